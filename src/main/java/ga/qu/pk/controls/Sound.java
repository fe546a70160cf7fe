/*
 * Plays short voice and effect clips from the app's raw resources through one shared MediaPlayer.
 * Each clip is picked at random from a pool. La.la chooses the pool: 1 gives the ua clips, 4 the
 * ru clips and any other value the en clips. A male flag also chooses the pool, and some methods
 * add the hour or a card number. A picker that ends with a resource id hands it to Snd, which
 * resets mp, loads the raw file and starts it. A picker that ends with no id passes a short tag
 * and context string to G.Dbg instead. Most pickers keep their last index in a static field and
 * draw through GetRandom, so two draws in a row for one field differ.
 */
package ga.qu.pk.controls;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import ga.qu.pk.G;
import ga.qu.pk.R;

import java.util.Calendar;

/**
 * Everything is static, so the player and every last-index field live as long as the class is
 * loaded. All of them are shared by every caller, and the pickers read and write them directly.
 */
public final class Sound {
    /**
     * The one player behind Snd and AudioMsg. Both return without doing anything while it is null.
     * Each call resets it before loading new data, so starting any clip stops whatever was
     * playing, whether a picker clip or an AudioMsg file. Nothing in this class assigns it, so it
     * must be set before any sound can play.
     */
    public static MediaPlayer mp;
    /**
     * Last index Add drew for a male voice. It starts at 0, so the first male Add never picks
     * index 0. One field serves the ua, ru and en pools, so an index left by a larger pool can lie
     * outside a smaller one. For example, 13 from the ru pool of 14 is outside the ua pool of 10,
     * so no ua draw can match it and the first draw is taken.
     */
    private static int sndAddM;
    /**
     * Same role as sndAddM for Add with male false. Its pools have 12, 11 and 9 clips for ua, ru
     * and en.
     */
    private static int sndAddW;
    /**
     * Last index drawn by Card's male branches, and also by the ru branch of card 6. One field
     * serves every card value and language, so the no-repeat rule runs across them. A male Card
     * for card 0 that drew 1 keeps the next male Card, whatever its card, from drawing 1. Branches
     * that assign one fixed clip leave it untouched.
     */
    private static int sndCardM;
    /**
     * Last index drawn by Card's female branches. Like sndCardM, one field is shared by every card
     * value and language.
     */
    private static int sndCardW;
    /**
     * Last index for Hodi, which has no voice split. Its ua, ru and en pools hold 5, 7 and 4
     * clips.
     */
    private static int sndHodi;
    /**
     * Last male index for Laugh. The pools for ua, ru and en hold 13, 14 and 17 indexes.
     */
    private static int sndLaughM;
    /**
     * Last female index for Laugh. The pools hold 13, 12 and 9 indexes.
     */
    private static int sndLaughW;
    /**
     * Last male index for Nema, over pools of 9, 10 and 8 clips.
     */
    private static int sndNemaM;
    /**
     * Last female index for Nema, over pools of 7, 7 and 6 clips.
     */
    private static int sndNemaW;
    /**
     * Last male index for Otboy, over pools of 6, 4 and 7 clips.
     */
    private static int sndOtboyM;
    /**
     * Last female index for Otboy, over pools of 10, 9 and 4 clips.
     */
    private static int sndOtboyW;
    /**
     * Shared by both outcomes of LostWon. A lost draw followed by a won draw still cannot repeat
     * the index, even though the two pools hold different clips.
     */
    private static int sndOver;
    /**
     * Last male index for Perevod. The top index of each pool hands off to Card. Storing it here
     * keeps two male Perevod calls in a row from both handing off.
     */
    private static int sndPereM;
    /**
     * Last female index for Perevod. As with the male field, the top index means handing off to
     * Card.
     */
    private static int sndPereW;
    /**
     * Last male index for Take, over pools of 16, 21 and 24 clips.
     */
    private static int sndTakeM;
    /**
     * Last female index for Take, over pools of 16, 22 and 13 clips.
     */
    private static int sndTakeW;
    /**
     * Last index for Uhoh. In the en pool of 2, once the field holds 0 or 1, calls strictly
     * alternate. From the starting 0, the first en Uhoh plays uho__1, then uho__0, then uho__1.
     */
    private static int sndUhoh;

    /**
     * Plays a random Add clip for the given voice unless G.mode is 1 or 4. The male flag chooses
     * both the pool and the last-index field that steers GetRandom. The assignment inside each
     * switch expression stores the new index before the case labels read it.
     */
    public static void Add(boolean male) {
        try {
            // Stays 0 when no branch picks a clip. The check after the switch relies on generated
            // raw resource ids being positive, so 0 can only mean nothing was chosen.
            int snd = 0;
            // Modes 1 and 4 skip the whole body. Neither Snd nor G.Dbg runs, and the last-index
            // fields keep their values.
            if (G.mode != 1 && G.mode != 4) {
                // 1 selects the ua clips and 4 the ru clips. Every other value, including 0 or a
                // negative number, falls to the default branch and the en clips.
                switch (La.la) {
                    case 1:
                        if (male) {
                            // GetRandom gets the old value and the result is saved back in one
                            // step. With sndAddM at 3, a draw of 3 is rejected inside GetRandom. A
                            // later draw of, say, 7 is saved and selects add_ua_m_7.
                            switch (sndAddM = GetRandom(sndAddM, 10)) {
                                case 0:
                                    snd = R.raw.add_ua_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.add_ua_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.add_ua_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.add_ua_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.add_ua_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.add_ua_m_5;
                                    break;
                                case 6:
                                    snd = R.raw.add_ua_m_6;
                                    break;
                                case 7:
                                    snd = R.raw.add_ua_m_7;
                                    break;
                                case 8:
                                    snd = R.raw.add_ua_m_8;
                                    break;
                                case 9:
                                    snd = R.raw.add_ua_m_9;
                                    break;
                            }
                        } else {
                            // The ua female pool has 12 clips, indexes 0 to 11, and each index has
                            // its own case.
                            switch (sndAddW = GetRandom(sndAddW, 12)) {
                                case 0:
                                    snd = R.raw.add_ua_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.add_ua_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.add_ua_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.add_ua_w_3;
                                    break;
                                case 4:
                                    snd = R.raw.add_ua_w_4;
                                    break;
                                case 5:
                                    snd = R.raw.add_ua_w_5;
                                    break;
                                case 6:
                                    snd = R.raw.add_ua_w_6;
                                    break;
                                case 7:
                                    snd = R.raw.add_ua_w_7;
                                    break;
                                case 8:
                                    snd = R.raw.add_ua_w_8;
                                    break;
                                case 9:
                                    snd = R.raw.add_ua_w_9;
                                    break;
                                case 10:
                                    snd = R.raw.add_ua_w_10;
                                    break;
                                case 11:
                                    snd = R.raw.add_ua_w_11;
                                    break;
                            }
                        }
                        // This break leaves the La.la switch, so control moves on to the snd
                        // check.
                        break;
                    case 4:
                        if (male) {
                            // The ru male pool is the largest Add pool at 14 clips. An index from
                            // it of 10 or more can never block a later draw from the smaller ua or
                            // en male pools.
                            switch (sndAddM = GetRandom(sndAddM, 14)) {
                                case 0:
                                    snd = R.raw.add_ru_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.add_ru_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.add_ru_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.add_ru_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.add_ru_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.add_ru_m_5;
                                    break;
                                case 6:
                                    snd = R.raw.add_ru_m_6;
                                    break;
                                case 7:
                                    snd = R.raw.add_ru_m_7;
                                    break;
                                case 8:
                                    snd = R.raw.add_ru_m_8;
                                    break;
                                case 9:
                                    snd = R.raw.add_ru_m_9;
                                    break;
                                case 10:
                                    snd = R.raw.add_ru_m_10;
                                    break;
                                case 11:
                                    snd = R.raw.add_ru_m_11;
                                    break;
                                case 12:
                                    snd = R.raw.add_ru_m_12;
                                    break;
                                case 13:
                                    snd = R.raw.add_ru_m_13;
                                    break;
                            }
                        } else {
                            // The ru female pool holds 11 clips, 0 to 10.
                            switch (sndAddW = GetRandom(sndAddW, 11)) {
                                case 0:
                                    snd = R.raw.add_ru_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.add_ru_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.add_ru_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.add_ru_w_3;
                                    break;
                                case 4:
                                    snd = R.raw.add_ru_w_4;
                                    break;
                                case 5:
                                    snd = R.raw.add_ru_w_5;
                                    break;
                                case 6:
                                    snd = R.raw.add_ru_w_6;
                                    break;
                                case 7:
                                    snd = R.raw.add_ru_w_7;
                                    break;
                                case 8:
                                    snd = R.raw.add_ru_w_8;
                                    break;
                                case 9:
                                    snd = R.raw.add_ru_w_9;
                                    break;
                                case 10:
                                    snd = R.raw.add_ru_w_10;
                                    break;
                            }
                        }
                        break;
                    // Any La.la other than 1 or 4 lands here.
                    default:
                        if (male) {
                            // The en male pool holds 12 clips, 0 to 11.
                            switch (sndAddM = GetRandom(sndAddM, 12)) {
                                case 0:
                                    snd = R.raw.add_en_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.add_en_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.add_en_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.add_en_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.add_en_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.add_en_m_5;
                                    break;
                                case 6:
                                    snd = R.raw.add_en_m_6;
                                    break;
                                case 7:
                                    snd = R.raw.add_en_m_7;
                                    break;
                                case 8:
                                    snd = R.raw.add_en_m_8;
                                    break;
                                case 9:
                                    snd = R.raw.add_en_m_9;
                                    break;
                                case 10:
                                    snd = R.raw.add_en_m_10;
                                    break;
                                case 11:
                                    snd = R.raw.add_en_m_11;
                                    break;
                            }
                        } else {
                            // The en female pool holds 9 clips, 0 to 8. A value left in sndAddW by
                            // a larger pool, such as 10, never blocks a draw here.
                            switch (sndAddW = GetRandom(sndAddW, 9)) {
                                case 0:
                                    snd = R.raw.add_en_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.add_en_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.add_en_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.add_en_w_3;
                                    break;
                                case 4:
                                    snd = R.raw.add_en_w_4;
                                    break;
                                case 5:
                                    snd = R.raw.add_en_w_5;
                                    break;
                                case 6:
                                    snd = R.raw.add_en_w_6;
                                    break;
                                case 7:
                                    snd = R.raw.add_en_w_7;
                                    break;
                                case 8:
                                    snd = R.raw.add_en_w_8;
                                    break;
                            }
                        }
                        break;
                }
                // A nonzero id goes to Snd, which still plays nothing while G.sound is true or mp
                // is null. The return skips the G.Dbg report below, so that report only runs when
                // no id was found.
                if (snd > 0) {
                    Snd(snd);
                    return;
                }
                // Reached only when snd stayed 0. The message joins the La.la value and the voice
                // flag, so La.la 4 with a female voice gives "l_4_s_false".
                G.Dbg("s_a", "l_" + La.la + "_s_" + male);
            }
        } catch (Throwable e) {
            // Catches any Throwable raised while picking and hands its message, which may be null,
            // to G.Dbg under the same tag. The caller never sees an exception from Add.
            G.Dbg("s_a", e.getMessage());
        }
    }

