/*
 * Sets up and deals a four-seat table on top of GameO. The constructor reads an
 * underscore-separated seat string, marks each of G.hnd1 to G.hnd4 as present or absent, and adds
 * a name label for each present seat. GiveCard deals the deck's top card only to a present seat
 * holding fewer than six cards and animates it to an offset computed from that seat's card count.
 * OnRotate lays out the base view, then each present hand and its label.
 */
package ga.qu.pk.go;

import android.content.Context;

import ga.qu.pk.Card;
import ga.qu.pk.CardSet;
import ga.qu.pk.G;
import ga.qu.pk.Hand;
import ga.qu.pk.R;
import ga.qu.pk.controls.Sound;
import ga.qu.pk.controls.tmLabel;

public class Game4 extends GameO {

    public Game4(Context context, String arr) {
        super(context, 4);
        try {
            // The -1 limit keeps trailing empty fields, so "1a_0b_" gives three entries with n[2]
            // empty instead of two; an empty field means that seat is not filled.
            String[] n = arr.split("_",-1);
            if (n.length<3) {
                G.Err("GaO4_", "arr_" + n.length);
            }
            Hand h4 = G.hnd4;
            // Every seat is reset to absent first, so a seat whose field is empty or missing stays
            // out of play.
            h4.in = false;
            // Seat 4's field is optional: with only three fields seat 4 stays absent.
            if (n.length >= 4 && !n[3].isEmpty()) {
                String s = n[3];
                h4.in = true;
                // The first character sets sex ('1' gives true) and the rest is the label text,
                // e.g. "1abc" gives sex true and label "abc".
                h4.sex = s.charAt(0) == '1';
                label4 = new tmLabel(s.substring(1));
                addView(label4);
                // Seat 4's label gets no photo (null, angle 0), unlike seats 1 to 3, whose photo
                // follows sex.
                label4.SetFoto(null, 0);
            }
            Hand h1 = G.hnd1;
            h1.in = false;
            if (!n[0].isEmpty()) {
                String s = n[0];
                h1.in = true;
                h1.sex = s.charAt(0) == '1';
                label1 = new tmLabel(s.substring(1));
                // With the pivot at the label's top-left corner the 90-degree turn happens about
                // its own origin; the photo is given 270 to match.
                label1.setPivotX(0);
                label1.setPivotY(0);
                label1.setRotation(90);
                addView(label1);
                label1.SetFoto(h1.sex ? G.fotoM : G.fotoW, 270);
            }
            Hand h2 = G.hnd2;
            h2.in = false;
            if (!n[1].isEmpty()) {
                String s = n[1];
                h2.in = true;
                h2.sex = s.charAt(0) == '1';
                label2 = new tmLabel(s.substring(1));
                label2.SetGravity();
                addView(label2);
                label2.SetFoto(h2.sex ? G.fotoM : G.fotoW, 0);
            }
            Hand h3 = G.hnd3;
            h3.in = false;
            if (!n[2].isEmpty()) {
                String s = n[2];
                h3.in = true;
                h3.sex = s.charAt(0) == '1';
                label3 = new tmLabel(s.substring(1));
                // Same pivot as seat 1 but turned the other way: 270 for the label and 90 for the
                // photo.
                label3.setPivotX(0);
                label3.setPivotY(0);
                label3.setRotation(270);
                addView(label3);
                label3.SetFoto(h3.sex ? G.fotoM : G.fotoW, 90);
            }
        }catch (Throwable th) {
            G.Exc("GaO4_", th);
        }
    }

