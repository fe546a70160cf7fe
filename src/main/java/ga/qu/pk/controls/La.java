/*
 * Holds the game's interface text in 28 languages and looks it up by two int indexes: a language
 * row and a text key. The language constants EN to KR are row numbers shared by aLang, which holds
 * each language's code and native name, and aText, which holds the texts; the key constants 1 to
 * 73 are column numbers inside each aText row. The static field la picks the current row. Get
 * reads la once, checks the key against the English row, and falls back to English whenever the
 * chosen row cannot supply the entry. Nothing has to run before Get: with la at its start value
 * -1, every lookup returns English.
 */
package ga.qu.pk.controls;

/**
 * Every member is static, so callers reach text as La.Get(La.close) and the current language as
 * La.la. The class is final and cannot be subclassed. The language constants and the key constants
 * are both plain ints, so the compiler cannot tell one kind from the other when they are passed to
 * Get.
 */
public final class La {
    /**
     * The language constants are listed by name, but their values follow aLang's row order. The 28
     * of them take each value from 0 to 27 exactly once, and each value is the row index in both
     * aLang and aText. BY is row 2: aLang[BY] is {"BY", "Беларускі"}, and with la = BY, Get(close)
     * returns "Закрыць".
     */
    public static final int BY = 2;
    /**
     * CN is row 25, the third from last. aLang[CN][1] is "中国", and with la = CN, Get(ok) returns
     * "确定" rather than the "OK" stored in most rows. Inserting a row before index 25 in both
     * tables would shift the CN, JP and KR rows, so these three values would have to move with
     * them.
     */
    public static final int CN = 25;
    /**
     * CZ is row 5, between RU (4) and HR (6). With la = CZ, Get(yes) returns "Ano" and Get(no)
     * returns "Ne". Get(play_b) returns "Bluetooth", the same text as the EN row, because the row
     * stores its own copy of that word.
     */
    public static final int CZ = 5;
    /**
     * DE is row 11. Its play_w entry is "WLAN" where EN has "Wi-Fi", so with la = DE, Get(play_w)
     * gives "WLAN". Texts for one key can therefore differ in form as well as in language between
     * rows; NL stores "Wifi" for the same key.
     */
    public static final int DE = 11;
    /**
     * DK is row 7. In this row, play (11) and games (47) both read "Spil", so two different keys
     * can give the same string. Code that maps a shown string back to its key cannot rely on the
     * texts within a row being distinct.
     */
    public static final int DK = 7;
    /**
     * EE is row 8, and aLang[EE] is {"EE", "Eesti"}. With la = EE, Get(exit) returns "Kas väljuda
     * mängust?". For every row, the two-letter code in aLang[row][0] matches the name of the
     * constant whose value is that row.
     */
    public static final int EE = 8;
    /**
     * EN is row 0 and the fallback row. Get reads aText[EN] before anything else and uses its
     * length, 74, as the bound on keys, so keys past the last English entry return "" in every
     * language, even if another row were longer. With la = EN, Get(gover) returns "Game over".
     */
    public static final int EN = 0;
    /**
     * ES is row 22. Several texts in this row start with "¿" or "¡": Get(exit) is "¿Salir del
     * juego?" and Get(pogon) is "¡Charreteras!". Code that takes the first character of a text,
     * for example for an initial or for sorting, gets the mark rather than a letter.
     */
    public static final int ES = 22;
    /**
     * FI is row 9. With la = FI, Get(no) returns "Ei", two characters long. The EE row (8) also
     * stores "Ei" for the same key, so equal texts can appear in different rows; Get tells rows
     * apart only by index.
     */
    public static final int FI = 9;
    public static final int FR = 10;
    /**
     * GR is row 12, and aLang[GR][1] is "Ελληνική". With la = GR, Get(ok) returns "OK" and
     * Get(yes) returns "Ναι". Its question texts, such as Get(exit) = "Έξοδος από το παιχνίδι;",
     * end in ";" rather than "?".
     */
    public static final int GR = 12;
    /**
     * HR is row 6, after CZ (5) and before DK (7). With la = HR, Get(yes) returns "Da", which is
     * also the RU row's text for that key. Get never compares row contents; only the index in la
     * chooses the row.
     */
    public static final int HR = 6;
    /**
     * HU is row 13. Its gender entry, "Férfi/nő", is the only text in column 59 that contains a
     * slash. Code that splits on "/" would cut this one entry in two and leave every other row's
     * text for that key whole.
     */
    public static final int HU = 13;
    /**
     * IS is row 14, and aLang[IS] is {"IS", "Íslenskunám"}. With la = IS, Get(team) returns "Lið"
     * and Get(play_o) returns "Á netinu", a two-word text where EN has the single word "Online".
     */
    public static final int IS = 14;
    /**
     * IT is row 15. With la = IT, Get(yes) returns "Sì" and Get(no) returns "No", the same string
     * as the EN entry. The IT row still stores its own copy of "No", because Get falls back to
     * English only when an entry is missing or null, not when its text happens to match.
     */
    public static final int IT = 15;
    /**
     * JP is row 26, and aLang[JP][1] is "日本人". With la = JP, Get(ok) returns "OK" and Get(close)
     * returns "閉じる". Keys whose entry in this row is the empty string return "" and not English,
     * because Get replaces only null entries.
     */
    public static final int JP = 26;
    /**
     * KR is row 27, the last one; aText.length and aLang.length are both 28. Any la of 28 or more
     * therefore falls past this row, and Get answers in English. With la = KR, Get(ok) returns
     * "확인".
     */
    public static final int KR = 27;
    /**
     * KZ is row 3, between BY (2) and RU (4). With la = KZ, Get(yes) returns "Иә" and
     * Get(send_all) returns "Барлығына".
     */
    public static final int KZ = 3;
    /**
     * LT is row 17, one after LV (16), even though LT is declared first; the value, not the order
     * of declaration, picks the row. With la = LT, Get(yes) returns "Taip" and Get(close) returns
     * "Uždaryti".
     */
    public static final int LT = 17;
    /**
     * LV is row 16. With la = LV, Get(yes) returns "Jā". Swapping the values of LV and LT without
     * also swapping their rows in aLang and aText would show Lithuanian text under the Latvian
     * code, and the other way round.
     */
    public static final int LV = 16;
    /**
     * NL is row 18. Its play_w entry is "Wifi", so a search for "Wi-Fi" across the rows misses
     * this one. With la = NL, Get(no) returns "Nee" and Get(score) returns "Score".
     */
    public static final int NL = 18;
    /**
     * PL is row 19. With la = PL, Get(yes) returns "Tak", the same string as the UA row stores,
     * and Get(close) returns "Zamknij".
     */
    public static final int PL = 19;
    public static final int PT = 20;
    /**
     * RU is row 4. With la = RU, Get(perevod) returns "Переводной" and Get(classic) returns
     * "Подкидной". RU and quest1 share the value 4, so Get(RU) compiles and returns the current
     * language's quest1 text, which is "Правила" under RU.
     */
    public static final int RU = 4;
    /**
     * SK is row 21. With la = SK, Get(yes) returns "Áno" and Get(exit) returns "Ukončiť hru?".
     */
    public static final int SK = 21;
    /**
     * SV is row 23, and aLang[SV] is {"SV", "Svensk"}. With la = SV, Get(yes) returns "Ja" and
     * Get(team) returns "Lag".
     */
    public static final int SV = 23;
    /**
     * TH is row 24. With la = TH, Get(ok) returns "ตกลง". Several TH texts, such as inet, separate
     * their clauses with a space and have no full stop, so code that splits sentences on "." gets
     * the whole text back as one piece.
     */
    public static final int TH = 24;
    /**
     * UA is row 1, right after EN. With la = UA, Get(yes) returns "Так" and Get(play) returns
     * "Грати". Its value, 1, equals the key empty, whose entry is "" in every row, so a call of
     * Get(UA) returns "".
     */
    public static final int UA = 1;

    /**
     * The key constants are listed by name, but their values are column numbers, and each value
     * from 1 to 73 is used exactly once. That gives every aText row 74 entries; index 0 is stored
     * in each row but is rejected by Get. achat is column 65, and Get(achat) under EN returns
     * "Voice chat works only in network games.".
     */
    public static final int achat = 65;
    /**
     * ad_block is column 70. Get(ad_block) under EN returns "An ad blocker was detected. Ads help
     * keep this game free.", which is two sentences in one entry. Under PL it returns "Wykryto
     * blokadę reklam. Dzięki reklamom gra jest darmowa.".
     */
    public static final int ad_block = 70;
    /**
     * animation is column 62, directly before normal (63) and fast (64), so the three form a run:
     * animation + 1 is normal and animation + 2 is fast. Get(animation) under EN returns
     * "Animation", and under GR it returns "Κίνηση".
     */
    public static final int animation = 62;
    /**
     * best is column 50, the end of the run stats (46), games (47), won (48), score (49), best
     * (50). Get(best) under EN returns "Best players", and under JP it returns "トッププレイヤー".
     */
    public static final int best = 50;
    /**
     * bt_perm is column 68. Get(bt_perm) under EN returns "No permission to use Bluetooth.", and
     * under DE it returns "Keine Berechtigung, Bluetooth zu verwenden.", where the word order
     * moves "Bluetooth" toward the end.
     */
    public static final int bt_perm = 68;
    /**
     * but_l is column 2 and pairs with but_r (3); but_r - but_l is 1. Because Get's key bound
     * starts at 1, this key passes the check and reads the stored entry of the chosen row, whereas
     * key 0 is turned away before any row is read.
     */
    public static final int but_l = 2;
    /**
     * but_r is column 3, one above but_l and one below quest1 (4). Get(but_r) passes the key
     * check, since 3 lies between 1 and 73, and then reads the chosen row's own entry at index 3.
     * There is no English fallback, because that entry is not null.
     */
    public static final int but_r = 3;
    /**
     * classic is column 17 and pairs with perevod (18). Get(classic) returns "Classic" under EN,
     * "Подкидной" under RU and "Classique" under FR.
     */
    public static final int classic = 17;
    /**
     * close is column 26. Get(close) returns "Close" under EN and "Schließen" under DE.
     * String.toUpperCase turns that German text into "SCHLIESSEN", which is 10 characters instead
     * of 9, so widths measured before case changes do not hold afterwards.
     */
    public static final int close = 26;
    /**
     * desk is column 66. Get(desk) returns "Table" under EN, "Стол" under RU and "Mesa" under ES.
     */
    public static final int desk = 66;
    /**
     * empty is column 1, the lowest key Get accepts. Key 1 passes the key < 1 check and returns
     * the chosen row's stored entry, while 0 and every negative key return "" at that first check.
     */
    public static final int empty = 1;
    /**
     * error is column 28. Get(error) under EN returns "An error occurred" with no full stop,
     * unlike inet (29), whose EN text ends with one; a caller that adds its own punctuation gets a
     * different result for each.
     */
    public static final int error = 28;
    /**
     * exit is column 53. Get(exit) under EN returns "Exit the game?", with the question mark
     * stored as part of the text. Under ES the text is "¿Salir del juego?", with both question
     * marks stored.
     */
    public static final int exit = 53;
    /**
     * fast is column 64, which is animation + 2 and normal + 1. Get(fast) returns "Fast" under EN
     * and "高速" under JP.
     */
    public static final int fast = 64;
    /**
     * feed is column 37, right after help_w (36) and before send (38). Get(feed) under EN returns
     * "Your feedback", while thanks (27) holds "Thank you for your feedback!".
     */
    public static final int feed = 37;
    /**
     * fill is column 55. Get(fill) under EN returns "Enter your name", while my_name (30) returns
     * "My name"; the two are separate keys with separate texts in every row.
     */
    public static final int fill = 55;
    /**
     * fish_tap is column 52, one after fishing (51). Get(fish_tap) under EN returns "Tap the
     * screen to start a new game.", and under RU it returns "Коснитесь экрана, чтобы начать новую
     * игру.".
     */
    public static final int fish_tap = 52;
    /**
     * fishing is column 51. Get(fishing) returns "A player has left the game." under EN and "Игрок
     * вышел из игры." under RU.
     */
    public static final int fishing = 51;
    /**
     * friends is column 72. Get(friends) under EN returns "Pick a friend in the list and tap
     * Play.", which repeats the play (11) text "Play" inside its own text. If a row's play text is
     * changed, that row's friends text does not change with it.
     */
    public static final int friends = 72;
    /**
     * games is column 47, between stats (46) and won (48). Get(games) under EN returns "Games".
     * Under DK it returns "Spil", the same string as Get(play) in that row.
     */
    public static final int games = 47;
    /**
     * gender is column 59. Get(gender) returns "Gender" under EN and "Sexe" under FR; PT and ES
     * both store "Sexo" for this key.
     */
    public static final int gender = 59;
    /**
     * gover is column 31. Get(gover) returns "Game over" under EN and "游戏结束" under CN.
     */
    public static final int gover = 31;
    /**
     * help is column 32 and holds the longest text of the EN row. That entry is four sentences
     * joined with + into a single compile-time constant string, and Get(help) returns it whole as
     * one string.
     */
    public static final int help = 32;
    /**
     * help_a is column 33, which equals play_a (12) plus 21. The same offset links play_b, play_o
     * and play_w to help_b, help_o and help_w, so play_x + 21 gives the matching help text.
     * Get(help_a) under EN returns "Play against the phone, no connection needed.".
     */
    public static final int help_a = 33;
    /**
     * help_b is column 34, which is play_b (13) + 21. Get(help_b) under EN returns "Play with a
     * friend nearby over Bluetooth.".
     */
    public static final int help_b = 34;
    /**
     * help_o is column 35, which is play_o (14) + 21. Get(help_o) under EN returns "Play over the
     * Internet with people from all over the world.".
     */
    public static final int help_o = 35;
    /**
     * help_w is column 36, which is play_w (15) + 21. The offset stops here: play_f (16) + 21 is
     * 37, which is feed, not a help text. Get(help_w) under EN returns "Play with phones on the
     * same Wi-Fi network.".
     */
    public static final int help_w = 36;
    /**
     * inet is column 29. Get(inet) under EN returns "No connection to the server. Check your
     * Internet connection.", which is two sentences in one entry.
     */
    public static final int inet = 29;
    /**
     * invites is column 56. Get(invites) returns "invites you to play" under EN, starting in lower
     * case and holding no name. Under JP it returns "からゲームに招待されました".
     */
    public static final int invites = 56;
    /**
     * layout is column 6 and is followed by po_mas (7) and po_zna (8). Get(layout) under EN
     * returns "Sort cards", and the two keys after it give "By suit" and "By rank".
     */
    public static final int layout = 6;
    /**
     * level is column 22, right after plrs (21). Get(level) returns "Level" under EN and "难度"
     * under CN.
     */
    public static final int level = 22;
    /**
     * link is column 9. Get(link) returns "Share" under EN and "Jaa" under FI.
     */
    public static final int link = 9;
    /**
     * memory is column 44. Get(memory) under EN returns "Not enough memory to load the cards.".
     * Get only returns a reference to a stored constant, so reading this text builds no new
     * string.
     */
    public static final int memory = 44;
    /**
     * my_name is column 30. Get(my_name) returns "My name" under EN and "名前" under JP.
     */
    public static final int my_name = 30;
    /**
     * no is column 25, one after yes (24); ok (23), yes and no form a run. Get(no) returns "No"
     * under EN and "Нет" under RU.
     */
    public static final int no = 25;
    /**
     * no_audio is column 71. Get(no_audio) under EN returns "Could not play the voice message.",
     * and under FR it returns "Impossible de lire le message vocal.".
     */
    public static final int no_audio = 71;
    /**
     * normal is column 63, which is animation + 1 and fast - 1. Get(normal) returns "Normal" under
     * EN and "Звичайна" under UA.
     */
    public static final int normal = 63;
    /**
     * ok is column 23. Get(ok) under EN returns "OK". The CN ("确定"), TH ("ตกลง") and KR ("확인")
     * rows store their own word, and the other 25 rows keep "OK".
     */
    public static final int ok = 23;
    /**
     * perevod is column 18, which is classic + 1. Get(perevod) under EN returns "Transfer", and
     * the EN help (32) text uses the same word for that mode ("In Transfer mode").
     */
    public static final int perevod = 18;
    /**
     * permit is column 67. Get(permit) under EN returns "Voice chat needs access to the microphone
     * and storage.". Under IT the text contains a typographic apostrophe (’) rather than ', so
     * comparing it against text typed with ' does not match.
     */
    public static final int permit = 67;
    /**
     * photo is column 69. Get(photo) returns "Choose a photo" under EN and "Vali foto" under EE.
     */
    public static final int photo = 69;
    /**
     * play is column 11, directly before play_a (12) through play_f (16). Get(play) under EN
     * returns "Play", and friends (72) quotes that word inside its own text.
     */
    public static final int play = 11;
    /**
     * play_a is column 12, the first of five consecutive play keys from 12 to 16, and play_a + 21
     * is help_a (33). Get(play_a) under EN returns "Android".
     */
    public static final int play_a = 12;
    /**
     * play_b is column 13, which is play_a + 1, and play_b + 21 = 34 = help_b. Get(play_b) under
     * EN returns "Bluetooth".
     */
    public static final int play_b = 13;
    /**
     * play_f is column 16, the last of the five play keys and the only one with no help text at
     * +21: 16 + 21 = 37 is feed. Get(play_f) returns "Friends" under EN and "Друзья" under RU.
     */
    public static final int play_f = 16;
    /**
     * play_o is column 14, and 14 + 21 = 35 = help_o. Get(play_o) returns "Online" under EN and
     * "En línea" under ES.
     */
    public static final int play_o = 14;
    /**
     * play_w is column 15, and 15 + 21 = 36 = help_w. Get(play_w) returns "Wi-Fi" under EN, but
     * "WLAN" under DE and "Wifi" under NL.
     */
    public static final int play_w = 15;
    /**
     * plrs is column 21, directly after s22 (20). Get(plrs) returns "Players" under EN and
     * "Gracze" under PL.
     */
    public static final int plrs = 21;
    /**
     * po_mas is column 7, which is layout + 1. Get(po_mas) returns "By suit" under EN and "По
     * масти" under RU.
     */
    public static final int po_mas = 7;
    /**
     * po_zna is column 8, which is layout + 2. Get(po_zna) returns "By rank" under EN and "Par
     * valeur" under FR.
     */
    public static final int po_zna = 8;
    /**
     * pogon is column 60 and pairs with pogon2 (61). Get(pogon) under EN returns the short text
     * "Epaulettes!", while pogon2 holds the longer two-sentence text.
     */
    public static final int pogon = 60;
    /**
     * pogon2 is column 61, which is pogon + 1. Get(pogon2) under EN returns two sentences joined
     * with + into one constant, beginning "Epaulettes: finish the fool off with two non-trump
     * sixes" and ending "Next time it takes sevens.".
     */
    public static final int pogon2 = 61;
    /**
     * quest1 is column 4, with quest2 at 5. Get(quest1) returns "Rules" under EN and "Szabály"
     * under HU.
     */
    public static final int quest1 = 4;
    /**
     * quest2 is column 5, which is quest1 + 1. Get(quest2) under EN returns "Help"; help (32) is a
     * separate key that holds the long instructions.
     */
    public static final int quest2 = 5;
    /**
     * reject is column 57, with rejected at 58. Get(reject) under EN returns "Decline" and
     * Get(rejected) returns "Invitation declined". The two names differ only by two letters, so
     * using one in place of the other still compiles and shows the other text.
     */
    public static final int reject = 57;
    /**
     * rejected is column 58, which is reject + 1. Get(rejected) returns "Invitation declined"
     * under EN and "Einladung abgelehnt" under DE.
     */
    public static final int rejected = 58;
    /**
     * s11 is column 19, with s22 at 20. Get(s11) returns "1 x 1" in all 28 rows. Each row stores
     * its own copy, and a row lacking the entry would fall back to that same English value.
     */
    public static final int s11 = 19;
    /**
     * s22 is column 20, which is s11 + 1. Get(s22) returns "2 x 2" in all 28 rows.
     */
    public static final int s22 = 20;
    /**
     * score is column 49. Get(score) under EN returns "Rating", a word that differs from the key's
     * name, so searching the table for the name finds only the column comment and not the text.
     * Under CN it returns "胜率".
     */
    public static final int score = 49;
    /**
     * send is column 38 and is followed by send_1 to send_4 (39 to 42) and send_all (43).
     * Get(send) returns "Send" under EN and "Отправить" under RU.
     */
    public static final int send = 38;
    /**
     * send_1 is column 39, which is send + 1; send + i for i from 1 to 4 gives send_1 through
     * send_4. Get(send_1) returns "" because the stored entry is an empty string, not null, so no
     * English fallback takes place.
     */
    public static final int send_1 = 39;
    /**
     * send_2 is column 40, which is send_1 + 1. Get(send_2) passes the key check, since 40 lies in
     * 1 to 73, and returns the chosen row's own empty entry.
     */
    public static final int send_2 = 40;
    /**
     * send_3 is column 41, which is send + 3, with send_2 below it and send_4 above it.
     */
    public static final int send_3 = 41;
    /**
     * send_4 is column 42, which is send + 4 and the last of the four; send_all follows at 43.
     */
    public static final int send_4 = 42;
    /**
     * send_all is column 43, which is send + 5. Get(send_all) returns "Everyone" under EN and "À
     * tous" under FR.
     */
    public static final int send_all = 43;
    /**
     * service is column 73, the highest key: the EN row's length, 74, is service + 1, and Get
     * returns "" for 74 and above. A key 74 therefore needs an EN entry before any row can show
     * it. Get(service) under EN returns "Questions, ideas or bugs? Write to us:", ending in a
     * colon.
     */
    public static final int service = 73;
    /**
     * sound is column 10. Get(sound) returns "Sound" under EN and "Ton" under DE.
     */
    public static final int sound = 10;
    /**
     * stats is column 46, the start of the run from 46 to 50 that ends at best. Get(stats) returns
     * "Statistics" under EN and "统计" under CN.
     */
    public static final int stats = 46;
    /**
     * team is column 54. Get(team) returns "Teams" under EN and "Команды" under RU.
     */
    public static final int team = 54;
    /**
     * thanks is column 27. Get(thanks) under EN returns "Thank you for your feedback!". Under FR
     * the "!" is preceded by a no-break space and not by an ordinary space.
     */
    public static final int thanks = 27;
    /**
     * upgrade is column 45. Get(upgrade) under EN returns "A new version of the game is available.
     * Update now?", which is a statement and a question in one entry.
     */
    public static final int upgrade = 45;
    /**
     * won is column 48, between games (47) and score (49). Get(won) returns "Won" under EN and
     * "Gewonnen" under DE.
     */
    public static final int won = 48;
    /**
     * yes is column 24, between ok (23) and no (25). Get(yes) returns "Yes" under EN and "Да"
     * under RU.
     */
    public static final int yes = 24;