    /**
     * Plays the data at path on the shared player without waiting: prepareAsync returns at once,
     * and the listener starts playback once the data is ready. It has the same G.sound and null
     * checks as Snd. Because it resets mp, it stops any clip Snd started, and a later Snd or
     * AudioMsg call stops it in turn.
     */
    public static void AudioMsg(final String path) {
        if (!G.sound && mp != null) {
            try {
                // reset returns the player to idle, the only state in which setDataSource is
                // accepted, whatever the player was doing before.
                mp.reset();
                mp.setDataSource(path);
                // A new listener is set on every call. It ignores its argument and works on the
                // field mp, which here is the same object.
                mp.setOnPreparedListener(player -> {
                    // Seeking to 0 before start makes playback begin at the start of the data.
                    mp.seekTo(0);
                    mp.start();
                });
                // Errors thrown by reset, setDataSource or prepareAsync land in the empty catch
                // below and are dropped without any report, unlike the pickers, which pass their
                // failures to G.Dbg.
                mp.prepareAsync();
            } catch (Throwable th) {
            }
        }
    }
    /**
     * Does the same steps as the AudioMsg listener. It ignores player and rewinds and starts the
     * field mp, which must not be null when this runs.
     */
    public static void onAudioMsgPrepared(MediaPlayer player) { mp.seekTo(0); mp.start(); }

    /**
     * Plays a random Bye clip. Unlike most pickers it checks neither G.mode nor a last index, so
     * the same clip can play twice in a row. The hour decides whether the noch pool or the general
     * pool is used.
     */
    public static void Bye() {
        try {
            // Stays 0 if no case matches, which leads to the G.Dbg report instead of Snd.
            int snd = 0;
            // The hour runs 0 to 23, in the device's default time zone.
            int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
            // Holds the random index for whichever pool the hour selects, in every La.la branch.
            int noch;
            switch (La.la) {
                case 1:
                    // Hours 22, 23 and 0 to 5 take the noch pool, and hours 6 to 21 take the
                    // general pool. At 21:59 the hour is 21 and a general clip plays; at 22:00 a
                    // noch clip plays.
                    if (hour > 21 || hour < 6) {
                        // Math.random is below 1, so the cast gives 0 or 1 with equal odds. No
                        // last index is kept, so the same clip may repeat.
                        noch = (int) (Math.random() * 2.0d);
                        switch (noch) {
                            case 0:
                                snd = R.raw.bye_ua_noch_0;
                                break;
                            case 1:
                                snd = R.raw.bye_ua_noch_1;
                                break;
                        }
                    } else {
                        // The ua general pool holds seven clips, indexes 0 to 6.
                        noch = (int) (Math.random() * 7.0d);
                        switch (noch) {
                            case 0:
                                snd = R.raw.bye_ua_0;
                                break;
                            case 1:
                                snd = R.raw.bye_ua_1;
                                break;
                            case 2:
                                snd = R.raw.bye_ua_2;
                                break;
                            case 3:
                                snd = R.raw.bye_ua_3;
                                break;
                            case 4:
                                snd = R.raw.bye_ua_4;
                                break;
                            case 5:
                                snd = R.raw.bye_ua_5;
                                break;
                            case 6:
                                snd = R.raw.bye_ua_6;
                                break;
                        }
                    }
                    break;
                // The ru branch uses the same hour split as ua, with larger pools.
                case 4:
                    if (hour > 21 || hour < 6) {
                        // The ru noch pool holds three clips.
                        noch = (int) (Math.random() * 3.0d);
                        switch (noch) {
                            case 0:
                                snd = R.raw.bye_ru_noch_0;
                                break;
                            case 1:
                                snd = R.raw.bye_ru_noch_1;
                                break;
                            case 2:
                                snd = R.raw.bye_ru_noch_2;
                                break;
                        }
                    } else {
                        // The ru general pool holds ten clips, indexes 0 to 9.
                        noch = (int) (Math.random() * 10.0d);
                        switch (noch) {
                            case 0:
                                snd = R.raw.bye_ru_0;
                                break;
                            case 1:
                                snd = R.raw.bye_ru_1;
                                break;
                            case 2:
                                snd = R.raw.bye_ru_2;
                                break;
                            case 3:
                                snd = R.raw.bye_ru_3;
                                break;
                            case 4:
                                snd = R.raw.bye_ru_4;
                                break;
                            case 5:
                                snd = R.raw.bye_ru_5;
                                break;
                            case 6:
                                snd = R.raw.bye_ru_6;
                                break;
                            case 7:
                                snd = R.raw.bye_ru_7;
                                break;
                            case 8:
                                snd = R.raw.bye_ru_8;
                                break;
                            case 9:
                                snd = R.raw.bye_ru_9;
                                break;
                        }
                    }
                    break;
                // Any La.la other than 1 or 4 uses the en clips with the same hour split.
                default:
                    if (hour > 21 || hour < 6) {
                        // The en noch pool holds three clips, the same size as ru.
                        noch = (int) (Math.random() * 3.0d);
                        switch (noch) {
                            case 0:
                                snd = R.raw.bye_en_noch_0;
                                break;
                            case 1:
                                snd = R.raw.bye_en_noch_1;
                                break;
                            case 2:
                                snd = R.raw.bye_en_noch_2;
                                break;
                        }
                    } else {
                        // The en general pool holds ten clips, indexes 0 to 9.
                        noch = (int) (Math.random() * 10.0d);
                        switch (noch) {
                            case 0:
                                snd = R.raw.bye_en_0;
                                break;
                            case 1:
                                snd = R.raw.bye_en_1;
                                break;
                            case 2:
                                snd = R.raw.bye_en_2;
                                break;
                            case 3:
                                snd = R.raw.bye_en_3;
                                break;
                            case 4:
                                snd = R.raw.bye_en_4;
                                break;
                            case 5:
                                snd = R.raw.bye_en_5;
                                break;
                            case 6:
                                snd = R.raw.bye_en_6;
                                break;
                            case 7:
                                snd = R.raw.bye_en_7;
                                break;
                            case 8:
                                snd = R.raw.bye_en_8;
                                break;
                            case 9:
                                snd = R.raw.bye_en_9;
                                break;
                        }
                    }
            }
            // Snd decides for itself whether anything is heard. The return keeps the report below
            // for the no-clip case only.
            if (snd > 0) {
                Snd(snd);
                return;
            }
            // Bye has no voice flag, so the report carries only the La.la value, e.g. "l_1".
            G.Dbg("s_b", "l_" + La.la);
        } catch (Throwable e) {
            // Any Throwable becomes a G.Dbg report under the same tag and is not rethrown.
            G.Dbg("s_b", e.getMessage());
        }
    }

