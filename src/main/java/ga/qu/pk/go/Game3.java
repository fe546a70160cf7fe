/*
 * Sets up a table seen from seat 3. Pieces of the string still map to seats 1 to 4, but seat 3
 * gets the unrotated label without photo. Seat 4 is turned 90 degrees, seat 1 uses SetGravity, and
 * seat 2 is turned 270. GiveCard deals the deck's first card to a seat and fans it out along a row
 * for seats 1 and 3 and down a column for seats 2 and 4. OnRotate re-lays out each present hand
 * and label after GameO's rotation handling, using G's current window and card sizes.
 */
package ga.qu.pk.go;

import android.content.Context;

import ga.qu.pk.Card;
import ga.qu.pk.G;
import ga.qu.pk.Hand;
import ga.qu.pk.R;
import ga.qu.pk.controls.Sound;
import ga.qu.pk.controls.tmLabel;

public class Game3 extends GameO {

    // начали!
    public Game3(Context context,String ark) {
        super(context,3);

        try {

            // Pieces are read in the order 2, 3, 0, 1, yet piece i always fills seat i + 1.
            String[] pla = ark.split("_",-1);
            if(pla.length < 3) G.Err("GaO3_","arr_" + pla.length);

            G.hnd3.in = false;

            if(!pla[2].isEmpty()) {
                ark = pla[2];
                G.hnd3.in = true;
                G.hnd3.sex = ark.charAt(0) == ('1');
                addView(label3 = new tmLabel(ark.substring(1)));
                label3.SetFoto(null, 0);
            }

            G.hnd4.in = false;

            // The fourth piece may be absent; seat 4 is then left out.
            if(pla.length >= 4) if(!pla[3].isEmpty()) {
                ark = pla[3];
                G.hnd4.in = true;
                G.hnd4.sex = ark.charAt(0) == ('1');
                addView(label4 = new tmLabel(ark.substring(1)));
                label4.setPivotX(0);
                label4.setPivotY(0);
                label4.setRotation(90.0f);
                label4.SetFoto(G.hnd4.sex ? G.fotoM : G.fotoW, 270.0f);
            }

            G.hnd1.in = false;

            if(!pla[0].isEmpty()) {
                ark = pla[0];
                G.hnd1.in = true;
                G.hnd1.sex = ark.charAt(0) == ('1');
                addView(label1 = new tmLabel(ark.substring(1)));
                label1.SetGravity();
                label1.SetFoto(G.hnd1.sex ? G.fotoM : G.fotoW, 0);
            }

            G.hnd2.in = false;

            if(!pla[1].isEmpty()) {
                ark = pla[1];
                G.hnd2.in = true;
                G.hnd2.sex = ark.charAt(0) == ('1');
                addView(label2 = new tmLabel(ark.substring(1)));
                label2.setPivotX(0);
                label2.setPivotY(0);
                label2.setRotation(270.0f);
                label2.SetFoto(G.hnd2.sex ? G.fotoM : G.fotoW, 90.0f);
            }

        } catch (Throwable e) {
            G.Exc("GaO3_",e);
        }
    }