    //раздача
    @Override
    public void GiveCard(int hand) {
        try {
            // Only seats 1 to 4 exist; any other value is reported and nothing is dealt.
            if (hand < 1 || hand > 4) {
                G.Err("g4_Gc", "who_" + hand);
                return;
            }
            CardSet d = G.deck;
            if (d.Count()==0) return;
            // rot stays 0 for seats 2 and 4; oX and oY are the target position passed to MoveCard.
            float rot = 0, turn = 0, oX = 0, oY = 0;
            Hand h;
            float kX = G.wndW - G.crdW;
            float kY = G.wndH - G.crdW;
            // gX is the step between cards in a hand, one fortieth of the shorter window side,
            // e.g. an 800x480 window gives 12.
            float gX = Math.min(G.wndW, G.wndH) / 40f;
            switch (hand) {
                case 1:
                    h = G.hnd1;
                    if (!h.in) return;
                    // An absent seat, or one already holding six cards, gets nothing, so a call
                    // never deals a seventh card.
                    if (h.Count() >= 6) return;
                    rot = -90f;
                    turn = 180f;
                    oX = G.crdD + h.x;
                    // Seats 1 and 3 spread vertically: with kY=400, crdD=20, gX=12 and two cards
                    // held, oY = 200 - 20 + 12 = 192, truncated to an int.
                    oY = (int) ((kY / 2) - G.crdD + gX * (h.Count() - 1));
                    break;
                case 2:
                    h = G.hnd2;
                    if (!h.in) return;
                    if (h.Count() >= 6) return;
                    turn = -180f;
                    // Seats 2 and 4 spread horizontally with the same step; with no cards held
                    // Count()-1 is -1, so the first card lands one step before kX/2.
                    oX = (int) (kX / 2 + gX * (h.Count() - 1));
                    oY = h.y;
                    break;
                case 3:
                    h = G.hnd3;
                    if (!h.in) return;
                    if (h.Count() >= 6) return;
                    rot = -90f;
                    turn = 180f;
                    oX = G.crdD + h.x;
                    oY = (int) ((kY / 2) - G.crdD + gX * (h.Count() - 1));
                    break;
                case 4:
                    h = G.hnd4;
                    if (!h.in) return;
                    if (h.Count() >= 6) return;
                    turn = -180f;
                    oX = (int) (kX / 2 + gX * (h.Count() - 1));
                    oY = h.y;
                    break;
            }
            // The top card is removed from the deck before it goes into the hand; a failed Remove
            // or Insert is only reported and dealing continues.
            Card c = d.Get(0);
            if (c == null) {
                G.Dbg("g4_gc", "dG");
                return;
            }
            if (!d.Remove(c)) {
                G.Dbg("g4_gc", "dR");
            }
            // Only the card that empties the deck is passed FaceUp(false).
            if (d.Count() == 0) c.FaceUp(false);
            // The hand is fetched again by number; the switch above only checked the seat and
            // computed the offsets.
            h = G.GetHand(hand);
            if (h == null) {
                G.Dbg("g4_gc", "hn");
                return;
            }
            if (!h.Insert(c)) {
                G.Dbg("g4_gc", "hI");
            }
            Sound.Snd(R.raw.give);
            // The sixth argument is true only when hand equals G.player.
            MoveCard(c, oX, oY, turn, rot, G.player == hand, G.angle, 0);
        }catch(Throwable th){G.Exc("g4_Gc",th);}
    }

    //поворот
    @Override
    public void OnRotate(){
        try {
            // The base layout runs first; each present seat then re-lays out its hand with its
            // current expand setting and moves its label, and absent seats are skipped.
            super.OnRotate();
            Hand h = G.hnd4;
            if (h.in) {
                h.Layout(h.expand);
                if (label4 != null) {
                    label4.setX(G.wndW / 2f - 2 * G.font);//если где то посередине
                    label4.setY(G.y2 - G.font / 2f - G.fotoH);
                }
            }
            h = G.hnd1;
            if (h.in) {
                h.Layout(h.expand);
                if (label1 != null) {
                    label1.setX(G.x1 + G.font / 2f + G.fotoH);
                    label1.setY(G.wndH / 2f - G.fotoH);
                }
            }
            h = G.hnd2;
            if (h.in) {
                h.Layout(h.expand);
                if (label2 != null) {
                    label2.setX(G.wndW / 2f - G.fotoH);
                    label2.setY(G.y1 + G.font / 2f);
                }
            }
            h = G.hnd3;
            if (h.in) {
                h.Layout(h.expand);
                if (label3 != null) {
                    label3.setX(G.x2 - G.font / 2f - G.fotoH);
                    label3.setY(G.wndH / 2f + G.fotoH);
                }
            }
            // Runs only after every seat has been repositioned.
            DlgToTop();
        }catch(Throwable th) {G.Exc("GaO4_OR", th); }
    }
}