    /**
     * Plays a clip tied to a card number from 0 to 8 for the given voice, unless G.mode is 1 or 4.
     * The outer switch picks a group by card and the inner one by La.la. Some group and voice
     * pairs have one fixed clip. Others have none, and those return at once with no sound and no
     * G.Dbg report. A card outside 0 to 8 matches no case, so snd stays 0 and the report is
     * written. Perevod also calls this method.
     */
    public static void Card(boolean male, int card) {
        try {
            int snd = 0;
            if (G.mode != 1 && G.mode != 4) {
                // Card 0 uses the c6 clips, 1 c7, 2 c8, 3 c9, 4 c10, 5 cv, 6 cd, 7 ck and 8 ct.
                // Any other number falls through every case.
                switch (card) {
                    case 0:
                        switch (La.la) {
                            case 1:
                                if (male) {
                                    // The ua male pool for card 0 has two clips. With sndCardM at
                                    // 0 the draw must be 1, and the other way round. A leftover
                                    // value of 2 from a three-clip pool leaves both indexes open.
                                    switch (sndCardM = GetRandom(sndCardM, 2)) {
                                        case 0:
                                            snd = R.raw.c6_ua_m_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c6_ua_m_1;
                                            break;
                                    }
                                } else {
                                    // Three female ua clips for card 0. The draw is still checked
                                    // against sndCardW, whatever card set it last.
                                    switch (sndCardW = GetRandom(sndCardW, 3)) {
                                        case 0:
                                            snd = R.raw.c6_ua_w_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c6_ua_w_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c6_ua_w_2;
                                            break;
                                    }
                                }
                                break;
                            case 4:
                                if (male) {
                                    // For ru, both voices have three clips for card 0.
                                    switch (sndCardM = GetRandom(sndCardM, 3)) {
                                        case 0:
                                            snd = R.raw.c6_ru_m_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c6_ru_m_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c6_ru_m_2;
                                            break;
                                    }
                                } else {
                                    switch (sndCardW = GetRandom(sndCardW, 3)) {
                                        case 0:
                                            snd = R.raw.c6_ru_w_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c6_ru_w_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c6_ru_w_2;
                                            break;
                                    }
                                }
                                break;
                            default:
                                // The en male voice has a single clip for card 0. The break leaves
                                // the La.la switch at once, so sndCardM is not advanced and the
                                // same clip plays every time.
                                if (male) {
                                    snd = R.raw.c6_en_m_0;
                                    break;
                                }
                                // Only reached with male false, because the male branch above
                                // breaks first.
                                switch (sndCardW = GetRandom(sndCardW, 3)) {
                                    case 0:
                                        snd = R.raw.c6_en_w_0;
                                        break;
                                    case 1:
                                        snd = R.raw.c6_en_w_1;
                                        break;
                                    case 2:
                                        snd = R.raw.c6_en_w_2;
                                        break;
                                }
                        }
                        // This break leaves the card switch after any La.la branch for card 0.
                        break;
                    case 1:
                        switch (La.la) {
                            case 1:
                                if (male) {
                                    // Card 1 for the ua male voice has three clips, unlike the two
                                    // for card 0.
                                    switch (sndCardM = GetRandom(sndCardM, 3)) {
                                        case 0:
                                            snd = R.raw.c7_ua_m_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c7_ua_m_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c7_ua_m_2;
                                            break;
                                    }
                                } else {
                                    switch (sndCardW = GetRandom(sndCardW, 3)) {
                                        case 0:
                                            snd = R.raw.c7_ua_w_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c7_ua_w_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c7_ua_w_2;
                                            break;
                                    }
                                }
                                break;
                            case 4:
                                if (male) {
                                    switch (sndCardM = GetRandom(sndCardM, 3)) {
                                        case 0:
                                            snd = R.raw.c7_ru_m_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c7_ru_m_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c7_ru_m_2;
                                            break;
                                    }
                                } else {
                                    switch (sndCardW = GetRandom(sndCardW, 3)) {
                                        case 0:
                                            snd = R.raw.c7_ru_w_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c7_ru_w_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c7_ru_w_2;
                                            break;
                                    }
                                }
                                break;
                            default:
                                // As for card 0, en male has one fixed clip for card 1 and leaves
                                // sndCardM as it is.
                                if (male) {
                                    snd = R.raw.c7_en_m_0;
                                    break;
                                }
                                // Three en female clips for card 1, drawn through the shared
                                // sndCardW.
                                switch (sndCardW = GetRandom(sndCardW, 3)) {
                                    case 0:
                                        snd = R.raw.c7_en_w_0;
                                        break;
                                    case 1:
                                        snd = R.raw.c7_en_w_1;
                                        break;
                                    case 2:
                                        snd = R.raw.c7_en_w_2;
                                        break;
                                }
                        }
                        break;
                    case 2:
                        switch (La.la) {
                            case 1:
                                if (male) {
                                    // Card 2 for the ua male voice has two clips.
                                    switch (sndCardM = GetRandom(sndCardM, 2)) {
                                        case 0:
                                            snd = R.raw.c8_ua_m_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c8_ua_m_1;
                                            break;
                                    }
                                } else {
                                    switch (sndCardW = GetRandom(sndCardW, 3)) {
                                        case 0:
                                            snd = R.raw.c8_ua_w_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c8_ua_w_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c8_ua_w_2;
                                            break;
                                    }
                                }
                                break;
                            case 4:
                                if (male) {
                                    switch (sndCardM = GetRandom(sndCardM, 3)) {
                                        case 0:
                                            snd = R.raw.c8_ru_m_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c8_ru_m_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c8_ru_m_2;
                                            break;
                                    }
                                } else {
                                    switch (sndCardW = GetRandom(sndCardW, 3)) {
                                        case 0:
                                            snd = R.raw.c8_ru_w_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c8_ru_w_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c8_ru_w_2;
                                            break;
                                    }
                                }
                                break;
                            default:
                                if (male) {
                                    // For card 2, en male has a two-clip pool instead of a single
                                    // fixed clip, so it does advance sndCardM.
                                    switch (sndCardM = GetRandom(sndCardM, 2)) {
                                        case 0:
                                            snd = R.raw.c8_en_m_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c8_en_m_1;
                                            break;
                                    }
                                } else {
                                    switch (sndCardW = GetRandom(sndCardW, 3)) {
                                        case 0:
                                            snd = R.raw.c8_en_w_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c8_en_w_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c8_en_w_2;
                                            break;
                                    }
                                }
                        }
                        break;
                    case 3:
                        switch (La.la) {
                            case 1:
                                if (male) {
                                    // Card 3 for the ua male voice has two clips.
                                    switch (sndCardM = GetRandom(sndCardM, 2)) {
                                        case 0:
                                            snd = R.raw.c9_ua_m_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c9_ua_m_1;
                                            break;
                                    }
                                } else {
                                    switch (sndCardW = GetRandom(sndCardW, 3)) {
                                        case 0:
                                            snd = R.raw.c9_ua_w_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c9_ua_w_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c9_ua_w_2;
                                            break;
                                    }
                                }
                                break;
                            case 4:
                                if (male) {
                                    switch (sndCardM = GetRandom(sndCardM, 3)) {
                                        case 0:
                                            snd = R.raw.c9_ru_m_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c9_ru_m_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c9_ru_m_2;
                                            break;
                                    }
                                } else {
                                    switch (sndCardW = GetRandom(sndCardW, 3)) {
                                        case 0:
                                            snd = R.raw.c9_ru_w_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c9_ru_w_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c9_ru_w_2;
                                            break;
                                    }
                                }
                                break;
                            default:
                                // en male has one fixed clip for card 3 and leaves sndCardM as it
                                // is.
                                if (male) {
                                    snd = R.raw.c9_en_m_0;
                                    break;
                                }
                                switch (sndCardW = GetRandom(sndCardW, 3)) {
                                    case 0:
                                        snd = R.raw.c9_en_w_0;
                                        break;
                                    case 1:
                                        snd = R.raw.c9_en_w_1;
                                        break;
                                    case 2:
                                        snd = R.raw.c9_en_w_2;
                                        break;
                                }
                        }
                        break;
                    case 4:
                        switch (La.la) {
                            case 1:
                                if (male) {
                                    // Card 4 for ua has two clips for each voice.
                                    switch (sndCardM = GetRandom(sndCardM, 2)) {
                                        case 0:
                                            snd = R.raw.c10_ua_m_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c10_ua_m_1;
                                            break;
                                    }
                                } else {
                                    switch (sndCardW = GetRandom(sndCardW, 2)) {
                                        case 0:
                                            snd = R.raw.c10_ua_w_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c10_ua_w_1;
                                            break;
                                    }
                                }
                                break;
                            case 4:
                                if (male) {
                                    // ru keeps three clips per voice for card 4.
                                    switch (sndCardM = GetRandom(sndCardM, 3)) {
                                        case 0:
                                            snd = R.raw.c10_ru_m_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c10_ru_m_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c10_ru_m_2;
                                            break;
                                    }
                                } else {
                                    switch (sndCardW = GetRandom(sndCardW, 3)) {
                                        case 0:
                                            snd = R.raw.c10_ru_w_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c10_ru_w_1;
                                            break;
                                        case 2:
                                            snd = R.raw.c10_ru_w_2;
                                            break;
                                    }
                                }
                                break;
                            default:
                                if (male) {
                                    // For card 4, en has two clips for each voice, both drawn
                                    // through the shared fields.
                                    switch (sndCardM = GetRandom(sndCardM, 2)) {
                                        case 0:
                                            snd = R.raw.c10_en_m_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c10_en_m_1;
                                            break;
                                    }
                                } else {
                                    switch (sndCardW = GetRandom(sndCardW, 2)) {
                                        case 0:
                                            snd = R.raw.c10_en_w_0;
                                            break;
                                        case 1:
                                            snd = R.raw.c10_en_w_1;
                                            break;
                                    }
                                }
                        }
                        break;
                    // For card 5 only the en female voice has a clip. Every other combination
                    // returns at once, skipping both Snd and the report.
                    case 5:
                        switch (La.la) {
                            case 1:
                                // The return ends the method inside the try, so the report after
                                // the switch is not reached.
                                return;
                            case 4:
                                return;
                            default:
                                if (male) {
                                    return;
                                }
                                // The one en female clip for card 5 is assigned directly, and
                                // sndCardW stays as it was.
                                snd = R.raw.cv_en_w_0;
                        }
                        break;
                    case 6:
                        // For card 6, ua and en have two female clips and return silently for
                        // male. ru has one fixed male clip and a two-clip female pool.
                        switch (La.la) {
                            case 1:
                                if (male) {
                                    // A male ua card 6 ends here with no sound and no report.
                                    return;
                                }
                                switch (sndCardW = GetRandom(sndCardW, 2)) {
                                    case 0:
                                        snd = R.raw.cd_ua_w_0;
                                        break;
                                    case 1:
                                        snd = R.raw.cd_ua_w_1;
                                        break;
                                }
                                break;
                            case 4:
                                if (male) {
                                    // The fixed ru male clip leaves sndCardM unchanged.
                                    snd = R.raw.cd_ru_m_0;
                                    break;
                                }
                                switch (sndCardM = GetRandom(sndCardM, 2)) {
                                    case 0:
                                        snd = R.raw.cd_ru_w_0;
                                        break;
                                    case 1:
                                        snd = R.raw.cd_ru_w_1;
                                        break;
                                }
                                break;
                            default:
                                if (male) {
                                    // A male en card 6 returns silently, as ua does.
                                    return;
                                }
                                switch (sndCardW = GetRandom(sndCardW, 2)) {
                                    case 0:
                                        snd = R.raw.cd_en_w_0;
                                        break;
                                    case 1:
                                        snd = R.raw.cd_en_w_1;
                                        break;
                                }
                        }
                        break;
                    // For card 7, ru has one fixed clip per voice, while ua and en have a two-clip
                    // female pool and return silently for male.
                    case 7:
                        switch (La.la) {
                            case 1:
                                if (male) {
                                    return;
                                }
                                switch (sndCardW = GetRandom(sndCardW, 2)) {
                                    case 0:
                                        snd = R.raw.ck_ua_w_0;
                                        break;
                                    case 1:
                                        snd = R.raw.ck_ua_w_1;
                                        break;
                                }
                                break;
                            case 4:
                                if (male) {
                                    // The ru clips for card 7 are fixed for both voices, so
                                    // neither last-index field moves.
                                    snd = R.raw.ck_ru_m_0;
                                    break;
                                }
                                snd = R.raw.ck_ru_w_0;
                                break;
                            default:
                                if (male) {
                                    return;
                                }
                                // Two en female clips for card 7, checked against the shared
                                // sndCardW.
                                switch (sndCardW = GetRandom(sndCardW, 2)) {
                                    case 0:
                                        snd = R.raw.ck_en_w_0;
                                        break;
                                    case 1:
                                        snd = R.raw.ck_en_w_1;
                                        break;
                                }
                        }
                        break;
                    // Card 8 has just one clip, ct_ru_w_0.
                    case 8:
                        // Plays only for La.la 4 with male false. Every other combination returns
                        // without sound or report.
                        if (La.la != 4 || male) {
                            return;
                        }
                        snd = R.raw.ct_ru_w_0;
                        break;
                }
                // A nonzero id found through any card branch goes to Snd.
                if (snd > 0) {
                    Snd(snd);
                    return;
                }
                // Reached when snd stayed 0, such as for card 9. With La.la 1 and a male voice the
                // message is "l_1_s_true".
                G.Dbg("s_c", "l_" + La.la + "_s_" + male);
            }
        } catch (Throwable e) {
            // Any Throwable is reported under "s_c" and not rethrown, so a caller such as Perevod
            // still returns normally.
            G.Dbg("s_c", e.getMessage());
        }
    }

    // Picks a random index below max that differs from the previous one.
    private static int GetRandom(int oldRnd, int max) {
        // -1 is returned only if the very first draw throws. It matches no case label in any
        // caller, so that caller ends with snd 0 and a G.Dbg report.
        int next = -1;
        // Each draw equals an in-range oldRnd with chance 1/max, so max 2 needs about two draws on
        // average and max 16 rarely more than one. When oldRnd is outside 0 to max-1, the first
        // draw is returned. Every caller passes a max of 2 or more, so a different value can
        // always come up.
        while (true) {
            try {
                // Math.random lies in [0, 1), so the product is below max, and the cast truncates
                // toward zero. With max 10, 0.734 becomes 7.34 and then 7. The result is never
                // negative and never reaches max.
                next = (int) (max * Math.random());
                // A repeat goes back to the top of the while loop for a fresh draw. The continue
                // inside the try still resumes the loop.
                if (next == oldRnd) {
                    continue;
                }
            } catch (Throwable e) {
                // Nothing in the try is expected to throw. If it did, the report is made and the
                // current next is returned rather than drawn again.
                G.Dbg("s_gr", e.getMessage());
            }
            // Reached on the first draw that differs from oldRnd, or after a caught Throwable.
            return next;
        }
    }