    //============= взять еще карту ======================
    @Override
    public void GiveCard(int who) {
        try {
            // Seat numbers outside 1 to 4 are reported and nothing is dealt.
            if (who < 1 || who > 4) {
                G.Err("g3_Gc", "who_" + who);
                return;
            }

            // An empty deck ends the call before any position is worked out.
            if (G.deck.Count() == 0) return;

            // Fan step per card: a 720×1280 window gives wh = 18 px.
            float wh = Math.min(G.wndW, G.wndH) / 40.0f;
            float fr = 0;
            float rot = 0;
            float x = 0;
            float y = 0;

            switch (who) { //------------- заполняем руки ---------------------
                case 1:
                    if (!G.hnd1.in) return;
                    // A hand of six cards or more gets nothing, so repeated calls top up to six at
                    // most.
                    if (G.hnd1.Count() >= 6) return; // карт должно быть не более 6...
                    x = ((float) G.wndW - G.crdW) / 2;
                    // Row seats spread rightward. Example: wndW 720 and crdW 90 give 315; with 4
                    // cards held the new card goes to 315 + 3 * 18 = 369.
                    x += wh * (G.hnd1.Count() - 1);
                    y = G.hnd1.y;
                    fr = -180;
                    x = (int) x;
                    break;
                case 2:
                    if (!G.hnd2.in) return;
                    if (G.hnd2.Count() >= 6) return; // карт должно быть не более 6...
                    x = G.hnd2.x + G.crdD;
                    y = ((float) G.wndH - G.crdW) / 2 - G.crdD;
                    // Side seats spread downward from the vertical centre less crdD. An empty hand
                    // puts the card wh above that start.
                    y += wh * (G.hnd2.Count() - 1);
                    fr = 180;
                    rot = -90;
                    // Truncation keeps the fan coordinate on whole pixels; only the fanned axis is
                    // truncated.
                    y = (int) y;
                    break;
                case 3:
                    if (!G.hnd3.in) return;
                    if (G.hnd3.Count() >= 6) return; // карт должно быть не более 6...
                    x = ((float) G.wndW - G.crdW) / 2;
                    x += wh * (G.hnd3.Count() - 1);
                    y = G.hnd3.y;
                    fr = -180;
                    x = (int) x;
                    break;
                case 4:
                    if (!G.hnd4.in) return;
                    if (G.hnd4.Count() >= 6) return; // карт должно быть не более 6...
                    x = G.hnd4.x + G.crdD;
                    y = ((float) G.wndH - G.crdW) / 2 - G.crdD;
                    y += wh * (G.hnd4.Count() - 1);
                    fr = 180;
                    rot = -90;
                    y = (int) y;
                    break;
            }

            // The first deck card is taken only once the seat is known to accept it.
            Card c = G.deck.Get(0);
            if (c == null) {
                G.Dbg("g3_gc", "dG");
                return;
            }

            if (!G.deck.Remove(c)) G.Dbg("g3_gc", "dR");
            // The card that empties the deck gets FaceUp(false).
            if (G.deck.Count() == 0) c.FaceUp(false);
            Hand h = G.GetHand(who);
            if (h == null) {
                G.Dbg("g3_gc", "hn");
                return;
            }
            if (!h.Insert(c)) G.Dbg("g3_gc", "hI");

            Sound.Snd(R.raw.give);
            // fr and rot pass to MoveCard with the face flag true only for the local seat
            // G.player.
            MoveCard(c, x, y, fr, rot,G.player == who,G.angle,0);
        } catch (Throwable e) {
            G.Exc("g3_Gc",e);
        }
    }


    /**
     * Calls GameO's handling first, then re-lays out each present hand with its expand state and
     * moves its label. DlgToTop runs last so a dialog stays above the moved views.
     */
    @Override
    public void OnRotate() {

        try {
            super.OnRotate();
            // сдвигаем руки...
            if (G.hnd3.in) {
                G.hnd3.Layout(G.hnd3.expand);
                if(label3 != null) {
                    // Seat 3's own label starts two font sizes left of centre and sits half a font
                    // plus fotoH above G.y2.
                    label3.setX(G.wndW/2.0f - G.font * 2);
                    label3.setY(G.y2 - G.font / 2.0f - G.fotoH);
                }
            }
            if (G.hnd4.in) {
                G.hnd4.Layout(G.hnd4.expand);
                if(label4 != null) {
                    // Seat 4's label is rotated 90 degrees about its top-left corner, which lands
                    // half a font plus fotoH right of G.x1.
                    label4.setX(G.x1 + G.font / 2.0f + G.fotoH);
                    label4.setY(G.wndH/2.0f - G.fotoH);
                }
            }
            if (G.hnd1.in) {
                G.hnd1.Layout(G.hnd1.expand);
                if(label1 != null) {
                    // Seat 1's label, laid out with SetGravity, is fotoH left of centre and half a
                    // font below G.y1.
                    label1.setX(G.wndW/2.0f - G.fotoH);
                    label1.setY(G.y1 + G.font / 2.0f);
                }
            }
            if (G.hnd2.in) {
                G.hnd2.Layout(G.hnd2.expand);
                if(label2 != null) {
                    // Seat 2's label is rotated 270 degrees about its top-left corner, which is
                    // set left of G.x2 and fotoH below the middle.
                    label2.setX(G.x2 - G.font / 2.0f - G.fotoH);
                    label2.setY(G.wndH/2.0f + G.fotoH);
                }
            }

            DlgToTop();

        } catch (Throwable ex) {
            G.Dbg("GaO3_R",ex.getMessage());
        }
    }

}