    /**
     * Each row is a {code, native name} pair, in the same order as aText, so aLang[lang][0] and
     * aLang[lang][1] describe the row that Get reads when la = lang. Both tables have 28 rows. A
     * language added to one table must be added at the same index in the other, or names and texts
     * drift apart. For example, aLang[FR] is {"FR", "Français"} and aText[FR][ok] is "OK".
     */
    public static final String[][] aLang = {
            {"EN", "English"},
            {"UA", "Українська"},
            {"BY", "Беларускі"},
            {"KZ", "Қазақ"},
            {"RU", "Русский"},
            {"CZ", "Český"},
            {"HR", "Hrvatski"},
            {"DK", "Danske"},
            {"EE", "Eesti"},
            {"FI", "Suomen"},
            {"FR", "Français"},
            {"DE", "Deutsch"},
            {"GR", "Ελληνική"},
            {"HU", "Magyar"},
            {"IS", "Íslenskunám"},
            {"IT", "Italiana"},
            {"LV", "Latvijas"},
            {"LT", "Lietuviešu"},
            {"NL", "Nederlands"},
            {"PL", "Polski"},
            {"PT", "Português"},
            {"SK", "Slovenský"},
            {"ES", "Español"},
            {"SV", "Svensk"},
            {"TH", "ภาษาไทย"},
            {"CN", "中国"},
            {"JP", "日本人"},
            {"KR", "한국의"},
    };
    /**
     * Text of every key in every language, read through Get as aText[language][key]. Rows follow
     * aLang, so the row index is the language constant (EN = 0 to KR = 27); columns are the keys 1
     * to 73, and column 0 is unused. A language is added as a further row of the same form; a row
     * that is missing or shorter reads as English for the keys it lacks. No text holds
     * placeholders or separators: callers show it as it is or append fixed text (":", " 1",
     * "\n\n"), and key 56 is shown after a player's name and two spaces. Keys 1 to 3 are empty in
     * every language, as they label buttons that carry their own picture. Keys 39 to 42 are empty
     * too: tmButton draws a key's text in preference to its SetString text, and the chat dialog
     * puts each player's name on those buttons with SetString.
     */
    private static final String[][] aText = {
            { // EN
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Rules", // 4 quest1
                    "Help", // 5 quest2
                    "Sort cards", // 6 layout
                    "By suit", // 7 po_mas
                    "By rank", // 8 po_zna
                    "Share", // 9 link
                    "Sound", // 10 sound
                    "Play", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Online", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Friends", // 16 play_f
                    "Classic", // 17 classic
                    "Transfer", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Players", // 21 plrs
                    "Level", // 22 level
                    "OK", // 23 ok
                    "Yes", // 24 yes
                    "No", // 25 no
                    "Close", // 26 close
                    "Thank you for your feedback!", // 27 thanks
                    "An error occurred", // 28 error
                    "No connection to the server. Check your Internet connection.", // 29 inet
                    "My name", // 30 my_name
                    "Game over", // 31 gover
                    // 32 help
                    "Drag a card up onto the table to play it. Tap the table to end your attack " +
                            "or to stop adding cards. Swipe down on the table to take the cards. " +
                            "In Transfer mode you can pass the attack on with a card of the same " +
                            "rank.",
                    "Play against the phone, no connection needed.", // 33 help_a
                    "Play with a friend nearby over Bluetooth.", // 34 help_b
                    "Play over the Internet with people from all over the world.", // 35 help_o
                    "Play with phones on the same Wi-Fi network.", // 36 help_w
                    "Your feedback", // 37 feed
                    "Send", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Everyone", // 43 send_all
                    "Not enough memory to load the cards.", // 44 memory
                    "A new version of the game is available. Update now?", // 45 upgrade
                    "Statistics", // 46 stats
                    "Games", // 47 games
                    "Won", // 48 won
                    "Rating", // 49 score
                    "Best players", // 50 best
                    "A player has left the game.", // 51 fishing
                    "Tap the screen to start a new game.", // 52 fish_tap
                    "Exit the game?", // 53 exit
                    "Teams", // 54 team
                    "Enter your name", // 55 fill
                    "invites you to play", // 56 invites
                    "Decline", // 57 reject
                    "Invitation declined", // 58 rejected
                    "Gender", // 59 gender
                    "Epaulettes!", // 60 pogon
                    // 61 pogon2
                    "Epaulettes: finish the fool off with two non-trump sixes and he gets " +
                            "epaulettes. Next time it takes sevens.",
                    "Animation", // 62 animation
                    "Normal", // 63 normal
                    "Fast", // 64 fast
                    "Voice chat works only in network games.", // 65 achat
                    "Table", // 66 desk
                    "Voice chat needs access to the microphone and storage.", // 67 permit
                    "No permission to use Bluetooth.", // 68 bt_perm
                    "Choose a photo", // 69 photo
                    "An ad blocker was detected. Ads help keep this game free.", // 70 ad_block
                    "Could not play the voice message.", // 71 no_audio
                    "Pick a friend in the list and tap Play.", // 72 friends
                    "Questions, ideas or bugs? Write to us:", // 73 service
            },
            { // UA
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Правила", // 4 quest1
                    "Довідка", // 5 quest2
                    "Сортування", // 6 layout
                    "За мастю", // 7 po_mas
                    "За значенням", // 8 po_zna
                    "Поділитися", // 9 link
                    "Звук", // 10 sound
                    "Грати", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Онлайн", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Друзі", // 16 play_f
                    "Підкидний", // 17 classic
                    "Перевідний", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Гравці", // 21 plrs
                    "Рівень", // 22 level
                    "OK", // 23 ok
                    "Так", // 24 yes
                    "Ні", // 25 no
                    "Закрити", // 26 close
                    "Дякуємо за відгук!", // 27 thanks
                    "Сталася помилка", // 28 error
                    "Немає зв’язку з сервером. Перевірте підключення до Інтернету.", // 29 inet
                    "Моє ім’я", // 30 my_name
                    "Гру закінчено", // 31 gover
                    // 32 help
                    "Перетягніть карту вгору на стіл, щоб зробити хід. Торкніться столу, щоб " +
                            "завершити атаку або більше не підкидати. Проведіть по столу вниз, " +
                            "щоб забрати карти. У перевідній грі атаку можна перевести картою " +
                            "того самого значення.",
                    "Гра проти телефона, без підключення.", // 33 help_a
                    "Гра з другом поруч через Bluetooth.", // 34 help_b
                    "Гра через Інтернет із гравцями з усього світу.", // 35 help_o
                    "Гра з телефонами в одній мережі Wi-Fi.", // 36 help_w
                    "Ваш відгук", // 37 feed
                    "Надіслати", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Усім", // 43 send_all
                    "Недостатньо пам’яті, щоб завантажити карти.", // 44 memory
                    "Доступна нова версія гри. Оновити зараз?", // 45 upgrade
                    "Статистика", // 46 stats
                    "Ігри", // 47 games
                    "Виграно", // 48 won
                    "Рейтинг", // 49 score
                    "Найкращі гравці", // 50 best
                    "Гравець вийшов із гри.", // 51 fishing
                    "Торкніться екрана, щоб почати нову гру.", // 52 fish_tap
                    "Вийти з гри?", // 53 exit
                    "Команди", // 54 team
                    "Введіть своє ім’я", // 55 fill
                    "запрошує вас до гри", // 56 invites
                    "Відхилити", // 57 reject
                    "Запрошення відхилено", // 58 rejected
                    "Стать", // 59 gender
                    "Погони!", // 60 pogon
                    // 61 pogon2
                    "Погони: добийте дурня двома некозирними шістками — і він отримає погони. " +
                            "Наступного разу потрібні сімки.",
                    "Анімація", // 62 animation
                    "Звичайна", // 63 normal
                    "Швидка", // 64 fast
                    "Голосовий чат працює лише в мережевій грі.", // 65 achat
                    "Стіл", // 66 desk
                    "Для голосового чату потрібен доступ до мікрофона та сховища.", // 67 permit
                    "Немає дозволу на використання Bluetooth.", // 68 bt_perm
                    "Виберіть фото", // 69 photo
                    // 70 ad_block
                    "Виявлено блокувальник реклами. Реклама допомагає грі лишатися безкоштовною.",
                    "Не вдалося відтворити голосове повідомлення.", // 71 no_audio
                    "Виберіть друга у списку й натисніть «Грати».", // 72 friends
                    "Питання, ідеї чи помилки? Напишіть нам:", // 73 service
            },
            { // BY
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Правілы", // 4 quest1
                    "Даведка", // 5 quest2
                    "Сартаванне", // 6 layout
                    "Па масці", // 7 po_mas
                    "Па значэнні", // 8 po_zna
                    "Падзяліцца", // 9 link
                    "Гук", // 10 sound
                    "Гуляць", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Анлайн", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Сябры", // 16 play_f
                    "Падкідны", // 17 classic
                    "Пераводны", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Гульцы", // 21 plrs
                    "Узровень", // 22 level
                    "OK", // 23 ok
                    "Так", // 24 yes
                    "Не", // 25 no
                    "Закрыць", // 26 close
                    "Дзякуй за водгук!", // 27 thanks
                    "Адбылася памылка", // 28 error
                    "Няма сувязі з серверам. Праверце падключэнне да Інтэрнэту.", // 29 inet
                    "Маё імя", // 30 my_name
                    "Гульня скончана", // 31 gover
                    // 32 help
                    "Перацягніце карту ўверх на стол, каб зрабіць ход. Дакраніцеся да стала, каб " +
                            "скончыць атаку або больш не падкідваць. Правядзіце па стале ўніз, " +
                            "каб забраць карты. У пераводнай гульні атаку можна перавесці картай " +
                            "таго ж значэння.",
                    "Гульня супраць тэлефона, без падключэння.", // 33 help_a
                    "Гульня з сябрам побач праз Bluetooth.", // 34 help_b
                    "Гульня праз Інтэрнэт з гульцамі з усяго свету.", // 35 help_o
                    "Гульня з тэлефонамі ў адной сетцы Wi-Fi.", // 36 help_w
                    "Ваш водгук", // 37 feed
                    "Адправіць", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Усім", // 43 send_all
                    "Не хапае памяці, каб загрузіць карты.", // 44 memory
                    "Даступная новая версія гульні. Абнавіць зараз?", // 45 upgrade
                    "Статыстыка", // 46 stats
                    "Гульні", // 47 games
                    "Выйграна", // 48 won
                    "Рэйтынг", // 49 score
                    "Лепшыя гульцы", // 50 best
                    "Гулец выйшаў з гульні.", // 51 fishing
                    "Дакраніцеся да экрана, каб пачаць новую гульню.", // 52 fish_tap
                    "Выйсці з гульні?", // 53 exit
                    "Каманды", // 54 team
                    "Увядзіце сваё імя", // 55 fill
                    "запрашае вас у гульню", // 56 invites
                    "Адхіліць", // 57 reject
                    "Запрашэнне адхілена", // 58 rejected
                    "Пол", // 59 gender
                    "Пагоны!", // 60 pogon
                    // 61 pogon2
                    "Пагоны: дабіце дурня дзвюма некозырнымі шасцёркамі — і ён атрымае пагоны. " +
                            "Наступным разам патрэбныя сямёркі.",
                    "Анімацыя", // 62 animation
                    "Звычайная", // 63 normal
                    "Хуткая", // 64 fast
                    "Галасавы чат працуе толькі ў сеткавай гульні.", // 65 achat
                    "Стол", // 66 desk
                    "Для галасавога чату патрэбны доступ да мікрафона і сховішча.", // 67 permit
                    "Няма дазволу на выкарыстанне Bluetooth.", // 68 bt_perm
                    "Выберыце фота", // 69 photo
                    // 70 ad_block
                    "Выяўлены блакавальнік рэкламы. Рэклама дапамагае гульні заставацца " +
                            "бясплатнай.",
                    "Не ўдалося прайграць галасавое паведамленне.", // 71 no_audio
                    "Выберыце сябра ў спісе і націсніце «Гуляць».", // 72 friends
                    "Пытанні, ідэі ці памылкі? Напішыце нам:", // 73 service
            },
            { // KZ
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Ережелер", // 4 quest1
                    "Көмек", // 5 quest2
                    "Сұрыптау", // 6 layout
                    "Түсі бойынша", // 7 po_mas
                    "Мәні бойынша", // 8 po_zna
                    "Бөлісу", // 9 link
                    "Дыбыс", // 10 sound
                    "Ойнау", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Онлайн", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Достар", // 16 play_f
                    "Классикалық", // 17 classic
                    "Ауыстырмалы", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Ойыншылар", // 21 plrs
                    "Деңгей", // 22 level
                    "OK", // 23 ok
                    "Иә", // 24 yes
                    "Жоқ", // 25 no
                    "Жабу", // 26 close
                    "Пікіріңізге рахмет!", // 27 thanks
                    "Қате орын алды", // 28 error
                    "Сервермен байланыс жоқ. Интернетке қосылуды тексеріңіз.", // 29 inet
                    "Менің атым", // 30 my_name
                    "Ойын аяқталды", // 31 gover
                    // 32 help
                    "Жүріс жасау үшін картаны жоғары қарай үстелге сүйреңіз. Шабуылды аяқтау " +
                            "немесе карта қосуды тоқтату үшін үстелді түртіңіз. Карталарды алу " +
                            "үшін үстелде саусақпен төмен сырғытыңыз. Ауыстырмалы ойында " +
                            "шабуылды мәні бірдей картамен келесі ойыншыға ауыстыруға болады.",
                    "Телефонға қарсы ойын, байланыс қажет емес.", // 33 help_a
                    "Жаныңыздағы доспен Bluetooth арқылы ойын.", // 34 help_b
                    "Бүкіл әлемдегі ойыншылармен Интернет арқылы ойын.", // 35 help_o
                    "Бір Wi-Fi желісіндегі телефондармен ойын.", // 36 help_w
                    "Сіздің пікіріңіз", // 37 feed
                    "Жіберу", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Барлығына", // 43 send_all
                    "Карталарды жүктеуге жад жеткіліксіз.", // 44 memory
                    "Ойынның жаңа нұсқасы шықты. Қазір жаңартасыз ба?", // 45 upgrade
                    "Статистика", // 46 stats
                    "Ойындар", // 47 games
                    "Жеңістер", // 48 won
                    "Рейтинг", // 49 score
                    "Үздік ойыншылар", // 50 best
                    "Ойыншы ойыннан шықты.", // 51 fishing
                    "Жаңа ойын бастау үшін экранды түртіңіз.", // 52 fish_tap
                    "Ойыннан шығасыз ба?", // 53 exit
                    "Командалар", // 54 team
                    "Атыңызды енгізіңіз", // 55 fill
                    "сізді ойынға шақырады", // 56 invites
                    "Бас тарту", // 57 reject
                    "Шақыру қабылданбады", // 58 rejected
                    "Жынысы", // 59 gender
                    "Погондар!", // 60 pogon
                    // 61 pogon2
                    "Погондар: ақымақты соңында көзір емес екі алтылықпен ұтыңыз — ол погон " +
                            "алады. Келесі жолы жетілік керек.",
                    "Анимация", // 62 animation
                    "Қалыпты", // 63 normal
                    "Жылдам", // 64 fast
                    "Дауыстық чат тек желілік ойында жұмыс істейді.", // 65 achat
                    "Үстел", // 66 desk
                    "Дауыстық чатқа микрофон мен жадқа рұқсат қажет.", // 67 permit
                    "Bluetooth пайдалануға рұқсат жоқ.", // 68 bt_perm
                    "Фото таңдаңыз", // 69 photo
                    // 70 ad_block
                    "Жарнама бұғаттағышы анықталды. Жарнама ойынды тегін етіп сақтауға " +
                            "көмектеседі.",
                    "Дауыстық хабарды ойнату мүмкін болмады.", // 71 no_audio
                    "Тізімнен досыңызды таңдап, «Ойнау» түймесін басыңыз.", // 72 friends
                    "Сұрақтар, ұсыныстар немесе қателер? Бізге жазыңыз:", // 73 service
            },
            { // RU
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Правила", // 4 quest1
                    "Помощь", // 5 quest2
                    "Сортировка", // 6 layout
                    "По масти", // 7 po_mas
                    "По значению", // 8 po_zna
                    "Поделиться", // 9 link
                    "Звук", // 10 sound
                    "Играть", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Онлайн", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Друзья", // 16 play_f
                    "Подкидной", // 17 classic
                    "Переводной", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Игроки", // 21 plrs
                    "Уровень", // 22 level
                    "OK", // 23 ok
                    "Да", // 24 yes
                    "Нет", // 25 no
                    "Закрыть", // 26 close
                    "Спасибо за отзыв!", // 27 thanks
                    "Произошла ошибка", // 28 error
                    "Нет связи с сервером. Проверьте подключение к Интернету.", // 29 inet
                    "Моё имя", // 30 my_name
                    "Игра окончена", // 31 gover
                    // 32 help
                    "Перетащите карту вверх на стол, чтобы сделать ход. Коснитесь стола, чтобы " +
                            "закончить атаку или больше не подкидывать. Проведите по столу вниз, " +
                            "чтобы забрать карты. В переводном дураке атаку можно перевести " +
                            "картой того же достоинства.",
                    "Игра против телефона, без подключения.", // 33 help_a
                    "Игра с другом рядом по Bluetooth.", // 34 help_b
                    "Игра через Интернет с игроками со всего мира.", // 35 help_o
                    "Игра с телефонами в одной сети Wi-Fi.", // 36 help_w
                    "Ваш отзыв", // 37 feed
                    "Отправить", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Всем", // 43 send_all
                    "Недостаточно памяти для загрузки карт.", // 44 memory
                    "Доступна новая версия игры. Обновить сейчас?", // 45 upgrade
                    "Статистика", // 46 stats
                    "Игры", // 47 games
                    "Выиграно", // 48 won
                    "Рейтинг", // 49 score
                    "Лучшие игроки", // 50 best
                    "Игрок вышел из игры.", // 51 fishing
                    "Коснитесь экрана, чтобы начать новую игру.", // 52 fish_tap
                    "Выйти из игры?", // 53 exit
                    "Команды", // 54 team
                    "Введите своё имя", // 55 fill
                    "приглашает вас в игру", // 56 invites
                    "Отклонить", // 57 reject
                    "Приглашение отклонено", // 58 rejected
                    "Пол", // 59 gender
                    "Погоны!", // 60 pogon
                    // 61 pogon2
                    "Погоны: добейте дурака двумя некозырными шестёрками — и он получит погоны. " +
                            "В следующий раз нужны семёрки.",
                    "Анимация", // 62 animation
                    "Обычная", // 63 normal
                    "Быстрая", // 64 fast
                    "Голосовой чат работает только в сетевой игре.", // 65 achat
                    "Стол", // 66 desk
                    "Для голосового чата нужен доступ к микрофону и хранилищу.", // 67 permit
                    "Нет разрешения на использование Bluetooth.", // 68 bt_perm
                    "Выберите фото", // 69 photo
                    // 70 ad_block
                    "Обнаружен блокировщик рекламы. Реклама помогает игре оставаться бесплатной.",
                    "Не удалось воспроизвести голосовое сообщение.", // 71 no_audio
                    "Выберите друга в списке и нажмите «Играть».", // 72 friends
                    "Вопросы, идеи или ошибки? Напишите нам:", // 73 service
            },
            { // CZ
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Pravidla", // 4 quest1
                    "Nápověda", // 5 quest2
                    "Řazení karet", // 6 layout
                    "Podle barvy", // 7 po_mas
                    "Podle hodnoty", // 8 po_zna
                    "Sdílet", // 9 link
                    "Zvuk", // 10 sound
                    "Hrát", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Online", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Přátelé", // 16 play_f
                    "Klasický", // 17 classic
                    "Předávací", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Hráči", // 21 plrs
                    "Úroveň", // 22 level
                    "OK", // 23 ok
                    "Ano", // 24 yes
                    "Ne", // 25 no
                    "Zavřít", // 26 close
                    "Děkujeme za zpětnou vazbu!", // 27 thanks
                    "Došlo k chybě", // 28 error
                    "Nelze se spojit se serverem. Zkontrolujte připojení k internetu.", // 29 inet
                    "Moje jméno", // 30 my_name
                    "Konec hry", // 31 gover
                    // 32 help
                    "Kartu zahrajete tak, že ji přetáhnete nahoru na stůl. Klepnutím na stůl " +
                            "ukončíte útok nebo přestanete přihazovat. Přejetím po stole dolů " +
                            "vezmete karty. V předávací hře můžete útok předat dál kartou stejné " +
                            "hodnoty.",
                    "Hra proti telefonu, bez připojení.", // 33 help_a
                    "Hra s kamarádem poblíž přes Bluetooth.", // 34 help_b
                    "Hra přes internet s hráči z celého světa.", // 35 help_o
                    "Hra s telefony ve stejné síti Wi-Fi.", // 36 help_w
                    "Vaše zpětná vazba", // 37 feed
                    "Odeslat", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Všem", // 43 send_all
                    "Nedostatek paměti pro načtení karet.", // 44 memory
                    "Je k dispozici nová verze hry. Aktualizovat hned?", // 45 upgrade
                    "Statistika", // 46 stats
                    "Hry", // 47 games
                    "Výhry", // 48 won
                    "Hodnocení", // 49 score
                    "Nejlepší hráči", // 50 best
                    "Hráč opustil hru.", // 51 fishing
                    "Klepnutím na obrazovku začnete novou hru.", // 52 fish_tap
                    "Ukončit hru?", // 53 exit
                    "Týmy", // 54 team
                    "Zadejte své jméno", // 55 fill
                    "vás zve ke hře", // 56 invites
                    "Odmítnout", // 57 reject
                    "Pozvánka byla odmítnuta", // 58 rejected
                    "Pohlaví", // 59 gender
                    "Nárameníky!", // 60 pogon
                    // 61 pogon2
                    "Nárameníky: dorazte hlupáka dvěma šestkami, které nejsou trumf, a dostane " +
                            "nárameníky. Příště jsou potřeba sedmičky.",
                    "Animace", // 62 animation
                    "Normální", // 63 normal
                    "Rychlá", // 64 fast
                    "Hlasový chat funguje jen v síťové hře.", // 65 achat
                    "Stůl", // 66 desk
                    "Hlasový chat potřebuje přístup k mikrofonu a úložišti.", // 67 permit
                    "Chybí oprávnění k použití Bluetooth.", // 68 bt_perm
                    "Vyberte fotku", // 69 photo
                    // 70 ad_block
                    "Byl zjištěn blokovač reklam. Reklamy pomáhají, aby hra zůstala zdarma.",
                    "Hlasovou zprávu se nepodařilo přehrát.", // 71 no_audio
                    "Vyberte přítele v seznamu a klepněte na Hrát.", // 72 friends
                    "Dotazy, nápady nebo chyby? Napište nám:", // 73 service
            },
            { // HR
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Pravila", // 4 quest1
                    "Pomoć", // 5 quest2
                    "Razvrstavanje", // 6 layout
                    "Po boji", // 7 po_mas
                    "Po jačini", // 8 po_zna
                    "Podijeli", // 9 link
                    "Zvuk", // 10 sound
                    "Igraj", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Online", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Prijatelji", // 16 play_f
                    "Klasični", // 17 classic
                    "Prebacivanje", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Igrači", // 21 plrs
                    "Razina", // 22 level
                    "OK", // 23 ok
                    "Da", // 24 yes
                    "Ne", // 25 no
                    "Zatvori", // 26 close
                    "Hvala na povratnim informacijama!", // 27 thanks
                    "Došlo je do pogreške", // 28 error
                    "Nema veze s poslužiteljem. Provjerite internetsku vezu.", // 29 inet
                    "Moje ime", // 30 my_name
                    "Kraj igre", // 31 gover
                    // 32 help
                    "Povucite kartu prema gore na stol da biste je odigrali. Dodirnite stol da " +
                            "završite napad ili prestanete dodavati karte. Prijeđite prstom po " +
                            "stolu prema dolje da uzmete karte. U igri s prebacivanjem napad " +
                            "možete prebaciti dalje kartom iste jačine.",
                    "Igra protiv telefona, bez veze.", // 33 help_a
                    "Igra s prijateljem u blizini preko Bluetootha.", // 34 help_b
                    "Igra preko interneta s igračima iz cijelog svijeta.", // 35 help_o
                    "Igra s telefonima u istoj Wi-Fi mreži.", // 36 help_w
                    "Vaše mišljenje", // 37 feed
                    "Pošalji", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Svima", // 43 send_all
                    "Nema dovoljno memorije za učitavanje karata.", // 44 memory
                    "Dostupna je nova verzija igre. Ažurirati sada?", // 45 upgrade
                    "Statistika", // 46 stats
                    "Igre", // 47 games
                    "Pobjede", // 48 won
                    "Ocjena", // 49 score
                    "Najbolji igrači", // 50 best
                    "Igrač je napustio igru.", // 51 fishing
                    "Dodirnite zaslon da započnete novu igru.", // 52 fish_tap
                    "Izaći iz igre?", // 53 exit
                    "Timovi", // 54 team
                    "Unesite svoje ime", // 55 fill
                    "vas poziva na igru", // 56 invites
                    "Odbij", // 57 reject
                    "Poziv je odbijen", // 58 rejected
                    "Spol", // 59 gender
                    "Epolete!", // 60 pogon
                    // 61 pogon2
                    "Epolete: dotucite budalu s dvije šestice koje nisu adut i dobit će epolete. " +
                            "Sljedeći put trebaju sedmice.",
                    "Animacija", // 62 animation
                    "Normalna", // 63 normal
                    "Brza", // 64 fast
                    "Glasovni chat radi samo u mrežnoj igri.", // 65 achat
                    "Stol", // 66 desk
                    "Glasovni chat treba pristup mikrofonu i pohrani.", // 67 permit
                    "Nema dopuštenja za korištenje Bluetootha.", // 68 bt_perm
                    "Odaberite fotografiju", // 69 photo
                    // 70 ad_block
                    "Otkriven je blokator oglasa. Oglasi pomažu da igra ostane besplatna.",
                    "Glasovnu poruku nije moguće reproducirati.", // 71 no_audio
                    "Odaberite prijatelja s popisa i dodirnite Igraj.", // 72 friends
                    "Pitanja, ideje ili greške? Pišite nam:", // 73 service
            },
            { // DK
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Regler", // 4 quest1
                    "Hjælp", // 5 quest2
                    "Sortering", // 6 layout
                    "Efter kulør", // 7 po_mas
                    "Efter værdi", // 8 po_zna
                    "Del", // 9 link
                    "Lyd", // 10 sound
                    "Spil", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Online", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Venner", // 16 play_f
                    "Klassisk", // 17 classic
                    "Overførsel", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Spillere", // 21 plrs
                    "Niveau", // 22 level
                    "OK", // 23 ok
                    "Ja", // 24 yes
                    "Nej", // 25 no
                    "Luk", // 26 close
                    "Tak for din feedback!", // 27 thanks
                    "Der opstod en fejl", // 28 error
                    "Ingen forbindelse til serveren. Tjek din internetforbindelse.", // 29 inet
                    "Mit navn", // 30 my_name
                    "Spillet er slut", // 31 gover
                    // 32 help
                    "Træk et kort op på bordet for at spille det. Tryk på bordet for at afslutte " +
                            "angrebet eller holde op med at lægge flere kort til. Stryg nedad på " +
                            "bordet for at tage kortene. Med overførsel kan du sende angrebet " +
                            "videre med et kort af samme værdi.",
                    "Spil mod telefonen, uden forbindelse.", // 33 help_a
                    "Spil med en ven i nærheden via Bluetooth.", // 34 help_b
                    "Spil over internettet med folk fra hele verden.", // 35 help_o
                    "Spil med telefoner på samme Wi-Fi-netværk.", // 36 help_w
                    "Din feedback", // 37 feed
                    "Send", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Alle", // 43 send_all
                    "Ikke nok hukommelse til at indlæse kortene.", // 44 memory
                    "Der er en ny version af spillet. Vil du opdatere nu?", // 45 upgrade
                    "Statistik", // 46 stats
                    "Spil", // 47 games
                    "Vundet", // 48 won
                    "Rating", // 49 score
                    "Bedste spillere", // 50 best
                    "En spiller har forladt spillet.", // 51 fishing
                    "Tryk på skærmen for at starte et nyt spil.", // 52 fish_tap
                    "Afslut spillet?", // 53 exit
                    "Hold", // 54 team
                    "Indtast dit navn", // 55 fill
                    "inviterer dig til at spille", // 56 invites
                    "Afvis", // 57 reject
                    "Invitationen blev afvist", // 58 rejected
                    "Køn", // 59 gender
                    "Epauletter!", // 60 pogon
                    // 61 pogon2
                    "Epauletter: gør det af med tåben med to seksere, der ikke er trumf, så får " +
                            "han epauletter. Næste gang skal der syvere til.",
                    "Animation", // 62 animation
                    "Normal", // 63 normal
                    "Hurtig", // 64 fast
                    "Stemmechat virker kun i netværksspil.", // 65 achat
                    "Bord", // 66 desk
                    "Stemmechat kræver adgang til mikrofon og lager.", // 67 permit
                    "Ingen tilladelse til at bruge Bluetooth.", // 68 bt_perm
                    "Vælg et foto", // 69 photo
                    // 70 ad_block
                    "Der blev fundet en annonceblokering. Annoncer holder spillet gratis.",
                    "Talebeskeden kunne ikke afspilles.", // 71 no_audio
                    "Vælg en ven på listen, og tryk på Spil.", // 72 friends
                    "Spørgsmål, idéer eller fejl? Skriv til os:", // 73 service
            },
            { // EE
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Reeglid", // 4 quest1
                    "Abi", // 5 quest2
                    "Sorteerimine", // 6 layout
                    "Masti järgi", // 7 po_mas
                    "Väärtuse järgi", // 8 po_zna
                    "Jaga", // 9 link
                    "Heli", // 10 sound
                    "Mängi", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Võrgus", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Sõbrad", // 16 play_f
                    "Klassika", // 17 classic
                    "Edasiandmine", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Mängijad", // 21 plrs
                    "Tase", // 22 level
                    "OK", // 23 ok
                    "Jah", // 24 yes
                    "Ei", // 25 no
                    "Sulge", // 26 close
                    "Aitäh tagasiside eest!", // 27 thanks
                    "Tekkis viga", // 28 error
                    "Serveriga puudub ühendus. Kontrolli internetiühendust.", // 29 inet
                    "Minu nimi", // 30 my_name
                    "Mäng läbi", // 31 gover
                    // 32 help
                    "Käigu tegemiseks lohista kaart üles lauale. Toksa lauda, et rünnak lõpetada " +
                            "või rohkem kaarte mitte juurde panna. Kaartide võtmiseks libista " +
                            "laual sõrmega alla. Edasiandmisega mängus saad rünnaku sama " +
                            "väärtusega kaardiga edasi anda.",
                    "Mäng telefoni vastu, ühendust pole vaja.", // 33 help_a
                    "Mäng lähedal oleva sõbraga Bluetoothi kaudu.", // 34 help_b
                    "Mäng interneti kaudu mängijatega üle maailma.", // 35 help_o
                    "Mäng telefonidega samas Wi-Fi-võrgus.", // 36 help_w
                    "Sinu tagasiside", // 37 feed
                    "Saada", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Kõigile", // 43 send_all
                    "Kaartide laadimiseks pole piisavalt mälu.", // 44 memory
                    "Mängust on uus versioon. Kas uuendada kohe?", // 45 upgrade
                    "Statistika", // 46 stats
                    "Mänge", // 47 games
                    "Võite", // 48 won
                    "Reiting", // 49 score
                    "Parimad mängijad", // 50 best
                    "Mängija lahkus mängust.", // 51 fishing
                    "Uue mängu alustamiseks toksa ekraani.", // 52 fish_tap
                    "Kas väljuda mängust?", // 53 exit
                    "Meeskonnad", // 54 team
                    "Sisesta oma nimi", // 55 fill
                    "kutsub sind mängima", // 56 invites
                    "Keeldu", // 57 reject
                    "Kutsest keelduti", // 58 rejected
                    "Sugu", // 59 gender
                    "Epoletid!", // 60 pogon
                    // 61 pogon2
                    "Epoletid: anna turakale viimane löök kahe kuuega, mis pole trumbid, ja ta " +
                            "saab epoletid. Järgmisel korral on vaja seitsmeid.",
                    "Animatsioon", // 62 animation
                    "Tavaline", // 63 normal
                    "Kiire", // 64 fast
                    "Häälvestlus töötab ainult võrgumängus.", // 65 achat
                    "Laud", // 66 desk
                    // 67 permit
                    "Häälvestluseks on vaja juurdepääsu mikrofonile ja salvestusruumile.",
                    "Bluetoothi kasutamiseks puudub luba.", // 68 bt_perm
                    "Vali foto", // 69 photo
                    // 70 ad_block
                    "Tuvastati reklaamiblokeerija. Reklaamid aitavad mängu tasuta hoida.",
                    "Häälsõnumit ei õnnestunud esitada.", // 71 no_audio
                    "Vali loendist sõber ja toksa „Mängi“.", // 72 friends
                    "Küsimused, ideed või vead? Kirjuta meile:", // 73 service
            },
            { // FI
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Säännöt", // 4 quest1
                    "Ohje", // 5 quest2
                    "Lajittelu", // 6 layout
                    "Maan mukaan", // 7 po_mas
                    "Arvon mukaan", // 8 po_zna
                    "Jaa", // 9 link
                    "Ääni", // 10 sound
                    "Pelaa", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Verkossa", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Kaverit", // 16 play_f
                    "Klassinen", // 17 classic
                    "Siirto", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Pelaajat", // 21 plrs
                    "Taso", // 22 level
                    "OK", // 23 ok
                    "Kyllä", // 24 yes
                    "Ei", // 25 no
                    "Sulje", // 26 close
                    "Kiitos palautteestasi!", // 27 thanks
                    "Tapahtui virhe", // 28 error
                    "Ei yhteyttä palvelimeen. Tarkista internetyhteys.", // 29 inet
                    "Nimeni", // 30 my_name
                    "Peli päättyi", // 31 gover
                    // 32 help
                    "Pelaa kortti vetämällä se ylös pöydälle. Napauta pöytää, kun haluat " +
                            "lopettaa hyökkäyksen tai korttien lisäämisen. Ota kortit " +
                            "pyyhkäisemällä pöydällä alaspäin. Siirtopelissä voit siirtää " +
                            "hyökkäyksen eteenpäin samanarvoisella kortilla.",
                    "Pelaa puhelinta vastaan, yhteyttä ei tarvita.", // 33 help_a
                    "Pelaa lähellä olevan kaverin kanssa Bluetoothilla.", // 34 help_b
                    "Pelaa internetissä pelaajien kanssa ympäri maailmaa.", // 35 help_o
                    "Pelaa samassa Wi-Fi-verkossa olevien puhelinten kanssa.", // 36 help_w
                    "Palautteesi", // 37 feed
                    "Lähetä", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Kaikille", // 43 send_all
                    "Muisti ei riitä korttien lataamiseen.", // 44 memory
                    "Pelistä on uusi versio. Päivitetäänkö nyt?", // 45 upgrade
                    "Tilastot", // 46 stats
                    "Pelit", // 47 games
                    "Voitot", // 48 won
                    "Luokitus", // 49 score
                    "Parhaat pelaajat", // 50 best
                    "Pelaaja poistui pelistä.", // 51 fishing
                    "Aloita uusi peli napauttamalla näyttöä.", // 52 fish_tap
                    "Lopetetaanko peli?", // 53 exit
                    "Joukkueet", // 54 team
                    "Anna nimesi", // 55 fill
                    "kutsuu sinut pelaamaan", // 56 invites
                    "Hylkää", // 57 reject
                    "Kutsu hylättiin", // 58 rejected
                    "Sukupuoli", // 59 gender
                    "Olkalaput!", // 60 pogon
                    // 61 pogon2
                    "Olkalaput: viimeistele hölmö kahdella kuutosella, jotka eivät ole valtteja, " +
                            "niin hän saa olkalaput. Ensi kerralla tarvitaan seiskat.",
                    "Animaatio", // 62 animation
                    "Normaali", // 63 normal
                    "Nopea", // 64 fast
                    "Äänichat toimii vain verkkopelissä.", // 65 achat
                    "Pöytä", // 66 desk
                    "Äänichat tarvitsee luvan käyttää mikrofonia ja tallennustilaa.", // 67 permit
                    "Bluetoothin käyttöön ei ole lupaa.", // 68 bt_perm
                    "Valitse kuva", // 69 photo
                    "Mainosten esto havaittiin. Mainokset pitävät pelin ilmaisena.", // 70 ad_block
                    "Ääniviestiä ei voitu toistaa.", // 71 no_audio
                    "Valitse kaveri luettelosta ja napauta Pelaa.", // 72 friends
                    "Kysyttävää, ideoita tai virheitä? Kirjoita meille:", // 73 service
            },
            { // FR
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Règles", // 4 quest1
                    "Aide", // 5 quest2
                    "Tri des cartes", // 6 layout
                    "Par couleur", // 7 po_mas
                    "Par valeur", // 8 po_zna
                    "Partager", // 9 link
                    "Son", // 10 sound
                    "Jouer", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "En ligne", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Amis", // 16 play_f
                    "Classique", // 17 classic
                    "Transfert", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Joueurs", // 21 plrs
                    "Niveau", // 22 level
                    "OK", // 23 ok
                    "Oui", // 24 yes
                    "Non", // 25 no
                    "Fermer", // 26 close
                    "Merci pour votre avis\u00a0!", // 27 thanks
                    "Une erreur s’est produite", // 28 error
                    "Pas de connexion au serveur. Vérifiez votre connexion Internet.", // 29 inet
                    "Mon nom", // 30 my_name
                    "Partie terminée", // 31 gover
                    // 32 help
                    "Faites glisser une carte vers le haut sur la table pour la jouer. Touchez " +
                            "la table pour terminer l’attaque ou cesser d’ajouter des cartes. " +
                            "Balayez la table vers le bas pour ramasser les cartes. En mode " +
                            "transfert, vous pouvez renvoyer l’attaque avec une carte de même " +
                            "valeur.",
                    "Jouez contre le téléphone, sans connexion.", // 33 help_a
                    "Jouez avec un ami à proximité via Bluetooth.", // 34 help_b
                    "Jouez sur Internet avec des joueurs du monde entier.", // 35 help_o
                    "Jouez avec des téléphones sur le même réseau Wi-Fi.", // 36 help_w
                    "Votre avis", // 37 feed
                    "Envoyer", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "À tous", // 43 send_all
                    "Mémoire insuffisante pour charger les cartes.", // 44 memory
                    // 45 upgrade
                    "Une nouvelle version du jeu est disponible. Mettre à jour maintenant\u00a0?",
                    "Statistiques", // 46 stats
                    "Parties", // 47 games
                    "Gagnées", // 48 won
                    "Classement", // 49 score
                    "Meilleurs joueurs", // 50 best
                    "Un joueur a quitté la partie.", // 51 fishing
                    "Touchez l’écran pour commencer une nouvelle partie.", // 52 fish_tap
                    "Quitter le jeu\u00a0?", // 53 exit
                    "Équipes", // 54 team
                    "Entrez votre nom", // 55 fill
                    "vous invite à jouer", // 56 invites
                    "Refuser", // 57 reject
                    "Invitation refusée", // 58 rejected
                    "Sexe", // 59 gender
                    "Épaulettes\u00a0!", // 60 pogon
                    // 61 pogon2
                    "Épaulettes\u00a0: achevez l’idiot avec deux six qui ne sont pas atout, et " +
                            "il reçoit des épaulettes. La prochaine fois, il faudra des sept.",
                    "Animation", // 62 animation
                    "Normale", // 63 normal
                    "Rapide", // 64 fast
                    "Le chat vocal ne fonctionne qu’en partie en réseau.", // 65 achat
                    "Table", // 66 desk
                    "Le chat vocal a besoin d’accéder au micro et au stockage.", // 67 permit
                    "Pas d’autorisation pour utiliser le Bluetooth.", // 68 bt_perm
                    "Choisissez une photo", // 69 photo
                    // 70 ad_block
                    "Un bloqueur de publicités a été détecté. La publicité permet au jeu de " +
                            "rester gratuit.",
                    "Impossible de lire le message vocal.", // 71 no_audio
                    "Choisissez un ami dans la liste et touchez Jouer.", // 72 friends
                    "Questions, idées ou bugs\u00a0? Écrivez-nous\u00a0:", // 73 service
            },
            { // DE
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Regeln", // 4 quest1
                    "Hilfe", // 5 quest2
                    "Sortierung", // 6 layout
                    "Nach Farbe", // 7 po_mas
                    "Nach Wert", // 8 po_zna
                    "Teilen", // 9 link
                    "Ton", // 10 sound
                    "Spielen", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Online", // 14 play_o
                    "WLAN", // 15 play_w
                    "Freunde", // 16 play_f
                    "Klassisch", // 17 classic
                    "Weitergabe", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Spieler", // 21 plrs
                    "Stufe", // 22 level
                    "OK", // 23 ok
                    "Ja", // 24 yes
                    "Nein", // 25 no
                    "Schließen", // 26 close
                    "Danke für dein Feedback!", // 27 thanks
                    "Ein Fehler ist aufgetreten", // 28 error
                    "Keine Verbindung zum Server. Prüfe deine Internetverbindung.", // 29 inet
                    "Mein Name", // 30 my_name
                    "Spiel vorbei", // 31 gover
                    // 32 help
                    "Ziehe eine Karte nach oben auf den Tisch, um sie auszuspielen. Tippe auf " +
                            "den Tisch, um den Angriff zu beenden oder keine Karten mehr " +
                            "nachzulegen. Wische auf dem Tisch nach unten, um die Karten " +
                            "aufzunehmen. Bei Weitergabe kannst du den Angriff mit einer Karte " +
                            "gleichen Werts weitergeben.",
                    "Spiel gegen das Handy, ohne Verbindung.", // 33 help_a
                    "Spiel mit einem Freund in der Nähe über Bluetooth.", // 34 help_b
                    "Spiel über das Internet mit Leuten aus aller Welt.", // 35 help_o
                    "Spiel mit Handys im selben WLAN.", // 36 help_w
                    "Dein Feedback", // 37 feed
                    "Senden", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "An alle", // 43 send_all
                    "Nicht genug Speicher, um die Karten zu laden.", // 44 memory
                    // 45 upgrade
                    "Eine neue Version des Spiels ist verfügbar. Jetzt aktualisieren?",
                    "Statistik", // 46 stats
                    "Spiele", // 47 games
                    "Gewonnen", // 48 won
                    "Wertung", // 49 score
                    "Beste Spieler", // 50 best
                    "Ein Spieler hat das Spiel verlassen.", // 51 fishing
                    "Tippe auf den Bildschirm, um ein neues Spiel zu starten.", // 52 fish_tap
                    "Spiel beenden?", // 53 exit
                    "Teams", // 54 team
                    "Gib deinen Namen ein", // 55 fill
                    "lädt dich zum Spielen ein", // 56 invites
                    "Ablehnen", // 57 reject
                    "Einladung abgelehnt", // 58 rejected
                    "Geschlecht", // 59 gender
                    "Schulterklappen!", // 60 pogon
                    // 61 pogon2
                    "Schulterklappen: Erledige den Narren zum Schluss mit zwei Sechsen, die kein " +
                            "Trumpf sind, dann bekommt er Schulterklappen. Beim nächsten Mal " +
                            "braucht es Siebenen.",
                    "Animation", // 62 animation
                    "Normal", // 63 normal
                    "Schnell", // 64 fast
                    "Sprachchat gibt es nur im Netzwerkspiel.", // 65 achat
                    "Tisch", // 66 desk
                    "Der Sprachchat braucht Zugriff auf Mikrofon und Speicher.", // 67 permit
                    "Keine Berechtigung, Bluetooth zu verwenden.", // 68 bt_perm
                    "Foto auswählen", // 69 photo
                    // 70 ad_block
                    "Ein Werbeblocker wurde erkannt. Werbung hält dieses Spiel kostenlos.",
                    "Die Sprachnachricht konnte nicht abgespielt werden.", // 71 no_audio
                    "Wähle einen Freund in der Liste und tippe auf Spielen.", // 72 friends
                    "Fragen, Ideen oder Fehler? Schreib uns:", // 73 service
            },
            { // GR
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Κανόνες", // 4 quest1
                    "Βοήθεια", // 5 quest2
                    "Ταξινόμηση", // 6 layout
                    "Κατά χρώμα", // 7 po_mas
                    "Κατά αξία", // 8 po_zna
                    "Κοινοποίηση", // 9 link
                    "Ήχος", // 10 sound
                    "Παίξε", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Online", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Φίλοι", // 16 play_f
                    "Κλασικό", // 17 classic
                    "Μεταβίβαση", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Παίκτες", // 21 plrs
                    "Επίπεδο", // 22 level
                    "OK", // 23 ok
                    "Ναι", // 24 yes
                    "Όχι", // 25 no
                    "Κλείσιμο", // 26 close
                    "Ευχαριστούμε για τα σχόλιά σας!", // 27 thanks
                    "Παρουσιάστηκε σφάλμα", // 28 error
                    // 29 inet
                    "Δεν υπάρχει σύνδεση με τον διακομιστή. Ελέγξτε τη σύνδεσή σας στο Διαδίκτυο.",
                    "Το όνομά μου", // 30 my_name
                    "Τέλος παιχνιδιού", // 31 gover
                    // 32 help
                    "Σύρετε ένα φύλλο προς τα πάνω στο τραπέζι για να το παίξετε. Πατήστε το " +
                            "τραπέζι για να τελειώσετε την επίθεση ή να σταματήσετε να ρίχνετε " +
                            "φύλλα. Σύρετε προς τα κάτω πάνω στο τραπέζι για να μαζέψετε τα " +
                            "φύλλα. Στη μεταβίβαση μπορείτε να περάσετε την επίθεση στον επόμενο " +
                            "με φύλλο ίδιας αξίας.",
                    "Παιχνίδι με το κινητό, χωρίς σύνδεση.", // 33 help_a
                    "Παιχνίδι με έναν φίλο κοντά σας μέσω Bluetooth.", // 34 help_b
                    "Παιχνίδι μέσω Διαδικτύου με παίκτες από όλο τον κόσμο.", // 35 help_o
                    "Παιχνίδι με κινητά στο ίδιο δίκτυο Wi-Fi.", // 36 help_w
                    "Τα σχόλιά σας", // 37 feed
                    "Αποστολή", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Σε όλους", // 43 send_all
                    "Δεν υπάρχει αρκετή μνήμη για να φορτωθούν τα φύλλα.", // 44 memory
                    "Υπάρχει νέα έκδοση του παιχνιδιού. Ενημέρωση τώρα;", // 45 upgrade
                    "Στατιστικά", // 46 stats
                    "Παιχνίδια", // 47 games
                    "Νίκες", // 48 won
                    "Βαθμολογία", // 49 score
                    "Καλύτεροι παίκτες", // 50 best
                    "Ένας παίκτης αποχώρησε από το παιχνίδι.", // 51 fishing
                    "Πατήστε την οθόνη για να ξεκινήσει νέο παιχνίδι.", // 52 fish_tap
                    "Έξοδος από το παιχνίδι;", // 53 exit
                    "Ομάδες", // 54 team
                    "Γράψτε το όνομά σας", // 55 fill
                    "σας προσκαλεί να παίξετε", // 56 invites
                    "Απόρριψη", // 57 reject
                    "Η πρόσκληση απορρίφθηκε", // 58 rejected
                    "Φύλο", // 59 gender
                    "Επωμίδες!", // 60 pogon
                    // 61 pogon2
                    "Επωμίδες: τελειώστε τον χαμένο με δύο εξάρια που δεν είναι ατού και θα " +
                            "πάρει επωμίδες. Την επόμενη φορά χρειάζονται επτάρια.",
                    "Κίνηση", // 62 animation
                    "Κανονική", // 63 normal
                    "Γρήγορη", // 64 fast
                    "Η φωνητική συνομιλία λειτουργεί μόνο σε δικτυακό παιχνίδι.", // 65 achat
                    "Τραπέζι", // 66 desk
                    // 67 permit
                    "Η φωνητική συνομιλία χρειάζεται πρόσβαση στο μικρόφωνο και στον " +
                            "αποθηκευτικό χώρο.",
                    "Δεν υπάρχει άδεια χρήσης του Bluetooth.", // 68 bt_perm
                    "Επιλέξτε φωτογραφία", // 69 photo
                    // 70 ad_block
                    "Εντοπίστηκε πρόγραμμα αποκλεισμού διαφημίσεων. Οι διαφημίσεις κρατούν το " +
                            "παιχνίδι δωρεάν.",
                    "Δεν ήταν δυνατή η αναπαραγωγή του φωνητικού μηνύματος.", // 71 no_audio
                    "Επιλέξτε έναν φίλο από τη λίστα και πατήστε «Παίξε».", // 72 friends
                    "Ερωτήσεις, ιδέες ή σφάλματα; Γράψτε μας:", // 73 service
            },
            { // HU
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Szabály", // 4 quest1
                    "Súgó", // 5 quest2
                    "Rendezés", // 6 layout
                    "Szín szerint", // 7 po_mas
                    "Érték szerint", // 8 po_zna
                    "Megosztás", // 9 link
                    "Hang", // 10 sound
                    "Játék", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Online", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Barátok", // 16 play_f
                    "Klasszikus", // 17 classic
                    "Átadós", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Játékosok", // 21 plrs
                    "Szint", // 22 level
                    "OK", // 23 ok
                    "Igen", // 24 yes
                    "Nem", // 25 no
                    "Bezárás", // 26 close
                    "Köszönjük a visszajelzést!", // 27 thanks
                    "Hiba történt", // 28 error
                    "Nincs kapcsolat a szerverrel. Ellenőrizd az internetkapcsolatot.", // 29 inet
                    "A nevem", // 30 my_name
                    "Vége a játéknak", // 31 gover
                    // 32 help
                    "Egy lap kijátszásához húzd fel az asztalra. Koppints az asztalra, ha " +
                            "befejeznéd a támadást, vagy nem raksz rá több lapot. A lapok " +
                            "felvételéhez húzd az ujjad lefelé az asztalon. Átadós játékban " +
                            "azonos értékű lappal továbbadhatod a támadást.",
                    "Játék a telefon ellen, kapcsolat nélkül.", // 33 help_a
                    "Játék egy közeli baráttal Bluetoothon.", // 34 help_b
                    "Játék az interneten az egész világ játékosaival.", // 35 help_o
                    "Játék azonos Wi-Fi-hálózaton lévő telefonokkal.", // 36 help_w
                    "Visszajelzésed", // 37 feed
                    "Küldés", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Mindenkinek", // 43 send_all
                    "Nincs elég memória a lapok betöltéséhez.", // 44 memory
                    "Megjelent a játék új verziója. Frissíted most?", // 45 upgrade
                    "Statisztika", // 46 stats
                    "Játszmák", // 47 games
                    "Nyert", // 48 won
                    "Értékelés", // 49 score
                    "Legjobb játékosok", // 50 best
                    "Egy játékos kilépett a játékból.", // 51 fishing
                    "Koppints a képernyőre új játék indításához.", // 52 fish_tap
                    "Kilépsz a játékból?", // 53 exit
                    "Csapatok", // 54 team
                    "Add meg a neved", // 55 fill
                    "meghívott egy játékra", // 56 invites
                    "Elutasítás", // 57 reject
                    "A meghívást elutasították", // 58 rejected
                    "Férfi/nő", // 59 gender
                    "Vállapok!", // 60 pogon
                    // 61 pogon2
                    "Vállapok: végezz a bolonddal két nem adu hatossal, és vállapot kap. " +
                            "Legközelebb hetesek kellenek.",
                    "Animáció", // 62 animation
                    "Normál", // 63 normal
                    "Gyors", // 64 fast
                    "A hangcsevegés csak hálózati játékban működik.", // 65 achat
                    "Asztal", // 66 desk
                    "A hangcsevegéshez hozzáférés kell a mikrofonhoz és a tárhelyhez.", // 67 permit
                    "Nincs engedély a Bluetooth használatára.", // 68 bt_perm
                    "Válassz fényképet", // 69 photo
                    // 70 ad_block
                    "Reklámblokkolót észleltünk. A reklámok teszik ingyenessé a játékot.",
                    "A hangüzenetet nem sikerült lejátszani.", // 71 no_audio
                    "Válassz egy barátot a listából, és koppints a Játék gombra.", // 72 friends
                    "Kérdésed, ötleted van, vagy hibát találtál? Írj nekünk:", // 73 service
            },
            { // IS
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Reglur", // 4 quest1
                    "Hjálp", // 5 quest2
                    "Röðun", // 6 layout
                    "Eftir sort", // 7 po_mas
                    "Eftir gildi", // 8 po_zna
                    "Deila", // 9 link
                    "Hljóð", // 10 sound
                    "Spila", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Á netinu", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Vinir", // 16 play_f
                    "Klassískt", // 17 classic
                    "Yfirfærsla", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Leikmenn", // 21 plrs
                    "Stig", // 22 level
                    "OK", // 23 ok
                    "Já", // 24 yes
                    "Nei", // 25 no
                    "Loka", // 26 close
                    "Takk fyrir ábendinguna!", // 27 thanks
                    "Villa kom upp", // 28 error
                    "Engin tenging við þjóninn. Athugaðu nettenginguna.", // 29 inet
                    "Nafnið mitt", // 30 my_name
                    "Leik lokið", // 31 gover
                    // 32 help
                    "Dragðu spil upp á borðið til að spila því út. Ýttu á borðið til að ljúka " +
                            "sókninni eða hætta að bæta við spilum. Strjúktu niður eftir borðinu " +
                            "til að taka spilin. Í yfirfærslu geturðu sent sóknina áfram með " +
                            "spili af sama gildi.",
                    "Spilaðu við símann, engin tenging nauðsynleg.", // 33 help_a
                    "Spilaðu við vin í nágrenninu um Bluetooth.", // 34 help_b
                    "Spilaðu á netinu við fólk um allan heim.", // 35 help_o
                    "Spilaðu við síma á sama Wi-Fi-neti.", // 36 help_w
                    "Ábendingin þín", // 37 feed
                    "Senda", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Öllum", // 43 send_all
                    "Ekki nóg minni til að hlaða inn spilunum.", // 44 memory
                    "Ný útgáfa af leiknum er komin. Uppfæra núna?", // 45 upgrade
                    "Tölfræði", // 46 stats
                    "Leikir", // 47 games
                    "Unnið", // 48 won
                    "Einkunn", // 49 score
                    "Bestu leikmenn", // 50 best
                    "Leikmaður hætti í leiknum.", // 51 fishing
                    "Ýttu á skjáinn til að hefja nýjan leik.", // 52 fish_tap
                    "Hætta í leiknum?", // 53 exit
                    "Lið", // 54 team
                    "Sláðu inn nafnið þitt", // 55 fill
                    "býður þér að spila", // 56 invites
                    "Hafna", // 57 reject
                    "Boðinu var hafnað", // 58 rejected
                    "Kyn", // 59 gender
                    "Axlaskúfar!", // 60 pogon
                    // 61 pogon2
                    "Axlaskúfar: kláraðu aulann með tveimur sexum sem eru ekki tromp og hann fær " +
                            "axlaskúfa. Næst þarf sjöur.",
                    "Hreyfimyndir", // 62 animation
                    "Venjuleg", // 63 normal
                    "Hröð", // 64 fast
                    "Raddspjall virkar aðeins í netleik.", // 65 achat
                    "Borð", // 66 desk
                    "Raddspjall þarf aðgang að hljóðnema og geymslu.", // 67 permit
                    "Engin heimild til að nota Bluetooth.", // 68 bt_perm
                    "Veldu mynd", // 69 photo
                    "Auglýsingavörn fannst. Auglýsingar halda leiknum ókeypis.", // 70 ad_block
                    "Ekki tókst að spila talskilaboðin.", // 71 no_audio
                    "Veldu vin af listanum og ýttu á Spila.", // 72 friends
                    "Spurningar, hugmyndir eða villur? Skrifaðu okkur:", // 73 service
            },
            { // IT
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Regole", // 4 quest1
                    "Aiuto", // 5 quest2
                    "Ordinamento", // 6 layout
                    "Per seme", // 7 po_mas
                    "Per valore", // 8 po_zna
                    "Condividi", // 9 link
                    "Suono", // 10 sound
                    "Gioca", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Online", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Amici", // 16 play_f
                    "Classico", // 17 classic
                    "Passaggio", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Giocatori", // 21 plrs
                    "Livello", // 22 level
                    "OK", // 23 ok
                    "Sì", // 24 yes
                    "No", // 25 no
                    "Chiudi", // 26 close
                    "Grazie per il tuo feedback!", // 27 thanks
                    "Si è verificato un errore", // 28 error
                    // 29 inet
                    "Nessuna connessione al server. Controlla la connessione a Internet.",
                    "Il mio nome", // 30 my_name
                    "Partita finita", // 31 gover
                    // 32 help
                    "Trascina una carta verso l’alto sul tavolo per giocarla. Tocca il tavolo " +
                            "per terminare l’attacco o smettere di aggiungere carte. Scorri " +
                            "verso il basso sul tavolo per prendere le carte. Nella modalità " +
                            "passaggio puoi passare l’attacco con una carta dello stesso valore.",
                    "Gioca contro il telefono, senza connessione.", // 33 help_a
                    "Gioca con un amico vicino via Bluetooth.", // 34 help_b
                    "Gioca su Internet con persone di tutto il mondo.", // 35 help_o
                    "Gioca con telefoni sulla stessa rete Wi-Fi.", // 36 help_w
                    "Il tuo feedback", // 37 feed
                    "Invia", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "A tutti", // 43 send_all
                    "Memoria insufficiente per caricare le carte.", // 44 memory
                    "È disponibile una nuova versione del gioco. Aggiornare ora?", // 45 upgrade
                    "Statistiche", // 46 stats
                    "Partite", // 47 games
                    "Vinte", // 48 won
                    "Punteggio", // 49 score
                    "Migliori giocatori", // 50 best
                    "Un giocatore ha lasciato la partita.", // 51 fishing
                    "Tocca lo schermo per iniziare una nuova partita.", // 52 fish_tap
                    "Uscire dal gioco?", // 53 exit
                    "Squadre", // 54 team
                    "Inserisci il tuo nome", // 55 fill
                    "ti invita a giocare", // 56 invites
                    "Rifiuta", // 57 reject
                    "Invito rifiutato", // 58 rejected
                    "Sesso", // 59 gender
                    "Spalline!", // 60 pogon
                    // 61 pogon2
                    "Spalline: finisci lo sciocco con due sei che non sono briscola e lui riceve " +
                            "le spalline. La prossima volta servono dei sette.",
                    "Animazione", // 62 animation
                    "Normale", // 63 normal
                    "Veloce", // 64 fast
                    "La chat vocale funziona solo nelle partite in rete.", // 65 achat
                    "Tavolo", // 66 desk
                    "La chat vocale richiede l’accesso al microfono e alla memoria.", // 67 permit
                    "Nessuna autorizzazione a usare il Bluetooth.", // 68 bt_perm
                    "Scegli una foto", // 69 photo
                    // 70 ad_block
                    "È stato rilevato un blocco della pubblicità. La pubblicità mantiene il " +
                            "gioco gratuito.",
                    "Impossibile riprodurre il messaggio vocale.", // 71 no_audio
                    "Scegli un amico dall’elenco e tocca Gioca.", // 72 friends
                    "Domande, idee o bug? Scrivici:", // 73 service
            },
            { // LV
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Noteikumi", // 4 quest1
                    "Palīdzība", // 5 quest2
                    "Kārtošana", // 6 layout
                    "Pēc mastiem", // 7 po_mas
                    "Pēc vērtības", // 8 po_zna
                    "Dalīties", // 9 link
                    "Skaņa", // 10 sound
                    "Spēlēt", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Tiešsaistē", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Draugi", // 16 play_f
                    "Klasiskais", // 17 classic
                    "Pārnešana", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Spēlētāji", // 21 plrs
                    "Līmenis", // 22 level
                    "OK", // 23 ok
                    "Jā", // 24 yes
                    "Nē", // 25 no
                    "Aizvērt", // 26 close
                    "Paldies par atsauksmi!", // 27 thanks
                    "Radās kļūda", // 28 error
                    "Nav savienojuma ar serveri. Pārbaudiet interneta savienojumu.", // 29 inet
                    "Mans vārds", // 30 my_name
                    "Spēle beigusies", // 31 gover
                    // 32 help
                    "Lai izspēlētu kārti, velciet to uz augšu uz galda. Pieskarieties galdam, " +
                            "lai beigtu uzbrukumu vai vairs nepieliktu kārtis. Pavelciet pa " +
                            "galdu uz leju, lai paņemtu kārtis. Pārnešanas spēlē uzbrukumu var " +
                            "nodot tālāk ar tādas pašas vērtības kārti.",
                    "Spēle pret tālruni, bez savienojuma.", // 33 help_a
                    "Spēle ar draugu tuvumā, izmantojot Bluetooth.", // 34 help_b
                    "Spēle internetā ar cilvēkiem no visas pasaules.", // 35 help_o
                    "Spēle ar tālruņiem vienā Wi-Fi tīklā.", // 36 help_w
                    "Jūsu atsauksme", // 37 feed
                    "Sūtīt", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Visiem", // 43 send_all
                    "Nepietiek atmiņas, lai ielādētu kārtis.", // 44 memory
                    "Pieejama jauna spēles versija. Atjaunināt tagad?", // 45 upgrade
                    "Statistika", // 46 stats
                    "Spēles", // 47 games
                    "Uzvaras", // 48 won
                    "Reitings", // 49 score
                    "Labākie spēlētāji", // 50 best
                    "Spēlētājs pameta spēli.", // 51 fishing
                    "Pieskarieties ekrānam, lai sāktu jaunu spēli.", // 52 fish_tap
                    "Iziet no spēles?", // 53 exit
                    "Komandas", // 54 team
                    "Ievadiet savu vārdu", // 55 fill
                    "aicina jūs spēlēt", // 56 invites
                    "Noraidīt", // 57 reject
                    "Ielūgums noraidīts", // 58 rejected
                    "Dzimums", // 59 gender
                    "Uzpleči!", // 60 pogon
                    // 61 pogon2
                    "Uzpleči: pieveiciet muļķi ar diviem sešiniekiem, kas nav trumpji, un viņš " +
                            "saņems uzplečus. Nākamreiz vajadzēs septiņniekus.",
                    "Animācija", // 62 animation
                    "Parasta", // 63 normal
                    "Ātra", // 64 fast
                    "Balss tērzēšana darbojas tikai tīkla spēlē.", // 65 achat
                    "Galds", // 66 desk
                    "Balss tērzēšanai vajadzīga piekļuve mikrofonam un krātuvei.", // 67 permit
                    "Nav atļaujas izmantot Bluetooth.", // 68 bt_perm
                    "Izvēlieties fotoattēlu", // 69 photo
                    // 70 ad_block
                    "Konstatēts reklāmu bloķētājs. Reklāmas ļauj spēlei palikt bezmaksas.",
                    "Neizdevās atskaņot balss ziņu.", // 71 no_audio
                    "Izvēlieties draugu sarakstā un pieskarieties “Spēlēt”.", // 72 friends
                    "Jautājumi, idejas vai kļūdas? Rakstiet mums:", // 73 service
            },
            { // LT
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Taisyklės", // 4 quest1
                    "Pagalba", // 5 quest2
                    "Rūšiavimas", // 6 layout
                    "Pagal mastį", // 7 po_mas
                    "Pagal vertę", // 8 po_zna
                    "Dalintis", // 9 link
                    "Garsas", // 10 sound
                    "Žaisti", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Internete", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Draugai", // 16 play_f
                    "Klasikinis", // 17 classic
                    "Perdavimas", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Žaidėjai", // 21 plrs
                    "Lygis", // 22 level
                    "OK", // 23 ok
                    "Taip", // 24 yes
                    "Ne", // 25 no
                    "Uždaryti", // 26 close
                    "Ačiū už atsiliepimą!", // 27 thanks
                    "Įvyko klaida", // 28 error
                    "Nėra ryšio su serveriu. Patikrinkite interneto ryšį.", // 29 inet
                    "Mano vardas", // 30 my_name
                    "Žaidimas baigtas", // 31 gover
                    // 32 help
                    "Norėdami sužaisti kortą, vilkite ją aukštyn ant stalo. Bakstelėkite stalą, " +
                            "kad baigtumėte ataką arba nebemestumėte daugiau kortų. Perbraukite " +
                            "per stalą žemyn, kad paimtumėte kortas. Perdavimo žaidime ataką " +
                            "galite perduoti toliau tos pačios vertės korta.",
                    "Žaidimas prieš telefoną, be ryšio.", // 33 help_a
                    "Žaidimas su draugu šalia per Bluetooth.", // 34 help_b
                    "Žaidimas internetu su žaidėjais iš viso pasaulio.", // 35 help_o
                    "Žaidimas su telefonais tame pačiame Wi-Fi tinkle.", // 36 help_w
                    "Jūsų atsiliepimas", // 37 feed
                    "Siųsti", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Visiems", // 43 send_all
                    "Nepakanka atminties kortoms įkelti.", // 44 memory
                    "Išleista nauja žaidimo versija. Atnaujinti dabar?", // 45 upgrade
                    "Statistika", // 46 stats
                    "Žaidimai", // 47 games
                    "Laimėta", // 48 won
                    "Reitingas", // 49 score
                    "Geriausi žaidėjai", // 50 best
                    "Žaidėjas paliko žaidimą.", // 51 fishing
                    "Bakstelėkite ekraną, kad pradėtumėte naują žaidimą.", // 52 fish_tap
                    "Išeiti iš žaidimo?", // 53 exit
                    "Komandos", // 54 team
                    "Įveskite savo vardą", // 55 fill
                    "kviečia jus žaisti", // 56 invites
                    "Atmesti", // 57 reject
                    "Kvietimas atmestas", // 58 rejected
                    "Lytis", // 59 gender
                    "Antpečiai!", // 60 pogon
                    // 61 pogon2
                    "Antpečiai: pribaikite kvailį dviem nekoziriniais šešetukais, ir jis gaus " +
                            "antpečius. Kitą kartą reikės septynetukų.",
                    "Animacija", // 62 animation
                    "Įprasta", // 63 normal
                    "Greita", // 64 fast
                    "Balso pokalbis veikia tik žaidžiant tinkle.", // 65 achat
                    "Stalas", // 66 desk
                    "Balso pokalbiui reikia prieigos prie mikrofono ir saugyklos.", // 67 permit
                    "Nėra leidimo naudoti Bluetooth.", // 68 bt_perm
                    "Pasirinkite nuotrauką", // 69 photo
                    // 70 ad_block
                    "Aptiktas reklamų blokatorius. Reklamos padeda žaidimui likti nemokamam.",
                    "Nepavyko paleisti balso žinutės.", // 71 no_audio
                    "Pasirinkite draugą sąraše ir bakstelėkite „Žaisti“.", // 72 friends
                    "Klausimai, idėjos ar klaidos? Parašykite mums:", // 73 service
            },
            { // NL
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Regels", // 4 quest1
                    "Hulp", // 5 quest2
                    "Sorteren", // 6 layout
                    "Op kleur", // 7 po_mas
                    "Op waarde", // 8 po_zna
                    "Delen", // 9 link
                    "Geluid", // 10 sound
                    "Spelen", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Online", // 14 play_o
                    "Wifi", // 15 play_w
                    "Vrienden", // 16 play_f
                    "Klassiek", // 17 classic
                    "Doorgeven", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Spelers", // 21 plrs
                    "Niveau", // 22 level
                    "OK", // 23 ok
                    "Ja", // 24 yes
                    "Nee", // 25 no
                    "Sluiten", // 26 close
                    "Bedankt voor je feedback!", // 27 thanks
                    "Er is een fout opgetreden", // 28 error
                    "Geen verbinding met de server. Controleer je internetverbinding.", // 29 inet
                    "Mijn naam", // 30 my_name
                    "Spel voorbij", // 31 gover
                    // 32 help
                    "Sleep een kaart omhoog naar de tafel om hem te spelen. Tik op de tafel om " +
                            "de aanval te beëindigen of geen kaarten meer bij te leggen. Veeg op " +
                            "de tafel omlaag om de kaarten te pakken. Bij doorgeven kun je de " +
                            "aanval doorschuiven met een kaart van dezelfde waarde.",
                    "Speel tegen de telefoon, zonder verbinding.", // 33 help_a
                    "Speel met een vriend in de buurt via Bluetooth.", // 34 help_b
                    "Speel via internet met mensen van over de hele wereld.", // 35 help_o
                    "Speel met telefoons op hetzelfde wifinetwerk.", // 36 help_w
                    "Jouw feedback", // 37 feed
                    "Versturen", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Iedereen", // 43 send_all
                    "Niet genoeg geheugen om de kaarten te laden.", // 44 memory
                    "Er is een nieuwe versie van het spel. Nu bijwerken?", // 45 upgrade
                    "Statistieken", // 46 stats
                    "Spellen", // 47 games
                    "Gewonnen", // 48 won
                    "Score", // 49 score
                    "Beste spelers", // 50 best
                    "Een speler heeft het spel verlaten.", // 51 fishing
                    "Tik op het scherm om een nieuw spel te starten.", // 52 fish_tap
                    "Spel afsluiten?", // 53 exit
                    "Teams", // 54 team
                    "Vul je naam in", // 55 fill
                    "nodigt je uit om te spelen", // 56 invites
                    "Weigeren", // 57 reject
                    "Uitnodiging geweigerd", // 58 rejected
                    "Geslacht", // 59 gender
                    "Epauletten!", // 60 pogon
                    // 61 pogon2
                    "Epauletten: maak de dwaas af met twee zessen die geen troef zijn en hij " +
                            "krijgt epauletten. De volgende keer zijn zevens nodig.",
                    "Animatie", // 62 animation
                    "Normaal", // 63 normal
                    "Snel", // 64 fast
                    "Spraakchat werkt alleen in netwerkspellen.", // 65 achat
                    "Tafel", // 66 desk
                    "Spraakchat heeft toegang tot microfoon en opslag nodig.", // 67 permit
                    "Geen toestemming om Bluetooth te gebruiken.", // 68 bt_perm
                    "Kies een foto", // 69 photo
                    // 70 ad_block
                    "Er is een advertentieblokker gevonden. Advertenties houden dit spel gratis.",
                    "Het spraakbericht kon niet worden afgespeeld.", // 71 no_audio
                    "Kies een vriend in de lijst en tik op Spelen.", // 72 friends
                    "Vragen, ideeën of fouten? Schrijf ons:", // 73 service
            },
            { // PL
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Zasady", // 4 quest1
                    "Pomoc", // 5 quest2
                    "Sortowanie", // 6 layout
                    "Według koloru", // 7 po_mas
                    "Według wartości", // 8 po_zna
                    "Udostępnij", // 9 link
                    "Dźwięk", // 10 sound
                    "Graj", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Online", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Znajomi", // 16 play_f
                    "Klasyczny", // 17 classic
                    "Przekazywany", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Gracze", // 21 plrs
                    "Poziom", // 22 level
                    "OK", // 23 ok
                    "Tak", // 24 yes
                    "Nie", // 25 no
                    "Zamknij", // 26 close
                    "Dziękujemy za opinię!", // 27 thanks
                    "Wystąpił błąd", // 28 error
                    "Brak połączenia z serwerem. Sprawdź połączenie z internetem.", // 29 inet
                    "Moje imię", // 30 my_name
                    "Koniec gry", // 31 gover
                    // 32 help
                    "Przeciągnij kartę w górę na stół, aby ją zagrać. Dotknij stołu, aby " +
                            "zakończyć atak lub przestać dokładać karty. Przesuń palcem po stole " +
                            "w dół, aby zabrać karty. W grze z przekazywaniem możesz przekazać " +
                            "atak dalej kartą tej samej wartości.",
                    "Gra przeciwko telefonowi, bez połączenia.", // 33 help_a
                    "Gra ze znajomym w pobliżu przez Bluetooth.", // 34 help_b
                    "Gra przez internet z graczami z całego świata.", // 35 help_o
                    "Gra z telefonami w tej samej sieci Wi-Fi.", // 36 help_w
                    "Twoja opinia", // 37 feed
                    "Wyślij", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Wszystkim", // 43 send_all
                    "Za mało pamięci, aby wczytać karty.", // 44 memory
                    "Dostępna jest nowa wersja gry. Zaktualizować teraz?", // 45 upgrade
                    "Statystyki", // 46 stats
                    "Gry", // 47 games
                    "Wygrane", // 48 won
                    "Ranking", // 49 score
                    "Najlepsi gracze", // 50 best
                    "Gracz opuścił grę.", // 51 fishing
                    "Dotknij ekranu, aby rozpocząć nową grę.", // 52 fish_tap
                    "Wyjść z gry?", // 53 exit
                    "Drużyny", // 54 team
                    "Wpisz swoje imię", // 55 fill
                    "zaprasza cię do gry", // 56 invites
                    "Odrzuć", // 57 reject
                    "Zaproszenie odrzucone", // 58 rejected
                    "Płeć", // 59 gender
                    "Pagony!", // 60 pogon
                    // 61 pogon2
                    "Pagony: dobij durnia dwiema szóstkami, które nie są atutami, a dostanie " +
                            "pagony. Następnym razem potrzebne będą siódemki.",
                    "Animacja", // 62 animation
                    "Normalna", // 63 normal
                    "Szybka", // 64 fast
                    "Czat głosowy działa tylko w grze sieciowej.", // 65 achat
                    "Stół", // 66 desk
                    "Czat głosowy wymaga dostępu do mikrofonu i pamięci.", // 67 permit
                    "Brak uprawnień do korzystania z Bluetooth.", // 68 bt_perm
                    "Wybierz zdjęcie", // 69 photo
                    "Wykryto blokadę reklam. Dzięki reklamom gra jest darmowa.", // 70 ad_block
                    "Nie udało się odtworzyć wiadomości głosowej.", // 71 no_audio
                    "Wybierz znajomego z listy i dotknij „Graj”.", // 72 friends
                    "Pytania, pomysły lub błędy? Napisz do nas:", // 73 service
            },
            { // PT
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Regras", // 4 quest1
                    "Ajuda", // 5 quest2
                    "Ordenar", // 6 layout
                    "Por naipe", // 7 po_mas
                    "Por valor", // 8 po_zna
                    "Compartilhar", // 9 link
                    "Som", // 10 sound
                    "Jogar", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Online", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Amigos", // 16 play_f
                    "Clássico", // 17 classic
                    "Passagem", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Jogadores", // 21 plrs
                    "Nível", // 22 level
                    "OK", // 23 ok
                    "Sim", // 24 yes
                    "Não", // 25 no
                    "Fechar", // 26 close
                    "Obrigado pela sua opinião!", // 27 thanks
                    "Ocorreu um erro", // 28 error
                    "Sem conexão com o servidor. Verifique sua conexão com a internet.", // 29 inet
                    "Meu nome", // 30 my_name
                    "Fim de jogo", // 31 gover
                    // 32 help
                    "Arraste uma carta para cima, até a mesa, para jogá-la. Toque na mesa para " +
                            "encerrar o ataque ou parar de adicionar cartas. Deslize para baixo " +
                            "na mesa para pegar as cartas. No modo passagem, você pode passar o " +
                            "ataque adiante com uma carta de mesmo valor.",
                    "Jogue contra o celular, sem conexão.", // 33 help_a
                    "Jogue com um amigo por perto via Bluetooth.", // 34 help_b
                    "Jogue pela internet com pessoas do mundo todo.", // 35 help_o
                    "Jogue com celulares na mesma rede Wi-Fi.", // 36 help_w
                    "Sua opinião", // 37 feed
                    "Enviar", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Para todos", // 43 send_all
                    "Memória insuficiente para carregar as cartas.", // 44 memory
                    "Há uma nova versão do jogo. Atualizar agora?", // 45 upgrade
                    "Estatísticas", // 46 stats
                    "Partidas", // 47 games
                    "Vitórias", // 48 won
                    "Pontuação", // 49 score
                    "Melhores jogadores", // 50 best
                    "Um jogador saiu do jogo.", // 51 fishing
                    "Toque na tela para começar um novo jogo.", // 52 fish_tap
                    "Sair do jogo?", // 53 exit
                    "Equipes", // 54 team
                    "Digite seu nome", // 55 fill
                    "convida você para jogar", // 56 invites
                    "Recusar", // 57 reject
                    "Convite recusado", // 58 rejected
                    "Sexo", // 59 gender
                    "Dragonas!", // 60 pogon
                    // 61 pogon2
                    "Dragonas: acabe com o bobo usando dois seis que não sejam trunfo, e ele " +
                            "ganha dragonas. Da próxima vez, serão precisos dois setes.",
                    "Animação", // 62 animation
                    "Normal", // 63 normal
                    "Rápida", // 64 fast
                    "O chat de voz só funciona em partidas em rede.", // 65 achat
                    "Mesa", // 66 desk
                    "O chat de voz precisa de acesso ao microfone e ao armazenamento.", // 67 permit
                    "Sem permissão para usar o Bluetooth.", // 68 bt_perm
                    "Escolha uma foto", // 69 photo
                    // 70 ad_block
                    "Bloqueador de anúncios detectado. Os anúncios mantêm o jogo gratuito.",
                    "Não foi possível reproduzir a mensagem de voz.", // 71 no_audio
                    "Escolha um amigo na lista e toque em Jogar.", // 72 friends
                    "Dúvidas, ideias ou erros? Escreva para nós:", // 73 service
            },
            { // SK
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Pravidlá", // 4 quest1
                    "Pomoc", // 5 quest2
                    "Triedenie", // 6 layout
                    "Podľa farby", // 7 po_mas
                    "Podľa hodnoty", // 8 po_zna
                    "Zdieľať", // 9 link
                    "Zvuk", // 10 sound
                    "Hrať", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Online", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Priatelia", // 16 play_f
                    "Klasický", // 17 classic
                    "Odovzdávací", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Hráči", // 21 plrs
                    "Úroveň", // 22 level
                    "OK", // 23 ok
                    "Áno", // 24 yes
                    "Nie", // 25 no
                    "Zavrieť", // 26 close
                    "Ďakujeme za spätnú väzbu!", // 27 thanks
                    "Vyskytla sa chyba", // 28 error
                    "Nedá sa spojiť so serverom. Skontrolujte pripojenie na internet.", // 29 inet
                    "Moje meno", // 30 my_name
                    "Koniec hry", // 31 gover
                    // 32 help
                    "Kartu zahráte tak, že ju potiahnete nahor na stôl. Ťuknutím na stôl " +
                            "ukončíte útok alebo prestanete prihadzovať. Potiahnutím po stole " +
                            "nadol zoberiete karty. V odovzdávacej hre môžete útok odovzdať " +
                            "ďalej kartou rovnakej hodnoty.",
                    "Hra proti telefónu, bez pripojenia.", // 33 help_a
                    "Hra s kamarátom nablízku cez Bluetooth.", // 34 help_b
                    "Hra cez internet s hráčmi z celého sveta.", // 35 help_o
                    "Hra s telefónmi v rovnakej sieti Wi-Fi.", // 36 help_w
                    "Vaša spätná väzba", // 37 feed
                    "Odoslať", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Všetkým", // 43 send_all
                    "Nedostatok pamäte na načítanie kariet.", // 44 memory
                    "Je k dispozícii nová verzia hry. Aktualizovať teraz?", // 45 upgrade
                    "Štatistika", // 46 stats
                    "Hry", // 47 games
                    "Výhry", // 48 won
                    "Hodnotenie", // 49 score
                    "Najlepší hráči", // 50 best
                    "Hráč opustil hru.", // 51 fishing
                    "Ťuknutím na obrazovku začnete novú hru.", // 52 fish_tap
                    "Ukončiť hru?", // 53 exit
                    "Tímy", // 54 team
                    "Zadajte svoje meno", // 55 fill
                    "vás pozýva do hry", // 56 invites
                    "Odmietnuť", // 57 reject
                    "Pozvánka bola odmietnutá", // 58 rejected
                    "Pohlavie", // 59 gender
                    "Nárameníky!", // 60 pogon
                    // 61 pogon2
                    "Nárameníky: dorazte hlupáka dvoma šestkami, ktoré nie sú tromf, a dostane " +
                            "nárameníky. Nabudúce treba sedmičky.",
                    "Animácia", // 62 animation
                    "Normálna", // 63 normal
                    "Rýchla", // 64 fast
                    "Hlasový chat funguje len v sieťovej hre.", // 65 achat
                    "Stôl", // 66 desk
                    "Hlasový chat potrebuje prístup k mikrofónu a úložisku.", // 67 permit
                    "Chýba povolenie na používanie Bluetooth.", // 68 bt_perm
                    "Vyberte fotku", // 69 photo
                    // 70 ad_block
                    "Zistil sa blokovač reklám. Reklamy pomáhajú, aby hra zostala zadarmo.",
                    "Hlasovú správu sa nepodarilo prehrať.", // 71 no_audio
                    "Vyberte priateľa zo zoznamu a ťuknite na Hrať.", // 72 friends
                    "Otázky, nápady alebo chyby? Napíšte nám:", // 73 service
            },
            { // ES
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Reglas", // 4 quest1
                    "Ayuda", // 5 quest2
                    "Ordenar", // 6 layout
                    "Por palo", // 7 po_mas
                    "Por valor", // 8 po_zna
                    "Compartir", // 9 link
                    "Sonido", // 10 sound
                    "Jugar", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "En línea", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Amigos", // 16 play_f
                    "Clásico", // 17 classic
                    "Traspaso", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Jugadores", // 21 plrs
                    "Nivel", // 22 level
                    "OK", // 23 ok
                    "Sí", // 24 yes
                    "No", // 25 no
                    "Cerrar", // 26 close
                    "¡Gracias por tu opinión!", // 27 thanks
                    "Se ha producido un error", // 28 error
                    "No hay conexión con el servidor. Comprueba tu conexión a Internet.", // 29 inet
                    "Mi nombre", // 30 my_name
                    "Fin de la partida", // 31 gover
                    // 32 help
                    "Arrastra una carta hacia arriba hasta la mesa para jugarla. Toca la mesa " +
                            "para terminar el ataque o dejar de añadir cartas. Desliza hacia " +
                            "abajo sobre la mesa para llevarte las cartas. En el modo traspaso " +
                            "puedes pasar el ataque con una carta del mismo valor.",
                    "Juega contra el teléfono, sin conexión.", // 33 help_a
                    "Juega con un amigo cercano por Bluetooth.", // 34 help_b
                    "Juega por Internet con gente de todo el mundo.", // 35 help_o
                    "Juega con teléfonos en la misma red wifi.", // 36 help_w
                    "Tu opinión", // 37 feed
                    "Enviar", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "A todos", // 43 send_all
                    "No hay memoria suficiente para cargar las cartas.", // 44 memory
                    "Hay una nueva versión del juego. ¿Actualizar ahora?", // 45 upgrade
                    "Estadísticas", // 46 stats
                    "Partidas", // 47 games
                    "Ganadas", // 48 won
                    "Puntuación", // 49 score
                    "Mejores jugadores", // 50 best
                    "Un jugador ha abandonado la partida.", // 51 fishing
                    "Toca la pantalla para empezar una nueva partida.", // 52 fish_tap
                    "¿Salir del juego?", // 53 exit
                    "Equipos", // 54 team
                    "Escribe tu nombre", // 55 fill
                    "te invita a jugar", // 56 invites
                    "Rechazar", // 57 reject
                    "Invitación rechazada", // 58 rejected
                    "Sexo", // 59 gender
                    "¡Charreteras!", // 60 pogon
                    // 61 pogon2
                    "Charreteras: remata al tonto con dos seises que no sean triunfo y recibirá " +
                            "charreteras. La próxima vez harán falta sietes.",
                    "Animación", // 62 animation
                    "Normal", // 63 normal
                    "Rápida", // 64 fast
                    "El chat de voz solo funciona en partidas en red.", // 65 achat
                    "Mesa", // 66 desk
                    "El chat de voz necesita acceso al micrófono y al almacenamiento.", // 67 permit
                    "No hay permiso para usar Bluetooth.", // 68 bt_perm
                    "Elige una foto", // 69 photo
                    // 70 ad_block
                    "Se ha detectado un bloqueador de anuncios. Los anuncios mantienen el juego " +
                            "gratis.",
                    "No se pudo reproducir el mensaje de voz.", // 71 no_audio
                    "Elige un amigo de la lista y toca Jugar.", // 72 friends
                    "¿Preguntas, ideas o errores? Escríbenos:", // 73 service
            },
            { // SV
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "Regler", // 4 quest1
                    "Hjälp", // 5 quest2
                    "Sortering", // 6 layout
                    "Efter färg", // 7 po_mas
                    "Efter valör", // 8 po_zna
                    "Dela", // 9 link
                    "Ljud", // 10 sound
                    "Spela", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "Online", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "Vänner", // 16 play_f
                    "Klassisk", // 17 classic
                    "Överföring", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "Spelare", // 21 plrs
                    "Nivå", // 22 level
                    "OK", // 23 ok
                    "Ja", // 24 yes
                    "Nej", // 25 no
                    "Stäng", // 26 close
                    "Tack för din feedback!", // 27 thanks
                    "Ett fel uppstod", // 28 error
                    "Ingen anslutning till servern. Kontrollera din internetanslutning.", // 29 inet
                    "Mitt namn", // 30 my_name
                    "Spelet är slut", // 31 gover
                    // 32 help
                    "Dra ett kort uppåt till bordet för att spela det. Tryck på bordet för att " +
                            "avsluta anfallet eller sluta lägga till kort. Svep nedåt på bordet " +
                            "för att ta upp korten. Vid överföring kan du skicka anfallet vidare " +
                            "med ett kort av samma valör.",
                    "Spela mot telefonen, utan anslutning.", // 33 help_a
                    "Spela med en vän i närheten via Bluetooth.", // 34 help_b
                    "Spela över internet med folk från hela världen.", // 35 help_o
                    "Spela med telefoner i samma wifi-nätverk.", // 36 help_w
                    "Din feedback", // 37 feed
                    "Skicka", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "Alla", // 43 send_all
                    "Inte tillräckligt med minne för att läsa in korten.", // 44 memory
                    "Det finns en ny version av spelet. Uppdatera nu?", // 45 upgrade
                    "Statistik", // 46 stats
                    "Spel", // 47 games
                    "Vunna", // 48 won
                    "Rankning", // 49 score
                    "Bästa spelare", // 50 best
                    "En spelare har lämnat spelet.", // 51 fishing
                    "Tryck på skärmen för att starta ett nytt spel.", // 52 fish_tap
                    "Avsluta spelet?", // 53 exit
                    "Lag", // 54 team
                    "Ange ditt namn", // 55 fill
                    "bjuder in dig att spela", // 56 invites
                    "Avböj", // 57 reject
                    "Inbjudan avböjdes", // 58 rejected
                    "Kön", // 59 gender
                    "Epåletter!", // 60 pogon
                    // 61 pogon2
                    "Epåletter: sänk dumbommen med två sexor som inte är trumf, så får han " +
                            "epåletter. Nästa gång krävs sjuor.",
                    "Animering", // 62 animation
                    "Normal", // 63 normal
                    "Snabb", // 64 fast
                    "Röstchatt fungerar bara i nätverksspel.", // 65 achat
                    "Bord", // 66 desk
                    "Röstchatten behöver åtkomst till mikrofon och lagring.", // 67 permit
                    "Ingen behörighet att använda Bluetooth.", // 68 bt_perm
                    "Välj ett foto", // 69 photo
                    "En annonsblockerare upptäcktes. Annonser håller spelet gratis.", // 70 ad_block
                    "Röstmeddelandet kunde inte spelas upp.", // 71 no_audio
                    "Välj en vän i listan och tryck på Spela.", // 72 friends
                    "Frågor, idéer eller buggar? Skriv till oss:", // 73 service
            },
            { // TH
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "กติกา", // 4 quest1
                    "ช่วยเหลือ", // 5 quest2
                    "เรียงไพ่", // 6 layout
                    "ตามดอก", // 7 po_mas
                    "ตามแต้ม", // 8 po_zna
                    "แชร์", // 9 link
                    "เสียง", // 10 sound
                    "เล่น", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "ออนไลน์", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "เพื่อน", // 16 play_f
                    "คลาสสิก", // 17 classic
                    "โอนไพ่", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "ผู้เล่น", // 21 plrs
                    "ระดับ", // 22 level
                    "ตกลง", // 23 ok
                    "ใช่", // 24 yes
                    "ไม่", // 25 no
                    "ปิด", // 26 close
                    "ขอบคุณสำหรับความคิดเห็น!", // 27 thanks
                    "เกิดข้อผิดพลาด", // 28 error
                    "เชื่อมต่อเซิร์ฟเวอร์ไม่ได้ โปรดตรวจสอบการเชื่อมต่ออินเทอร์เน็ต", // 29 inet
                    "ชื่อของฉัน", // 30 my_name
                    "จบเกม", // 31 gover
                    // 32 help
                    "ลากไพ่ขึ้นไปวางบนโต๊ะเพื่อลงไพ่ แตะโต๊ะเพื่อจบการโจมตีหรือหยุดเติมไพ่ " +
                            "ปัดลงบนโต๊ะเพื่อเก็บไพ่ ในโหมดโอนไพ่ " +
                            "คุณโอนการโจมตีต่อได้ด้วยไพ่แต้มเดียวกัน",
                    "เล่นกับโทรศัพท์ ไม่ต้องเชื่อมต่อ", // 33 help_a
                    "เล่นกับเพื่อนที่อยู่ใกล้ๆ ผ่าน Bluetooth", // 34 help_b
                    "เล่นผ่านอินเทอร์เน็ตกับผู้คนทั่วโลก", // 35 help_o
                    "เล่นกับโทรศัพท์ที่อยู่ในเครือข่าย Wi-Fi เดียวกัน", // 36 help_w
                    "ความคิดเห็นของคุณ", // 37 feed
                    "ส่ง", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "ทุกคน", // 43 send_all
                    "หน่วยความจำไม่พอสำหรับโหลดไพ่", // 44 memory
                    "มีเกมเวอร์ชันใหม่แล้ว อัปเดตเลยไหม?", // 45 upgrade
                    "สถิติ", // 46 stats
                    "เกม", // 47 games
                    "ชนะ", // 48 won
                    "คะแนน", // 49 score
                    "ผู้เล่นยอดเยี่ยม", // 50 best
                    "มีผู้เล่นออกจากเกม", // 51 fishing
                    "แตะหน้าจอเพื่อเริ่มเกมใหม่", // 52 fish_tap
                    "ออกจากเกมไหม?", // 53 exit
                    "ทีม", // 54 team
                    "กรอกชื่อของคุณ", // 55 fill
                    "ชวนคุณเล่นเกม", // 56 invites
                    "ปฏิเสธ", // 57 reject
                    "คำเชิญถูกปฏิเสธ", // 58 rejected
                    "เพศ", // 59 gender
                    "อินทรธนู!", // 60 pogon
                    // 61 pogon2
                    "อินทรธนู: ปิดท้ายคนแพ้ด้วยไพ่หกสองใบที่ไม่ใช่ไพ่ทรัมป์ แล้วเขาจะได้อินทรธนู " +
                            "ครั้งหน้าต้องใช้ไพ่เจ็ด",
                    "ภาพเคลื่อนไหว", // 62 animation
                    "ปกติ", // 63 normal
                    "เร็ว", // 64 fast
                    "แชทเสียงใช้ได้เฉพาะในเกมผ่านเครือข่าย", // 65 achat
                    "โต๊ะ", // 66 desk
                    "แชทเสียงต้องได้รับสิทธิ์เข้าถึงไมโครโฟนและพื้นที่เก็บข้อมูล", // 67 permit
                    "ไม่มีสิทธิ์ใช้ Bluetooth", // 68 bt_perm
                    "เลือกรูปภาพ", // 69 photo
                    "ตรวจพบตัวบล็อกโฆษณา โฆษณาช่วยให้เกมนี้เล่นได้ฟรี", // 70 ad_block
                    "เล่นข้อความเสียงไม่ได้", // 71 no_audio
                    "เลือกเพื่อนจากรายการแล้วแตะ “เล่น”", // 72 friends
                    "มีคำถาม ไอเดีย หรือพบข้อผิดพลาด? เขียนถึงเรา:", // 73 service
            },
            { // CN
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "规则", // 4 quest1
                    "帮助", // 5 quest2
                    "排序", // 6 layout
                    "按花色", // 7 po_mas
                    "按点数", // 8 po_zna
                    "分享", // 9 link
                    "声音", // 10 sound
                    "开始", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "在线", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "好友", // 16 play_f
                    "经典", // 17 classic
                    "转移", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "玩家", // 21 plrs
                    "难度", // 22 level
                    "确定", // 23 ok
                    "是", // 24 yes
                    "否", // 25 no
                    "关闭", // 26 close
                    "感谢您的反馈！", // 27 thanks
                    "发生错误", // 28 error
                    "无法连接服务器。请检查网络连接。", // 29 inet
                    "我的名字", // 30 my_name
                    "游戏结束", // 31 gover
                    // 32 help
                    "把牌向上拖到桌面即可出牌。点击桌面可结束进攻或停止加牌。" +
                            "在桌面上向下滑动可收下桌上的牌。在转移模式中，" +
                            "可以用点数相同的牌把进攻转给下家。",
                    "与手机对战，无需联网。", // 33 help_a
                    "通过蓝牙与身边的朋友对战。", // 34 help_b
                    "通过互联网与世界各地的玩家对战。", // 35 help_o
                    "与同一 Wi-Fi 网络中的手机对战。", // 36 help_w
                    "您的反馈", // 37 feed
                    "发送", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "所有人", // 43 send_all
                    "内存不足，无法加载纸牌。", // 44 memory
                    "游戏有新版本了。现在更新吗？", // 45 upgrade
                    "统计", // 46 stats
                    "局数", // 47 games
                    "胜局", // 48 won
                    "胜率", // 49 score
                    "最佳玩家", // 50 best
                    "有玩家离开了游戏。", // 51 fishing
                    "点击屏幕开始新游戏。", // 52 fish_tap
                    "退出游戏？", // 53 exit
                    "组队", // 54 team
                    "请输入您的名字", // 55 fill
                    "邀请你一起玩", // 56 invites
                    "拒绝", // 57 reject
                    "邀请被拒绝", // 58 rejected
                    "性别", // 59 gender
                    "肩章！", // 60 pogon
                    // 61 pogon2
                    "肩章：最后用两张不是王牌的 6 打败傻瓜，他就会戴上肩章。下次需要用 7。",
                    "动画", // 62 animation
                    "正常", // 63 normal
                    "快速", // 64 fast
                    "语音聊天仅在联网对战中可用。", // 65 achat
                    "牌桌", // 66 desk
                    "语音聊天需要麦克风和存储权限。", // 67 permit
                    "没有使用蓝牙的权限。", // 68 bt_perm
                    "选择照片", // 69 photo
                    "检测到广告拦截器。广告让本游戏保持免费。", // 70 ad_block
                    "无法播放语音消息。", // 71 no_audio
                    "从列表中选择好友，然后点击“开始”。", // 72 friends
                    "有问题、建议或发现错误？请写信给我们：", // 73 service
            },
            { // JP
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "ルール", // 4 quest1
                    "ヘルプ", // 5 quest2
                    "並べ替え", // 6 layout
                    "スート順", // 7 po_mas
                    "強さ順", // 8 po_zna
                    "共有", // 9 link
                    "サウンド", // 10 sound
                    "プレイ", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "オンライン", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "フレンド", // 16 play_f
                    "クラシック", // 17 classic
                    "転送", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "プレイヤー", // 21 plrs
                    "レベル", // 22 level
                    "OK", // 23 ok
                    "はい", // 24 yes
                    "いいえ", // 25 no
                    "閉じる", // 26 close
                    "ご意見ありがとうございます！", // 27 thanks
                    "エラーが発生しました", // 28 error
                    "サーバーに接続できません。インターネット接続を確認してください。", // 29 inet
                    "名前", // 30 my_name
                    "ゲーム終了", // 31 gover
                    // 32 help
                    "カードを上へドラッグして場に出します。場をタップすると攻撃を終えるか、" +
                            "カードの追加をやめます。" +
                            "場を下へスワイプすると場のカードを引き取ります。転送モードでは、" +
                            "同じ数字のカードで攻撃を次の人へ回せます。",
                    "スマホと対戦します。接続は不要です。", // 33 help_a
                    "近くの友だちとBluetoothで対戦します。", // 34 help_b
                    "インターネットで世界中の人と対戦します。", // 35 help_o
                    "同じWi-Fiネットワークのスマホと対戦します。", // 36 help_w
                    "ご意見・ご感想", // 37 feed
                    "送信", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "全員", // 43 send_all
                    "カードを読み込むためのメモリが足りません。", // 44 memory
                    "新しいバージョンがあります。今すぐ更新しますか？", // 45 upgrade
                    "統計", // 46 stats
                    "対戦数", // 47 games
                    "勝利数", // 48 won
                    "勝率", // 49 score
                    "トッププレイヤー", // 50 best
                    "プレイヤーがゲームから退出しました。", // 51 fishing
                    "画面をタップすると新しいゲームが始まります。", // 52 fish_tap
                    "ゲームを終了しますか？", // 53 exit
                    "チーム", // 54 team
                    "名前を入力してください", // 55 fill
                    "からゲームに招待されました", // 56 invites
                    "断る", // 57 reject
                    "招待が断られました", // 58 rejected
                    "性別", // 59 gender
                    "肩章！", // 60 pogon
                    // 61 pogon2
                    "肩章：最後に切り札でない6を2枚出して負けた人を仕留めると、" +
                            "その人に肩章が付きます。次回は7が必要です。",
                    "アニメーション", // 62 animation
                    "標準", // 63 normal
                    "高速", // 64 fast
                    "ボイスチャットはネット対戦でのみ使えます。", // 65 achat
                    "テーブル", // 66 desk
                    "ボイスチャットにはマイクとストレージへのアクセスが必要です。", // 67 permit
                    "Bluetoothの使用が許可されていません。", // 68 bt_perm
                    "写真を選択", // 69 photo
                    // 70 ad_block
                    "広告ブロッカーが検出されました。このゲームは広告のおかげで無料です。",
                    "ボイスメッセージを再生できませんでした。", // 71 no_audio
                    "リストから友だちを選んで「プレイ」をタップしてください。", // 72 friends
                    "ご質問・ご提案・不具合はこちらへ：", // 73 service
            },
            { // KR
                    "", // 0 unused
                    "", // 1 empty
                    "", // 2 but_l
                    "", // 3 but_r
                    "규칙", // 4 quest1
                    "도움말", // 5 quest2
                    "정렬", // 6 layout
                    "무늬순", // 7 po_mas
                    "서열순", // 8 po_zna
                    "공유", // 9 link
                    "소리", // 10 sound
                    "플레이", // 11 play
                    "Android", // 12 play_a
                    "Bluetooth", // 13 play_b
                    "온라인", // 14 play_o
                    "Wi-Fi", // 15 play_w
                    "친구", // 16 play_f
                    "클래식", // 17 classic
                    "넘기기", // 18 perevod
                    "1 x 1", // 19 s11
                    "2 x 2", // 20 s22
                    "플레이어", // 21 plrs
                    "레벨", // 22 level
                    "확인", // 23 ok
                    "예", // 24 yes
                    "아니요", // 25 no
                    "닫기", // 26 close
                    "의견을 보내 주셔서 감사합니다!", // 27 thanks
                    "오류가 발생했습니다", // 28 error
                    "서버에 연결할 수 없습니다. 인터넷 연결을 확인하세요.", // 29 inet
                    "내 이름", // 30 my_name
                    "게임 종료", // 31 gover
                    // 32 help
                    "카드를 위로 끌어 테이블에 놓으면 카드를 냅니다. 테이블을 탭하면 공격을 " +
                            "끝내거나 카드 추가를 멈춥니다. 테이블에서 아래로 밀면 카드를 " +
                            "가져옵니다. 넘기기 모드에서는 같은 숫자의 카드로 공격을 다음 " +
                            "사람에게 넘길 수 있습니다.",
                    "휴대폰과 대결합니다. 연결이 필요 없습니다.", // 33 help_a
                    "근처에 있는 친구와 블루투스로 대결합니다.", // 34 help_b
                    "인터넷으로 전 세계 사람들과 대결합니다.", // 35 help_o
                    "같은 Wi-Fi 네트워크의 휴대폰과 대결합니다.", // 36 help_w
                    "의견을 남겨 주세요", // 37 feed
                    "보내기", // 38 send
                    "", // 39 send_1
                    "", // 40 send_2
                    "", // 41 send_3
                    "", // 42 send_4
                    "모두에게", // 43 send_all
                    "카드를 불러올 메모리가 부족합니다.", // 44 memory
                    "새 버전이 나왔습니다. 지금 업데이트할까요?", // 45 upgrade
                    "통계", // 46 stats
                    "게임 수", // 47 games
                    "승리", // 48 won
                    "승률", // 49 score
                    "최고의 플레이어", // 50 best
                    "플레이어가 게임을 나갔습니다.", // 51 fishing
                    "화면을 탭하면 새 게임을 시작합니다.", // 52 fish_tap
                    "게임을 종료할까요?", // 53 exit
                    "팀", // 54 team
                    "이름을 입력하세요", // 55 fill
                    "님이 게임에 초대했습니다", // 56 invites
                    "거절", // 57 reject
                    "초대가 거절되었습니다", // 58 rejected
                    "성별", // 59 gender
                    "견장!", // 60 pogon
                    // 61 pogon2
                    "견장: 마지막에 으뜸패가 아닌 6 두 장으로 바보를 끝내면 견장을 달게 됩니다. " +
                            "다음에는 7이 필요합니다.",
                    "애니메이션", // 62 animation
                    "보통", // 63 normal
                    "빠르게", // 64 fast
                    "음성 채팅은 네트워크 게임에서만 사용할 수 있습니다.", // 65 achat
                    "테이블", // 66 desk
                    "음성 채팅을 하려면 마이크와 저장소 접근 권한이 필요합니다.", // 67 permit
                    "블루투스 사용 권한이 없습니다.", // 68 bt_perm
                    "사진 선택", // 69 photo
                    // 70 ad_block
                    "광고 차단기가 감지되었습니다. 광고 덕분에 이 게임은 무료입니다.",
                    "음성 메시지를 재생할 수 없습니다.", // 71 no_audio
                    "목록에서 친구를 선택하고 '플레이'를 탭하세요.", // 72 friends
                    "질문, 아이디어, 오류 신고는 여기로 보내 주세요:", // 73 service
            },
    };
    /**
     * la is the index of the current language and is shared by every call of Get. It starts at -1,
     * which Get treats as English, so texts come out in English until some code stores a row index
     * here. Any value outside 0 to 27 also gives English rather than an exception. It is a plain
     * static field with no locking, and Get copies it once per call so that each call uses a
     * single value.
     */
    public static int la = -1;