    /**
     * Plays a greeting chosen by La.la and the hour of day. It runs only when mp is not null.
     * Unlike most pickers it ignores G.mode and uses Math.random with no last index, so the same
     * greeting can repeat. When mp is null nothing plays and nothing is reported.
     */
    public static void Hello() {
        // Declared outside the try, but read only inside it.
        int snd = 0;
        try {
            // Returning early here when mp is null also skips the G.Dbg report, since the whole
            // body is inside this block.
            if (mp != null) {
                // Holds the random index for the pool chosen by the hour.
                int rndh = 0;
                // Read once from the calendar in the default time zone, 0 to 23, so every range
                // test below sees the same value.
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                switch (La.la) {
                    case 1:
                        // The ua ranges: hours 0 to 5 use the three general clips, 6 to 11 the
                        // single ranok clip, 12 to 17 the den pair, and 18 to 23 the vechir pair.
                        if (hour < 6) {
                            rndh = (int) (Math.random() * 3.0d);
                            switch (rndh) {
                                case 0:
                                    snd = R.raw.hel_ua_0;
                                    break;
                                case 1:
                                    snd = R.raw.hel_ua_1;
                                    break;
                                case 2:
                                    snd = R.raw.hel_ua_2;
                                    break;
                            }
                        } else if (hour < 12) {
                            // Only one ranok clip exists, so every ua greeting from 6 to 11 is the
                            // same.
                            snd = R.raw.hel_ua_ranok_0;
                        } else if (hour < 18) {
                            rndh = (int) (Math.random() * 2.0d);
                            switch (rndh) {
                                case 0:
                                    snd = R.raw.hel_ua_den_0;
                                    break;
                                case 1:
                                    snd = R.raw.hel_ua_den_1;
                                    break;
                            }
                        } else {
                            rndh = (int) (Math.random() * 2.0d);
                            switch (rndh) {
                                case 0:
                                    snd = R.raw.hel_ua_vechir_0;
                                    break;
                                case 1:
                                    snd = R.raw.hel_ua_vechir_1;
                                    break;
                            }
                        }
                        break;
                    case 4:
                        // The ru ranges match ua: 0 to 5 use seven general clips, 6 to 11 three
                        // ytro clips, 12 to 17 two den clips, and 18 to 23 the single vecher clip.
                        if (hour < 6) {
                            rndh = (int) (Math.random() * 7.0d);
                            switch (rndh) {
                                case 0:
                                    snd = R.raw.hel_ru_0;
                                    break;
                                case 1:
                                    snd = R.raw.hel_ru_1;
                                    break;
                                case 2:
                                    snd = R.raw.hel_ru_2;
                                    break;
                                case 3:
                                    snd = R.raw.hel_ru_3;
                                    break;
                                case 4:
                                    snd = R.raw.hel_ru_4;
                                    break;
                                case 5:
                                    snd = R.raw.hel_ru_5;
                                    break;
                                case 6:
                                    snd = R.raw.hel_ru_6;
                                    break;
                            }
                        } else if (hour < 12) {
                            rndh = (int) (Math.random() * 3.0d);
                            switch (rndh) {
                                case 0:
                                    snd = R.raw.hel_ru_ytro_0;
                                    break;
                                case 1:
                                    snd = R.raw.hel_ru_ytro_1;
                                    break;
                                case 2:
                                    snd = R.raw.hel_ru_ytro_2;
                                    break;
                            }
                        } else if (hour < 18) {
                            rndh = (int) (Math.random() * 2.0d);
                            switch (rndh) {
                                case 0:
                                    snd = R.raw.hel_ru_den_0;
                                    break;
                                case 1:
                                    snd = R.raw.hel_ru_den_1;
                                    break;
                            }
                        } else {
                            // The single vecher clip covers every ru greeting from 18 to 23.
                            snd = R.raw.hel_ru_vecher_0;
                        }
                        break;
                    default:
                        // en splits the day differently: 6 to 11 picks one of four morning clips
                        // and 18 to 23 one of two evening clips. Both 0 to 5 and 12 to 17 fall to
                        // the six general clips. At hour 14 neither test holds, so a general clip
                        // plays.
                        if (hour > 5 && hour < 12) {
                            rndh = (int) (Math.random() * 4.0d);
                            switch (rndh) {
                                case 0:
                                    snd = R.raw.hel_en_morning_0;
                                    break;
                                case 1:
                                    snd = R.raw.hel_en_morning_1;
                                    break;
                                case 2:
                                    snd = R.raw.hel_en_morning_2;
                                    break;
                                case 3:
                                    snd = R.raw.hel_en_morning_3;
                                    break;
                            }
                        } else if (hour > 17) {
                            rndh = (int) (Math.random() * 2.0d);
                            switch (rndh) {
                                case 0:
                                    snd = R.raw.hel_en_evening_0;
                                    break;
                                case 1:
                                    snd = R.raw.hel_en_evening_1;
                                    break;
                            }
                        } else {
                            // Six general en clips, indexes 0 to 5.
                            rndh = (int) (Math.random() * 6.0d);
                            switch (rndh) {
                                case 0:
                                    snd = R.raw.hel_en_0;
                                    break;
                                case 1:
                                    snd = R.raw.hel_en_1;
                                    break;
                                case 2:
                                    snd = R.raw.hel_en_2;
                                    break;
                                case 3:
                                    snd = R.raw.hel_en_3;
                                    break;
                                case 4:
                                    snd = R.raw.hel_en_4;
                                    break;
                                case 5:
                                    snd = R.raw.hel_en_5;
                                    break;
                            }
                        }
                }
                // Any greeting found goes to Snd, which repeats the mp check on its own.
                if (snd > 0) {
                    Snd(snd);
                    return;
                }
                // Hello has no voice flag, so the report carries only the La.la value.
                G.Dbg("s_he", "l_" + La.la);
            }
        } catch (Throwable e) {
            // Any Throwable is reported under "s_he" and not rethrown.
            G.Dbg("s_he", e.getMessage());
        }
    }

    /**
     * Plays a random Hodi clip from the pool for La.la, with no voice split and no G.mode check.
     * sndHodi keeps two calls in a row from choosing the same index.
     */
    public static void Hodi() {
        try {
            int snd = 0;
            switch (La.la) {
                case 1:
                    // Because sndHodi starts at 0, the first ua call after the class loads never
                    // plays hod_ua_0.
                    switch (sndHodi = GetRandom(sndHodi, 5)) {
                        case 0:
                            snd = R.raw.hod_ua_0;
                            break;
                        case 1:
                            snd = R.raw.hod_ua_1;
                            break;
                        case 2:
                            snd = R.raw.hod_ua_2;
                            break;
                        case 3:
                            snd = R.raw.hod_ua_3;
                            break;
                        case 4:
                            snd = R.raw.hod_ua_4;
                            break;
                    }
                    break;
                case 4:
                    // The ru pool holds seven clips, 0 to 6.
                    switch (sndHodi = GetRandom(sndHodi, 7)) {
                        case 0:
                            snd = R.raw.hod_ru_0;
                            break;
                        case 1:
                            snd = R.raw.hod_ru_1;
                            break;
                        case 2:
                            snd = R.raw.hod_ru_2;
                            break;
                        case 3:
                            snd = R.raw.hod_ru_3;
                            break;
                        case 4:
                            snd = R.raw.hod_ru_4;
                            break;
                        case 5:
                            snd = R.raw.hod_ru_5;
                            break;
                        case 6:
                            snd = R.raw.hod_ru_6;
                            break;
                    }
                    break;
                default:
                    // The en pool holds four clips. An index of 4 to 6 left by a ua or ru call
                    // places no limit on this draw.
                    switch (sndHodi = GetRandom(sndHodi, 4)) {
                        case 0:
                            snd = R.raw.hod_en_0;
                            break;
                        case 1:
                            snd = R.raw.hod_en_1;
                            break;
                        case 2:
                            snd = R.raw.hod_en_2;
                            break;
                        case 3:
                            snd = R.raw.hod_en_3;
                            break;
                    }
            }
            if (snd > 0) {
                Snd(snd);
                return;
            }
            // Reached only when snd stayed 0, with just the La.la value in the message.
            G.Dbg("s_ho", "l_" + La.la);
        } catch (Throwable e) {
            // Any Throwable is reported under "s_ho" and not rethrown.
            G.Dbg("s_ho", e.getMessage());
        }
    }

    /**
     * Plays a random Kiss clip unless G.mode is 1 or 4. Unlike Add or Take it keeps no last index
     * and calls Math.random directly, so the same clip can play twice in a row. Every female pool
     * starts with the shared kis__0 at index 0, followed by that language's own clips.
     */
    public static void Kiss(boolean male) {
        try {
            int snd = 0;
            // Modes 1 and 4 skip the whole method, so there is no sound and no report.
            if (G.mode != 1 && G.mode != 4) {
                switch (La.la) {
                    case 1:
                        if (male) {
                            // (int)(Math.random() * 4.0) gives 0 to 3 with equal odds. A value of
                            // 0.99 gives 3.96 and then 3, which plays kis_ua_m_3.
                            int rnd = (int) (Math.random() * 4.0d);
                            switch (rnd) {
                                case 0:
                                    snd = R.raw.kis_ua_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.kis_ua_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.kis_ua_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.kis_ua_m_3;
                                    break;
                            }
                        } else {
                            // ua female: index 0 plays the shared kis__0 and indexes 1 to 3 the ua
                            // clips 0 to 2. The shared clip has a one-in-four chance.
                            int rnd2 = (int) (Math.random() * 4.0d);
                            switch (rnd2) {
                                case 0:
                                    snd = R.raw.kis__0;
                                    break;
                                case 1:
                                    snd = R.raw.kis_ua_w_0;
                                    break;
                                case 2:
                                    snd = R.raw.kis_ua_w_1;
                                    break;
                                case 3:
                                    snd = R.raw.kis_ua_w_2;
                                    break;
                            }
                        }
                        break;
                    case 4:
                        if (male) {
                            // With a multiplier of 8 the index covers 0..7.
                            int rnd3 = (int) (Math.random() * 8.0d);
                            switch (rnd3) {
                                case 0:
                                    snd = R.raw.kis_ru_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.kis_ru_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.kis_ru_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.kis_ru_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.kis_ru_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.kis_ru_m_5;
                                    break;
                                case 6:
                                    snd = R.raw.kis_ru_m_6;
                                    break;
                                case 7:
                                    snd = R.raw.kis_ru_m_7;
                                    break;
                            }
                        } else {
                            // ru female: seven indexes, 0 for the shared clip and 1 to 6 for the
                            // ru clips 0 to 5, each one below its index.
                            int rnd4 = (int) (Math.random() * 7.0d);
                            switch (rnd4) {
                                case 0:
                                    snd = R.raw.kis__0;
                                    break;
                                case 1:
                                    snd = R.raw.kis_ru_w_0;
                                    break;
                                case 2:
                                    snd = R.raw.kis_ru_w_1;
                                    break;
                                case 3:
                                    snd = R.raw.kis_ru_w_2;
                                    break;
                                case 4:
                                    snd = R.raw.kis_ru_w_3;
                                    break;
                                case 5:
                                    snd = R.raw.kis_ru_w_4;
                                    break;
                                case 6:
                                    snd = R.raw.kis_ru_w_5;
                                    break;
                            }
                        }
                        break;
                    default:
                        if (male) {
                            // en male: six clips, indexes 0 to 5, each named after its index.
                            int rnd5 = (int) (Math.random() * 6.0d);
                            switch (rnd5) {
                                case 0:
                                    snd = R.raw.kis_en_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.kis_en_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.kis_en_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.kis_en_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.kis_en_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.kis_en_m_5;
                                    break;
                            }
                        } else {
                            // en female: five indexes, 0 for the shared clip and 1 to 4 for the en
                            // clips 0 to 3. An index of 4 plays kis_en_w_3.
                            int rnd6 = (int) (Math.random() * 5.0d);
                            switch (rnd6) {
                                case 0:
                                    snd = R.raw.kis__0;
                                    break;
                                case 1:
                                    snd = R.raw.kis_en_w_0;
                                    break;
                                case 2:
                                    snd = R.raw.kis_en_w_1;
                                    break;
                                case 3:
                                    snd = R.raw.kis_en_w_2;
                                    break;
                                case 4:
                                    snd = R.raw.kis_en_w_3;
                                    break;
                            }
                        }
                }
                // Any clip found goes to Snd and the method returns before the report.
                if (snd > 0) {
                    Snd(snd);
                    return;
                }
                // The report includes the voice flag, e.g. "l_0_s_true" for a male voice with
                // La.la 0.
                G.Dbg("s_k", "l_" + La.la + "_s_" + male);
            }
        } catch (Throwable e) {
            // Any Throwable is reported under "s_k" and not rethrown.
            G.Dbg("s_k", e.getMessage());
        }
    }

    /**
     * Plays a random laugh unless G.mode is 1 or 4. Each pool starts with clips that have no
     * language part in their names: lau__m_0 and lau__m_1 for male, and lau__w_0 to lau__w_3 for
     * female. Those sounds therefore occur in all three languages, before the language's own
     * clips.
     */
    public static void Laugh(boolean male) {
        try {
            int snd = 0;
            if (G.mode != 1 && G.mode != 4) {
                switch (La.la) {
                    case 1:
                        if (male) {
                            // ua male: 13 indexes. 0 and 1 are the shared clips, and 2 to 12 are
                            // the ua clips 0 to 10, each two below its index.
                            switch (sndLaughM = GetRandom(sndLaughM, 13)) {
                                case 0:
                                    snd = R.raw.lau__m_0;
                                    break;
                                case 1:
                                    snd = R.raw.lau__m_1;
                                    break;
                                case 2:
                                    snd = R.raw.lau_ua_m_0;
                                    break;
                                case 3:
                                    snd = R.raw.lau_ua_m_1;
                                    break;
                                case 4:
                                    snd = R.raw.lau_ua_m_2;
                                    break;
                                case 5:
                                    snd = R.raw.lau_ua_m_3;
                                    break;
                                case 6:
                                    snd = R.raw.lau_ua_m_4;
                                    break;
                                case 7:
                                    snd = R.raw.lau_ua_m_5;
                                    break;
                                case 8:
                                    snd = R.raw.lau_ua_m_6;
                                    break;
                                case 9:
                                    snd = R.raw.lau_ua_m_7;
                                    break;
                                case 10:
                                    snd = R.raw.lau_ua_m_8;
                                    break;
                                case 11:
                                    snd = R.raw.lau_ua_m_9;
                                    break;
                                case 12:
                                    snd = R.raw.lau_ua_m_10;
                                    break;
                            }
                        } else {
                            // ua female: 13 indexes. 0 to 3 are the shared clips, and 4 to 12 are
                            // the ua clips 0 to 8.
                            switch (sndLaughW = GetRandom(sndLaughW, 13)) {
                                case 0:
                                    snd = R.raw.lau__w_0;
                                    break;
                                case 1:
                                    snd = R.raw.lau__w_1;
                                    break;
                                case 2:
                                    snd = R.raw.lau__w_2;
                                    break;
                                case 3:
                                    snd = R.raw.lau__w_3;
                                    break;
                                case 4:
                                    snd = R.raw.lau_ua_w_0;
                                    break;
                                case 5:
                                    snd = R.raw.lau_ua_w_1;
                                    break;
                                case 6:
                                    snd = R.raw.lau_ua_w_2;
                                    break;
                                case 7:
                                    snd = R.raw.lau_ua_w_3;
                                    break;
                                case 8:
                                    snd = R.raw.lau_ua_w_4;
                                    break;
                                case 9:
                                    snd = R.raw.lau_ua_w_5;
                                    break;
                                case 10:
                                    snd = R.raw.lau_ua_w_6;
                                    break;
                                case 11:
                                    snd = R.raw.lau_ua_w_7;
                                    break;
                                case 12:
                                    snd = R.raw.lau_ua_w_8;
                                    break;
                            }
                        }
                        break;
                    case 4:
                        if (male) {
                            // ru male: 14 indexes. 0 and 1 are shared, and 2 to 13 are the ru
                            // clips 0 to 11.
                            switch (sndLaughM = GetRandom(sndLaughM, 14)) {
                                case 0:
                                    snd = R.raw.lau__m_0;
                                    break;
                                case 1:
                                    snd = R.raw.lau__m_1;
                                    break;
                                case 2:
                                    snd = R.raw.lau_ru_m_0;
                                    break;
                                case 3:
                                    snd = R.raw.lau_ru_m_1;
                                    break;
                                case 4:
                                    snd = R.raw.lau_ru_m_2;
                                    break;
                                case 5:
                                    snd = R.raw.lau_ru_m_3;
                                    break;
                                case 6:
                                    snd = R.raw.lau_ru_m_4;
                                    break;
                                case 7:
                                    snd = R.raw.lau_ru_m_5;
                                    break;
                                case 8:
                                    snd = R.raw.lau_ru_m_6;
                                    break;
                                case 9:
                                    snd = R.raw.lau_ru_m_7;
                                    break;
                                case 10:
                                    snd = R.raw.lau_ru_m_8;
                                    break;
                                case 11:
                                    snd = R.raw.lau_ru_m_9;
                                    break;
                                case 12:
                                    snd = R.raw.lau_ru_m_10;
                                    break;
                                case 13:
                                    snd = R.raw.lau_ru_m_11;
                                    break;
                            }
                        } else {
                            // ru female: 12 indexes. 0 to 3 are shared, and 4 to 11 are the ru
                            // clips 0 to 7.
                            switch (sndLaughW = GetRandom(sndLaughW, 12)) {
                                case 0:
                                    snd = R.raw.lau__w_0;
                                    break;
                                case 1:
                                    snd = R.raw.lau__w_1;
                                    break;
                                case 2:
                                    snd = R.raw.lau__w_2;
                                    break;
                                case 3:
                                    snd = R.raw.lau__w_3;
                                    break;
                                case 4:
                                    snd = R.raw.lau_ru_w_0;
                                    break;
                                case 5:
                                    snd = R.raw.lau_ru_w_1;
                                    break;
                                case 6:
                                    snd = R.raw.lau_ru_w_2;
                                    break;
                                case 7:
                                    snd = R.raw.lau_ru_w_3;
                                    break;
                                case 8:
                                    snd = R.raw.lau_ru_w_4;
                                    break;
                                case 9:
                                    snd = R.raw.lau_ru_w_5;
                                    break;
                                case 10:
                                    snd = R.raw.lau_ru_w_6;
                                    break;
                                case 11:
                                    snd = R.raw.lau_ru_w_7;
                                    break;
                            }
                        }
                        break;
                    default:
                        if (male) {
                            // en male: 17 indexes. 0 and 1 are shared, and 2 to 16 are the en
                            // clips 0 to 14, so an index of 16 plays lau_en_m_14.
                            switch (sndLaughM = GetRandom(sndLaughM, 17)) {
                                case 0:
                                    snd = R.raw.lau__m_0;
                                    break;
                                case 1:
                                    snd = R.raw.lau__m_1;
                                    break;
                                case 2:
                                    snd = R.raw.lau_en_m_0;
                                    break;
                                case 3:
                                    snd = R.raw.lau_en_m_1;
                                    break;
                                case 4:
                                    snd = R.raw.lau_en_m_2;
                                    break;
                                case 5:
                                    snd = R.raw.lau_en_m_3;
                                    break;
                                case 6:
                                    snd = R.raw.lau_en_m_4;
                                    break;
                                case 7:
                                    snd = R.raw.lau_en_m_5;
                                    break;
                                case 8:
                                    snd = R.raw.lau_en_m_6;
                                    break;
                                case 9:
                                    snd = R.raw.lau_en_m_7;
                                    break;
                                case 10:
                                    snd = R.raw.lau_en_m_8;
                                    break;
                                case 11:
                                    snd = R.raw.lau_en_m_9;
                                    break;
                                case 12:
                                    snd = R.raw.lau_en_m_10;
                                    break;
                                case 13:
                                    snd = R.raw.lau_en_m_11;
                                    break;
                                case 14:
                                    snd = R.raw.lau_en_m_12;
                                    break;
                                case 15:
                                    snd = R.raw.lau_en_m_13;
                                    break;
                                case 16:
                                    snd = R.raw.lau_en_m_14;
                                    break;
                            }
                        } else {
                            // en female: 9 indexes. 0 to 3 are shared, and 4 to 8 are the en clips
                            // 0 to 4. Nearly half the draws here give a shared clip.
                            switch (sndLaughW = GetRandom(sndLaughW, 9)) {
                                case 0:
                                    snd = R.raw.lau__w_0;
                                    break;
                                case 1:
                                    snd = R.raw.lau__w_1;
                                    break;
                                case 2:
                                    snd = R.raw.lau__w_2;
                                    break;
                                case 3:
                                    snd = R.raw.lau__w_3;
                                    break;
                                case 4:
                                    snd = R.raw.lau_en_w_0;
                                    break;
                                case 5:
                                    snd = R.raw.lau_en_w_1;
                                    break;
                                case 6:
                                    snd = R.raw.lau_en_w_2;
                                    break;
                                case 7:
                                    snd = R.raw.lau_en_w_3;
                                    break;
                                case 8:
                                    snd = R.raw.lau_en_w_4;
                                    break;
                            }
                        }
                }
                // A laugh found in any branch goes to Snd, which may still be silent.
                if (snd > 0) {
                    Snd(snd);
                    return;
                }
                // Reached only when snd stayed 0, and it reports the La.la value and voice flag.
                G.Dbg("s_la", "l_" + La.la + "_s_" + male);
            }
        } catch (Throwable e) {
            // Any Throwable is reported under "s_la" and not rethrown.
            G.Dbg("s_la", e.getMessage());
        }
    }