    /**
     * Returns the text of key in language la, never null. A negative la reads as English, and so
     * does a language whose row is missing, too short or holds null for the key; a key outside 1
     * to 73 gives "".
     */
    public static String Get(int key) {
        // The English row is read first because it sets the valid key range and supplies every
        // fallback. It has 74 entries, indexes 0 to 73.
        String[] en = aText[EN];
        // This check runs before any row is indexed, so Get(0), Get(-5) and Get(74) all return ""
        // without an ArrayIndexOutOfBoundsException, while key 73 still passes.
        if (key < 1 || key >= en.length) return "";
        // la is read once, since other threads may change it between checks.
        int lang = la;
        // Null here means the entry was not found in the chosen row. It stays null if any guard on
        // the next line fails, and the English entry then takes its place.
        String s = null;
        // Each guard protects the index after it: lang >= 0 and lang < aText.length keep the row
        // index in range, the null check covers a missing row, and key < length covers a short
        // row. && stops at the first false, so lang = 28 never reads aText[28]. With lang = RU and
        // key = yes (24), every guard passes and s becomes "Да".
        if (lang >= 0 && lang < aText.length && aText[lang] != null && key < aText[lang].length)
            s = aText[lang][key];
        // Only null triggers the English fallback. An empty "" in the chosen row is returned as it
        // is, so a blank entry stays blank instead of showing the English text.
        if (s == null) s = en[key];
        // A null in the English row itself becomes "", so Get never returns null; in the table as
        // it stands, no EN entry is null.
        return s == null ? "" : s;
    }
}