    /**
     * Plays a random outcome clip unless G.mode is 1 or 4. won false draws from the los pools and
     * won true from the won pools. Both outcomes and all languages advance the single sndOver
     * field.
     */
    public static void LostWon(boolean won) {
        try {
            int snd = 0;
            if (G.mode != 1 && G.mode != 4) {
                // The lost branch comes first, and each of its pools starts with the three shared
                // los__ clips.
                if (!won) {
                    switch (La.la) {
                        case 1:
                            // ua lost: 8 indexes. 0 to 2 are the shared los__ clips, and 3 to 7
                            // are the ua clips 0 to 4.
                            switch (sndOver = GetRandom(sndOver, 8)) {
                                case 0:
                                    snd = R.raw.los__0;
                                    break;
                                case 1:
                                    snd = R.raw.los__1;
                                    break;
                                case 2:
                                    snd = R.raw.los__2;
                                    break;
                                case 3:
                                    snd = R.raw.los_ua_0;
                                    break;
                                case 4:
                                    snd = R.raw.los_ua_1;
                                    break;
                                case 5:
                                    snd = R.raw.los_ua_2;
                                    break;
                                case 6:
                                    snd = R.raw.los_ua_3;
                                    break;
                                case 7:
                                    snd = R.raw.los_ua_4;
                                    break;
                            }
                            break;
                        case 4:
                            // ru lost: 7 indexes. 0 to 2 are shared, and 3 to 6 are the ru clips 0
                            // to 3.
                            switch (sndOver = GetRandom(sndOver, 7)) {
                                case 0:
                                    snd = R.raw.los__0;
                                    break;
                                case 1:
                                    snd = R.raw.los__1;
                                    break;
                                case 2:
                                    snd = R.raw.los__2;
                                    break;
                                case 3:
                                    snd = R.raw.los_ru_0;
                                    break;
                                case 4:
                                    snd = R.raw.los_ru_1;
                                    break;
                                case 5:
                                    snd = R.raw.los_ru_2;
                                    break;
                                case 6:
                                    snd = R.raw.los_ru_3;
                                    break;
                            }
                            break;
                        default:
                            // en lost: 4 indexes. 0 to 2 are shared, and only index 3 plays the en
                            // clip los_en_0.
                            switch (sndOver = GetRandom(sndOver, 4)) {
                                case 0:
                                    snd = R.raw.los__0;
                                    break;
                                case 1:
                                    snd = R.raw.los__1;
                                    break;
                                case 2:
                                    snd = R.raw.los__2;
                                    break;
                                case 3:
                                    snd = R.raw.los_en_0;
                                    break;
                            }
                    }
                } else {
                    // The won branch: each pool starts with the five shared won__ clips.
                    switch (La.la) {
                        case 1:
                            // ua won: 9 indexes. 0 to 4 are shared, and 5 to 8 are the ua clips 0
                            // to 3.
                            switch (sndOver = GetRandom(sndOver, 9)) {
                                case 0:
                                    snd = R.raw.won__0;
                                    break;
                                case 1:
                                    snd = R.raw.won__1;
                                    break;
                                case 2:
                                    snd = R.raw.won__2;
                                    break;
                                case 3:
                                    snd = R.raw.won__3;
                                    break;
                                case 4:
                                    snd = R.raw.won__4;
                                    break;
                                case 5:
                                    snd = R.raw.won_ua_0;
                                    break;
                                case 6:
                                    snd = R.raw.won_ua_1;
                                    break;
                                case 7:
                                    snd = R.raw.won_ua_2;
                                    break;
                                case 8:
                                    snd = R.raw.won_ua_3;
                                    break;
                            }
                            break;
                        case 4:
                            // ru won: 14 indexes. 0 to 4 are shared, and 5 to 13 are the ru clips
                            // 0 to 8.
                            switch (sndOver = GetRandom(sndOver, 14)) {
                                case 0:
                                    snd = R.raw.won__0;
                                    break;
                                case 1:
                                    snd = R.raw.won__1;
                                    break;
                                case 2:
                                    snd = R.raw.won__2;
                                    break;
                                case 3:
                                    snd = R.raw.won__3;
                                    break;
                                case 4:
                                    snd = R.raw.won__4;
                                    break;
                                case 5:
                                    snd = R.raw.won_ru_0;
                                    break;
                                case 6:
                                    snd = R.raw.won_ru_1;
                                    break;
                                case 7:
                                    snd = R.raw.won_ru_2;
                                    break;
                                case 8:
                                    snd = R.raw.won_ru_3;
                                    break;
                                case 9:
                                    snd = R.raw.won_ru_4;
                                    break;
                                case 10:
                                    snd = R.raw.won_ru_5;
                                    break;
                                case 11:
                                    snd = R.raw.won_ru_6;
                                    break;
                                case 12:
                                    snd = R.raw.won_ru_7;
                                    break;
                                case 13:
                                    snd = R.raw.won_ru_8;
                                    break;
                            }
                            break;
                        default:
                            // en won: 10 indexes. 0 to 4 are shared, and 5 to 9 are the en clips 0
                            // to 4. The same sndOver value that steered the last lost draw steers
                            // this one.
                            switch (sndOver = GetRandom(sndOver, 10)) {
                                case 0:
                                    snd = R.raw.won__0;
                                    break;
                                case 1:
                                    snd = R.raw.won__1;
                                    break;
                                case 2:
                                    snd = R.raw.won__2;
                                    break;
                                case 3:
                                    snd = R.raw.won__3;
                                    break;
                                case 4:
                                    snd = R.raw.won__4;
                                    break;
                                case 5:
                                    snd = R.raw.won_en_0;
                                    break;
                                case 6:
                                    snd = R.raw.won_en_1;
                                    break;
                                case 7:
                                    snd = R.raw.won_en_2;
                                    break;
                                case 8:
                                    snd = R.raw.won_en_3;
                                    break;
                                case 9:
                                    snd = R.raw.won_en_4;
                                    break;
                            }
                    }
                }
                // Either outcome's clip goes to Snd here.
                if (snd > 0) {
                    Snd(snd);
                    return;
                }
                // The report carries won in place of a voice flag, so a ua win with no clip would
                // read "l_1_s_true".
                G.Dbg("s_lo", "l_" + La.la + "_s_" + won);
            }
        } catch (Throwable e) {
            // Any Throwable is reported under "s_lo" and not rethrown.
            G.Dbg("s_lo", e.getMessage());
        }
    }

    /**
     * Plays a random Nema clip unless G.mode is 1 or 4. It draws through sndNemaM or sndNemaW
     * depending on the voice, so two calls in a row for one voice never choose the same index.
     */
    public static void Nema(boolean male) {
        try {
            int snd = 0;
            if (G.mode != 1 && G.mode != 4) {
                switch (La.la) {
                    case 1:
                        if (male) {
                            // ua male: nine clips, 0 to 8.
                            switch (sndNemaM = GetRandom(sndNemaM, 9)) {
                                case 0:
                                    snd = R.raw.nem_ua_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.nem_ua_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.nem_ua_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.nem_ua_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.nem_ua_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.nem_ua_m_5;
                                    break;
                                case 6:
                                    snd = R.raw.nem_ua_m_6;
                                    break;
                                case 7:
                                    snd = R.raw.nem_ua_m_7;
                                    break;
                                case 8:
                                    snd = R.raw.nem_ua_m_8;
                                    break;
                            }
                        } else {
                            // ua female: seven clips, 0 to 6.
                            switch (sndNemaW = GetRandom(sndNemaW, 7)) {
                                case 0:
                                    snd = R.raw.nem_ua_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.nem_ua_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.nem_ua_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.nem_ua_w_3;
                                    break;
                                case 4:
                                    snd = R.raw.nem_ua_w_4;
                                    break;
                                case 5:
                                    snd = R.raw.nem_ua_w_5;
                                    break;
                                case 6:
                                    snd = R.raw.nem_ua_w_6;
                                    break;
                            }
                        }
                        break;
                    case 4:
                        if (male) {
                            // ru male: ten clips, 0 to 9. A later en male draw is free of any
                            // index from 8 upward left here.
                            switch (sndNemaM = GetRandom(sndNemaM, 10)) {
                                case 0:
                                    snd = R.raw.nem_ru_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.nem_ru_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.nem_ru_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.nem_ru_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.nem_ru_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.nem_ru_m_5;
                                    break;
                                case 6:
                                    snd = R.raw.nem_ru_m_6;
                                    break;
                                case 7:
                                    snd = R.raw.nem_ru_m_7;
                                    break;
                                case 8:
                                    snd = R.raw.nem_ru_m_8;
                                    break;
                                case 9:
                                    snd = R.raw.nem_ru_m_9;
                                    break;
                            }
                        } else {
                            // ru female: seven clips, the same count as ua.
                            switch (sndNemaW = GetRandom(sndNemaW, 7)) {
                                case 0:
                                    snd = R.raw.nem_ru_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.nem_ru_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.nem_ru_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.nem_ru_w_3;
                                    break;
                                case 4:
                                    snd = R.raw.nem_ru_w_4;
                                    break;
                                case 5:
                                    snd = R.raw.nem_ru_w_5;
                                    break;
                                case 6:
                                    snd = R.raw.nem_ru_w_6;
                                    break;
                            }
                        }
                        break;
                    default:
                        if (male) {
                            // en male: eight clips, 0 to 7.
                            switch (sndNemaM = GetRandom(sndNemaM, 8)) {
                                case 0:
                                    snd = R.raw.nem_en_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.nem_en_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.nem_en_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.nem_en_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.nem_en_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.nem_en_m_5;
                                    break;
                                case 6:
                                    snd = R.raw.nem_en_m_6;
                                    break;
                                case 7:
                                    snd = R.raw.nem_en_m_7;
                                    break;
                            }
                        } else {
                            // en female: six clips, 0 to 5.
                            switch (sndNemaW = GetRandom(sndNemaW, 6)) {
                                case 0:
                                    snd = R.raw.nem_en_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.nem_en_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.nem_en_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.nem_en_w_3;
                                    break;
                                case 4:
                                    snd = R.raw.nem_en_w_4;
                                    break;
                                case 5:
                                    snd = R.raw.nem_en_w_5;
                                    break;
                            }
                        }
                }
                // A clip found in any branch goes to Snd.
                if (snd > 0) {
                    Snd(snd);
                    return;
                }
                // Reached only when snd stayed 0, and it reports the La.la value and voice flag.
                G.Dbg("s_n", "l_" + La.la + "_s_" + male);
            }
        } catch (Throwable e) {
            // Any Throwable is reported under "s_n" and not rethrown.
            G.Dbg("s_n", e.getMessage());
        }
    }

    /**
     * Plays a random Otboy clip unless G.mode is 1 or 4. It draws through sndOtboyM or sndOtboyW
     * by voice, and each branch maps its indexes one to one onto clips of the same number.
     */
    public static void Otboy(boolean male) {
        try {
            int snd = 0;
            if (G.mode != 1 && G.mode != 4) {
                switch (La.la) {
                    case 1:
                        if (male) {
                            // ua male: six clips, 0 to 5.
                            switch (sndOtboyM = GetRandom(sndOtboyM, 6)) {
                                case 0:
                                    snd = R.raw.otb_ua_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.otb_ua_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.otb_ua_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.otb_ua_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.otb_ua_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.otb_ua_m_5;
                                    break;
                            }
                        } else {
                            // ua female: ten clips, 0 to 9, the largest Otboy pool.
                            switch (sndOtboyW = GetRandom(sndOtboyW, 10)) {
                                case 0:
                                    snd = R.raw.otb_ua_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.otb_ua_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.otb_ua_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.otb_ua_w_3;
                                    break;
                                case 4:
                                    snd = R.raw.otb_ua_w_4;
                                    break;
                                case 5:
                                    snd = R.raw.otb_ua_w_5;
                                    break;
                                case 6:
                                    snd = R.raw.otb_ua_w_6;
                                    break;
                                case 7:
                                    snd = R.raw.otb_ua_w_7;
                                    break;
                                case 8:
                                    snd = R.raw.otb_ua_w_8;
                                    break;
                                case 9:
                                    snd = R.raw.otb_ua_w_9;
                                    break;
                            }
                        }
                        break;
                    case 4:
                        if (male) {
                            // ru male: four clips, 0 to 3.
                            switch (sndOtboyM = GetRandom(sndOtboyM, 4)) {
                                case 0:
                                    snd = R.raw.otb_ru_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.otb_ru_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.otb_ru_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.otb_ru_m_3;
                                    break;
                            }
                        } else {
                            // ru female: nine clips, 0 to 8.
                            switch (sndOtboyW = GetRandom(sndOtboyW, 9)) {
                                case 0:
                                    snd = R.raw.otb_ru_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.otb_ru_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.otb_ru_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.otb_ru_w_3;
                                    break;
                                case 4:
                                    snd = R.raw.otb_ru_w_4;
                                    break;
                                case 5:
                                    snd = R.raw.otb_ru_w_5;
                                    break;
                                case 6:
                                    snd = R.raw.otb_ru_w_6;
                                    break;
                                case 7:
                                    snd = R.raw.otb_ru_w_7;
                                    break;
                                case 8:
                                    snd = R.raw.otb_ru_w_8;
                                    break;
                            }
                        }
                        break;
                    default:
                        if (male) {
                            // en male: seven clips, 0 to 6.
                            switch (sndOtboyM = GetRandom(sndOtboyM, 7)) {
                                case 0:
                                    snd = R.raw.otb_en_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.otb_en_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.otb_en_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.otb_en_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.otb_en_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.otb_en_m_5;
                                    break;
                                case 6:
                                    snd = R.raw.otb_en_m_6;
                                    break;
                            }
                        } else {
                            // en female: four clips. With sndOtboyW at 2, the draw is one of 0, 1
                            // or 3.
                            switch (sndOtboyW = GetRandom(sndOtboyW, 4)) {
                                case 0:
                                    snd = R.raw.otb_en_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.otb_en_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.otb_en_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.otb_en_w_3;
                                    break;
                            }
                        }
                }
                // A clip found in any branch goes to Snd.
                if (snd > 0) {
                    Snd(snd);
                    return;
                }
                // Reached only when snd stayed 0, and it reports the La.la value and voice flag.
                G.Dbg("s_o", "l_" + La.la + "_s_" + male);
            }
        } catch (Throwable e) {
            // Any Throwable is reported under "s_o" and not rethrown.
            G.Dbg("s_o", e.getMessage());
        }
    }

    /**
     * Plays a random Perevod clip unless G.mode is 1 or 4. The top index of every pool has no clip
     * of its own: it calls Card with the same voice and card, then returns. Card's rules then
     * decide what plays, including its silent returns. For example, an en male draw of 3 out of 4
     * becomes Card(true, card), and with card 5 and La.la 0 that returns without playing anything.
     */
    public static void Perevod(boolean male, int card) {
        try {
            int snd = 0;
            if (G.mode != 1 && G.mode != 4) {
                switch (La.la) {
                    case 1:
                        if (male) {
                            // ua male: indexes 0 to 4 play per_ua_m_0 to per_ua_m_4, and 5 hands
                            // off to Card.
                            switch (sndPereM = GetRandom(sndPereM, 6)) {
                                case 0:
                                    snd = R.raw.per_ua_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.per_ua_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.per_ua_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.per_ua_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.per_ua_m_4;
                                    break;
                                case 5:
                                    // Card checks G.mode again on its own and may use sndCardM.
                                    // The return skips this method's own Snd call and report.
                                    Card(true, card);
                                    return;
                            }
                        } else {
                            // ua female: indexes 0 to 10 play the per_ua_w clips, and 11 hands off
                            // to Card.
                            switch (sndPereW = GetRandom(sndPereW, 12)) {
                                case 0:
                                    snd = R.raw.per_ua_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.per_ua_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.per_ua_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.per_ua_w_3;
                                    break;
                                case 4:
                                    snd = R.raw.per_ua_w_4;
                                    break;
                                case 5:
                                    snd = R.raw.per_ua_w_5;
                                    break;
                                case 6:
                                    snd = R.raw.per_ua_w_6;
                                    break;
                                case 7:
                                    snd = R.raw.per_ua_w_7;
                                    break;
                                case 8:
                                    snd = R.raw.per_ua_w_8;
                                    break;
                                case 9:
                                    snd = R.raw.per_ua_w_9;
                                    break;
                                case 10:
                                    snd = R.raw.per_ua_w_10;
                                    break;
                                case 11:
                                    // The hand-off keeps the female voice, so Card draws from its
                                    // female branches and sndCardW.
                                    Card(false, card);
                                    return;
                            }
                        }
                        break;
                    case 4:
                        if (male) {
                            // ru male: indexes 0 to 9 play clips, and 10 hands off to Card. About
                            // one draw in eleven becomes a card clip.
                            switch (sndPereM = GetRandom(sndPereM, 11)) {
                                case 0:
                                    snd = R.raw.per_ru_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.per_ru_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.per_ru_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.per_ru_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.per_ru_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.per_ru_m_5;
                                    break;
                                case 6:
                                    snd = R.raw.per_ru_m_6;
                                    break;
                                case 7:
                                    snd = R.raw.per_ru_m_7;
                                    break;
                                case 8:
                                    snd = R.raw.per_ru_m_8;
                                    break;
                                case 9:
                                    snd = R.raw.per_ru_m_9;
                                    break;
                                case 10:
                                    Card(true, card);
                                    return;
                            }
                        } else {
                            // ru female: indexes 0 to 10 play clips, and 11 hands off to Card.
                            switch (sndPereW = GetRandom(sndPereW, 12)) {
                                case 0:
                                    snd = R.raw.per_ru_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.per_ru_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.per_ru_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.per_ru_w_3;
                                    break;
                                case 4:
                                    snd = R.raw.per_ru_w_4;
                                    break;
                                case 5:
                                    snd = R.raw.per_ru_w_5;
                                    break;
                                case 6:
                                    snd = R.raw.per_ru_w_6;
                                    break;
                                case 7:
                                    snd = R.raw.per_ru_w_7;
                                    break;
                                case 8:
                                    snd = R.raw.per_ru_w_8;
                                    break;
                                case 9:
                                    snd = R.raw.per_ru_w_9;
                                    break;
                                case 10:
                                    snd = R.raw.per_ru_w_10;
                                    break;
                                case 11:
                                    Card(false, card);
                                    return;
                            }
                        }
                        break;
                    default:
                        if (male) {
                            // en male: indexes 0 to 2 play clips, and 3 hands off to Card. After a
                            // hand-off, sndPereM holds 3, so the next en male call plays a
                            // per_en_m clip.
                            switch (sndPereM = GetRandom(sndPereM, 4)) {
                                case 0:
                                    snd = R.raw.per_en_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.per_en_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.per_en_m_2;
                                    break;
                                case 3:
                                    Card(true, card);
                                    return;
                            }
                        } else {
                            // en female: indexes 0 to 3 play clips, and 4 hands off to Card.
                            switch (sndPereW = GetRandom(sndPereW, 5)) {
                                case 0:
                                    snd = R.raw.per_en_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.per_en_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.per_en_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.per_en_w_3;
                                    break;
                                case 4:
                                    Card(false, card);
                                    return;
                            }
                        }
                }
                // Only the branches that set snd reach this point; hand-offs have already
                // returned.
                if (snd > 0) {
                    Snd(snd);
                    return;
                }
                // Reached only when snd stayed 0, and it reports the La.la value and voice flag.
                G.Dbg("s_p", "l_" + La.la + "_s_" + male);
            }
        } catch (Throwable e) {
            // Any Throwable, including one from a delegated Card call, is reported under "s_p" and
            // not rethrown.
            G.Dbg("s_p", e.getMessage());
        }
    }

    /**
     * Loads the raw resource with the given id into the shared player and starts it from the
     * beginning. Every picker that finds a clip calls this. It does nothing while G.sound is true
     * or mp is null. Any failure is swallowed without a report, so a bad id just gives silence.
     */
    public static void Snd(int id) {
        try {
            // Both conditions are checked before any resource work, so a null player never opens a
            // descriptor.
            if (!G.sound && mp != null) {
                // The Resources come through G.game.getContext(). openRawResourceFd gives a
                // descriptor into the package file plus the clip's start offset and length. An
                // unknown id throws Resources.NotFoundException, which the empty catch drops.
                AssetFileDescriptor fd = G.game.getContext().getResources().openRawResourceFd(id);
                if (fd != null) {
                    // reset stops any clip or AudioMsg playback and returns the player to idle, so
                    // it will accept a new data source.
                    mp.reset();
                    // The offset and declared length limit reading to this one clip. The
                    // descriptor on its own covers the whole package file.
                    mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getDeclaredLength());
                    // Closing right after setDataSource is allowed because the player keeps its
                    // own reference to the data. Closing it here also stops descriptors from
                    // piling up over many calls.
                    fd.close();
                    // The listener rewinds and starts the player once preparation completes.
                    mp.setOnPreparedListener(player -> {
                        mp.seekTo(0);
                        mp.start();
                    });
                    // prepare runs on the calling thread and returns only after the clip is
                    // loaded, so the picker call waits that long. Errors here are thrown into the
                    // empty catch.
                    mp.prepare();
                }
            }
        } catch (Throwable th) {
        }
    }
    /**
     * Does the same steps as the Snd listener. It ignores player and rewinds and starts the field
     * mp, which must not be null when this runs.
     */
    public static void onSndPrepared(MediaPlayer player) { mp.seekTo(0); mp.start(); }

    /**
     * Plays a random Take clip unless G.mode is 1 or 4. It draws through sndTakeM or sndTakeW by
     * voice. The pools are the largest in this class, so repeat rejections in GetRandom are rare.
     */
    public static void Take(boolean male) {
        try {
            int snd = 0;
            if (G.mode != 1 && G.mode != 4) {
                switch (La.la) {
                    case 1:
                        if (male) {
                            // ua male: sixteen clips, 0 to 15.
                            switch (sndTakeM = GetRandom(sndTakeM, 16)) {
                                case 0:
                                    snd = R.raw.tak_ua_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.tak_ua_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.tak_ua_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.tak_ua_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.tak_ua_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.tak_ua_m_5;
                                    break;
                                case 6:
                                    snd = R.raw.tak_ua_m_6;
                                    break;
                                case 7:
                                    snd = R.raw.tak_ua_m_7;
                                    break;
                                case 8:
                                    snd = R.raw.tak_ua_m_8;
                                    break;
                                case 9:
                                    snd = R.raw.tak_ua_m_9;
                                    break;
                                case 10:
                                    snd = R.raw.tak_ua_m_10;
                                    break;
                                case 11:
                                    snd = R.raw.tak_ua_m_11;
                                    break;
                                case 12:
                                    snd = R.raw.tak_ua_m_12;
                                    break;
                                case 13:
                                    snd = R.raw.tak_ua_m_13;
                                    break;
                                case 14:
                                    snd = R.raw.tak_ua_m_14;
                                    break;
                                case 15:
                                    snd = R.raw.tak_ua_m_15;
                                    break;
                            }
                        } else {
                            // ua female: sixteen clips, the same count as the male pool.
                            switch (sndTakeW = GetRandom(sndTakeW, 16)) {
                                case 0:
                                    snd = R.raw.tak_ua_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.tak_ua_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.tak_ua_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.tak_ua_w_3;
                                    break;
                                case 4:
                                    snd = R.raw.tak_ua_w_4;
                                    break;
                                case 5:
                                    snd = R.raw.tak_ua_w_5;
                                    break;
                                case 6:
                                    snd = R.raw.tak_ua_w_6;
                                    break;
                                case 7:
                                    snd = R.raw.tak_ua_w_7;
                                    break;
                                case 8:
                                    snd = R.raw.tak_ua_w_8;
                                    break;
                                case 9:
                                    snd = R.raw.tak_ua_w_9;
                                    break;
                                case 10:
                                    snd = R.raw.tak_ua_w_10;
                                    break;
                                case 11:
                                    snd = R.raw.tak_ua_w_11;
                                    break;
                                case 12:
                                    snd = R.raw.tak_ua_w_12;
                                    break;
                                case 13:
                                    snd = R.raw.tak_ua_w_13;
                                    break;
                                case 14:
                                    snd = R.raw.tak_ua_w_14;
                                    break;
                                case 15:
                                    snd = R.raw.tak_ua_w_15;
                                    break;
                            }
                        }
                        break;
                    case 4:
                        if (male) {
                            // ru male: twenty-one clips, 0 to 20.
                            switch (sndTakeM = GetRandom(sndTakeM, 21)) {
                                case 0:
                                    snd = R.raw.tak_ru_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.tak_ru_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.tak_ru_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.tak_ru_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.tak_ru_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.tak_ru_m_5;
                                    break;
                                case 6:
                                    snd = R.raw.tak_ru_m_6;
                                    break;
                                case 7:
                                    snd = R.raw.tak_ru_m_7;
                                    break;
                                case 8:
                                    snd = R.raw.tak_ru_m_8;
                                    break;
                                case 9:
                                    snd = R.raw.tak_ru_m_9;
                                    break;
                                case 10:
                                    snd = R.raw.tak_ru_m_10;
                                    break;
                                case 11:
                                    snd = R.raw.tak_ru_m_11;
                                    break;
                                case 12:
                                    snd = R.raw.tak_ru_m_12;
                                    break;
                                case 13:
                                    snd = R.raw.tak_ru_m_13;
                                    break;
                                case 14:
                                    snd = R.raw.tak_ru_m_14;
                                    break;
                                case 15:
                                    snd = R.raw.tak_ru_m_15;
                                    break;
                                case 16:
                                    snd = R.raw.tak_ru_m_16;
                                    break;
                                case 17:
                                    snd = R.raw.tak_ru_m_17;
                                    break;
                                case 18:
                                    snd = R.raw.tak_ru_m_18;
                                    break;
                                case 19:
                                    snd = R.raw.tak_ru_m_19;
                                    break;
                                case 20:
                                    snd = R.raw.tak_ru_m_20;
                                    break;
                            }
                        } else {
                            // ru female: twenty-two clips, 0 to 21. If the field still holds 21
                            // from here, it never blocks a later ua female draw.
                            switch (sndTakeW = GetRandom(sndTakeW, 22)) {
                                case 0:
                                    snd = R.raw.tak_ru_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.tak_ru_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.tak_ru_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.tak_ru_w_3;
                                    break;
                                case 4:
                                    snd = R.raw.tak_ru_w_4;
                                    break;
                                case 5:
                                    snd = R.raw.tak_ru_w_5;
                                    break;
                                case 6:
                                    snd = R.raw.tak_ru_w_6;
                                    break;
                                case 7:
                                    snd = R.raw.tak_ru_w_7;
                                    break;
                                case 8:
                                    snd = R.raw.tak_ru_w_8;
                                    break;
                                case 9:
                                    snd = R.raw.tak_ru_w_9;
                                    break;
                                case 10:
                                    snd = R.raw.tak_ru_w_10;
                                    break;
                                case 11:
                                    snd = R.raw.tak_ru_w_11;
                                    break;
                                case 12:
                                    snd = R.raw.tak_ru_w_12;
                                    break;
                                case 13:
                                    snd = R.raw.tak_ru_w_13;
                                    break;
                                case 14:
                                    snd = R.raw.tak_ru_w_14;
                                    break;
                                case 15:
                                    snd = R.raw.tak_ru_w_15;
                                    break;
                                case 16:
                                    snd = R.raw.tak_ru_w_16;
                                    break;
                                case 17:
                                    snd = R.raw.tak_ru_w_17;
                                    break;
                                case 18:
                                    snd = R.raw.tak_ru_w_18;
                                    break;
                                case 19:
                                    snd = R.raw.tak_ru_w_19;
                                    break;
                                case 20:
                                    snd = R.raw.tak_ru_w_20;
                                    break;
                                case 21:
                                    snd = R.raw.tak_ru_w_21;
                                    break;
                            }
                        }
                        break;
                    default:
                        if (male) {
                            // en male: twenty-four clips, 0 to 23, the largest pool in this class.
                            switch (sndTakeM = GetRandom(sndTakeM, 24)) {
                                case 0:
                                    snd = R.raw.tak_en_m_0;
                                    break;
                                case 1:
                                    snd = R.raw.tak_en_m_1;
                                    break;
                                case 2:
                                    snd = R.raw.tak_en_m_2;
                                    break;
                                case 3:
                                    snd = R.raw.tak_en_m_3;
                                    break;
                                case 4:
                                    snd = R.raw.tak_en_m_4;
                                    break;
                                case 5:
                                    snd = R.raw.tak_en_m_5;
                                    break;
                                case 6:
                                    snd = R.raw.tak_en_m_6;
                                    break;
                                case 7:
                                    snd = R.raw.tak_en_m_7;
                                    break;
                                case 8:
                                    snd = R.raw.tak_en_m_8;
                                    break;
                                case 9:
                                    snd = R.raw.tak_en_m_9;
                                    break;
                                case 10:
                                    snd = R.raw.tak_en_m_10;
                                    break;
                                case 11:
                                    snd = R.raw.tak_en_m_11;
                                    break;
                                case 12:
                                    snd = R.raw.tak_en_m_12;
                                    break;
                                case 13:
                                    snd = R.raw.tak_en_m_13;
                                    break;
                                case 14:
                                    snd = R.raw.tak_en_m_14;
                                    break;
                                case 15:
                                    snd = R.raw.tak_en_m_15;
                                    break;
                                case 16:
                                    snd = R.raw.tak_en_m_16;
                                    break;
                                case 17:
                                    snd = R.raw.tak_en_m_17;
                                    break;
                                case 18:
                                    snd = R.raw.tak_en_m_18;
                                    break;
                                case 19:
                                    snd = R.raw.tak_en_m_19;
                                    break;
                                case 20:
                                    snd = R.raw.tak_en_m_20;
                                    break;
                                case 21:
                                    snd = R.raw.tak_en_m_21;
                                    break;
                                case 22:
                                    snd = R.raw.tak_en_m_22;
                                    break;
                                case 23:
                                    snd = R.raw.tak_en_m_23;
                                    break;
                            }
                        } else {
                            // en female: thirteen clips, 0 to 12.
                            switch (sndTakeW = GetRandom(sndTakeW, 13)) {
                                case 0:
                                    snd = R.raw.tak_en_w_0;
                                    break;
                                case 1:
                                    snd = R.raw.tak_en_w_1;
                                    break;
                                case 2:
                                    snd = R.raw.tak_en_w_2;
                                    break;
                                case 3:
                                    snd = R.raw.tak_en_w_3;
                                    break;
                                case 4:
                                    snd = R.raw.tak_en_w_4;
                                    break;
                                case 5:
                                    snd = R.raw.tak_en_w_5;
                                    break;
                                case 6:
                                    snd = R.raw.tak_en_w_6;
                                    break;
                                case 7:
                                    snd = R.raw.tak_en_w_7;
                                    break;
                                case 8:
                                    snd = R.raw.tak_en_w_8;
                                    break;
                                case 9:
                                    snd = R.raw.tak_en_w_9;
                                    break;
                                case 10:
                                    snd = R.raw.tak_en_w_10;
                                    break;
                                case 11:
                                    snd = R.raw.tak_en_w_11;
                                    break;
                                case 12:
                                    snd = R.raw.tak_en_w_12;
                                    break;
                            }
                        }
                }
                // A clip found in any branch goes to Snd.
                if (snd > 0) {
                    Snd(snd);
                    return;
                }
                // Reached only when snd stayed 0, and it reports the La.la value and voice flag.
                G.Dbg("s_t", "l_" + La.la + "_s_" + male);
            }
        } catch (Throwable e) {
            // Any Throwable is reported under "s_t" and not rethrown.
            G.Dbg("s_t", e.getMessage());
        }
    }

    /**
     * Plays a random Uhoh clip with no voice split and no G.mode check. Every pool starts with the
     * shared uho__0 and uho__1, and the ua and ru pools add clips of their own.
     */
    public static void Uhoh() {
        try {
            int snd = 0;
            switch (La.la) {
                case 1:
                    // ua: 5 indexes. 0 and 1 are shared, and 2 to 4 are the ua clips 0 to 2.
                    switch (sndUhoh = GetRandom(sndUhoh, 5)) {
                        case 0:
                            snd = R.raw.uho__0;
                            break;
                        case 1:
                            snd = R.raw.uho__1;
                            break;
                        case 2:
                            snd = R.raw.uho_ua_0;
                            break;
                        case 3:
                            snd = R.raw.uho_ua_1;
                            break;
                        case 4:
                            snd = R.raw.uho_ua_2;
                            break;
                    }
                    break;
                case 4:
                    // ru: 8 indexes. 0 and 1 are shared, and 2 to 7 are the ru clips 0 to 5.
                    switch (sndUhoh = GetRandom(sndUhoh, 8)) {
                        case 0:
                            snd = R.raw.uho__0;
                            break;
                        case 1:
                            snd = R.raw.uho__1;
                            break;
                        case 2:
                            snd = R.raw.uho_ru_0;
                            break;
                        case 3:
                            snd = R.raw.uho_ru_1;
                            break;
                        case 4:
                            snd = R.raw.uho_ru_2;
                            break;
                        case 5:
                            snd = R.raw.uho_ru_3;
                            break;
                        case 6:
                            snd = R.raw.uho_ru_4;
                            break;
                        case 7:
                            snd = R.raw.uho_ru_5;
                            break;
                    }
                    break;
                default:
                    // en has only the two shared clips, so GetRandom must return the other index.
                    // From sndUhoh 1 the draw is 0 and uho__0 plays. A leftover value of 5 from ru
                    // allows either clip.
                    switch (sndUhoh = GetRandom(sndUhoh, 2)) {
                        case 0:
                            snd = R.raw.uho__0;
                            break;
                        case 1:
                            snd = R.raw.uho__1;
                            break;
                    }
            }
            // The chosen clip goes to Snd, which may still be silent.
            if (snd > 0) {
                Snd(snd);
                return;
            }
            // Reached only when snd stayed 0, with just the La.la value in the message.
            G.Dbg("s_u", "l_" + La.la);
        } catch (Throwable e) {
            // Any Throwable is reported under "s_u" and not rethrown.
            G.Dbg("s_u", e.getMessage());
        }
    }
}
