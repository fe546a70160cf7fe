/*
 * Sets up a table seen from seat 2. Pieces of the string still map to seats 1 to 4, but seat 2
 * gets the unrotated label without photo. Seat 3 is turned 90 degrees, seat 4 uses SetGravity, and
 * seat 1 is turned 270. GiveCard deals the deck's first card to a seat and fans it out along a row
 * for seats 2 and 4 and down a column for seats 1 and 3. OnRotate re-lays out every present hand
 * and label after GameO's own handling. Both read window and card sizes from G.
 */
package ga.qu.pk.go;

import android.content.Context;

import ga.qu.pk.Card;
import ga.qu.pk.G;
import ga.qu.pk.Hand;
import ga.qu.pk.R;
import ga.qu.pk.controls.Sound;
import ga.qu.pk.controls.tmLabel;

public class Game2 extends GameO {

    // начали!
    public Game2(Context context,String ark) {
        super(context,2);

        try {

            // Pieces are taken in the order 1, 2, 3, 0, but each still fills the seat matching its
            // index.
            String[] pla = ark.split("_",-1);
            if(pla.length < 3) G.Err("GaO2_","arr_" + pla.length);

            G.hnd2.in = false;

            if(!pla[1].isEmpty()) {
                ark = pla[1];
                G.hnd2.in = true;
                G.hnd2.sex = ark.charAt(0) == ('1');
                addView(label2 = new tmLabel(ark.substring(1)));
                label2.SetFoto(null, 0);
            }

            G.hnd3.in = false;

            if(!pla[2].isEmpty()) {
                ark = pla[2];
                G.hnd3.in = true;
                G.hnd3.sex = ark.charAt(0) == ('1');
                addView(label3 = new tmLabel(ark.substring(1)));
                label3.setPivotX(0);
                label3.setPivotY(0);
                label3.setRotation(90.0f);
                label3.SetFoto(G.hnd3.sex ? G.fotoM : G.fotoW, 270.0f);
            }

            G.hnd4.in = false;

            if(pla.length >= 4) if(!pla[3].isEmpty()) {
                ark = pla[3];
                G.hnd4.in = true;
                G.hnd4.sex =  ark.charAt(0) == ('1');
                addView(label4 = new tmLabel(ark.substring(1)));
                label4.SetGravity();
                label4.SetFoto(G.hnd4.sex ? G.fotoM : G.fotoW, 0);
            }

            G.hnd1.in = false;

            if(!pla[0].isEmpty()) {
                ark = pla[0];
                G.hnd1.in = true;
                G.hnd1.sex = ark.charAt(0) == ('1');
                addView(label1 = new tmLabel(ark.substring(1)));
                label1.setPivotX(0);
                label1.setPivotY(0);
                label1.setRotation(270.0f);
                label1.SetFoto(G.hnd1.sex ? G.fotoM : G.fotoW, 90.0f);
            }

        } catch (Throwable e) {
            G.Exc("GaO2_",e);
        }
    }

    //============= взять еще карту ======================
    @Override
    public void GiveCard(int who) {
        try {

            // who must be a seat number 1 to 4; anything else is reported and ignored.
            if (who < 1 || who > 4) {
                G.Err("g2_Gc", "who_" + who);
                return;
            }

            // With an empty deck no card is dealt and nothing moves.
            if (G.deck.Count() == 0) return;

            // Fan step per card: a 1080×1920 window gives wh = 27 px.
            float wh = Math.min(G.wndW, G.wndH) / 40.0f;
            float fr = 0;
            float rot = 0;
            float x = 0;
            float y = 0;

            switch (who) { //------------- заполняем руки ---------------------
                case 1:
                    if (!G.hnd1.in) return;
                    // A seat already holding six cards gets nothing, so repeated calls top a hand
                    // up to six at most.
                    if (G.hnd1.Count() >= 6) return; // карт должно быть не более 6...
                    x = G.hnd1.x + G.crdD;
                    y = ((float) G.wndH - G.crdW) / 2 - G.crdD;
                    // Side seats spread downward. With 3 cards held, the new card lands 2 * wh
                    // below the centred start; with an empty hand it lands wh above it.
                    y += wh * (G.hnd1.Count() - 1);
                    fr = 180;
                    rot = -90;
                    y = (int) y;
                    break;
                case 2:
                    if (!G.hnd2.in) return;
                    if (G.hnd2.Count() >= 6) return; // карт должно быть не более 6...
                    // Example: wndW 1080 and crdW 100 give 490, plus 27 for each card beyond the
                    // first.
                    x = ((float) G.wndW - G.crdW) / 2;
                    x += wh * (G.hnd2.Count() - 1);
                    y = G.hnd2.y;
                    // fr and rot go to MoveCard. Side seats pass 180 and -90, and row seats pass
                    // -180 and 0.
                    fr = -180;
                    x = (int) x;
                    break;
                case 3:
                    if (!G.hnd3.in) return;
                    if (G.hnd3.Count() >= 6) return; // карт должно быть не более 6...
                    x = G.hnd3.x + G.crdD;
                    y = ((float) G.wndH - G.crdW) / 2 - G.crdD;
                    y += wh * (G.hnd3.Count() - 1);
                    fr = 180;
                    rot = -90;
                    y = (int) y;
                    break;
                case 4:
                    if (!G.hnd4.in) return;
                    if (G.hnd4.Count() >= 6) return; // карт должно быть не более 6...
                    x = ((float) G.wndW - G.crdW) / 2;
                    x += wh * (G.hnd4.Count() - 1);
                    y = G.hnd4.y;
                    fr = -180;
                    x = (int) x;
                    break;
            }

            // The card is taken from index 0 only after the target position is known.
            Card c = G.deck.Get(0);
            if (c == null) {
                G.Dbg("g2_gc", "dG");
                return;
            }

            if (!G.deck.Remove(c)) G.Dbg("g2_gc", "dR");
            // The card that empties the deck gets FaceUp(false).
            if (G.deck.Count() == 0) c.FaceUp(false);
            Hand h = G.GetHand(who);
            if (h == null) {
                G.Dbg("g2_gc", "hn");
                return;
            }
            if (!h.Insert(c)) G.Dbg("g2_gc", "hI");

            Sound.Snd(R.raw.give);
            // The face flag is true only when who equals G.player. The motion starts after the
            // hand already holds the card.
            MoveCard(c, x, y, fr, rot,G.player == who,G.angle,0);
        } catch (Throwable e) {
            G.Exc("g2_Gc",e);
        }

    }


    /**
     * Runs GameO's rotation handling first. Then, for each present seat, it re-lays out the hand
     * with its current expand state and moves its label. DlgToTop comes last so a dialog stays
     * above the moved views.
     */
    @Override
    public void OnRotate() {

        try {

            super.OnRotate();
            // сдвигаем руки...
            if (G.hnd2.in) {
                G.hnd2.Layout(G.hnd2.expand);
                if(label2 != null) {
                    // Seat 2's unrotated label starts two font sizes left of centre and sits half
                    // a font plus fotoH above G.y2.
                    label2.setX(G.wndW/2.0f - G.font * 2);
                    label2.setY(G.y2 - G.font / 2.0f - G.fotoH);
                }
            }
            if (G.hnd3.in) {
                G.hnd3.Layout(G.hnd3.expand);
                if(label3 != null) {
                    // Seat 3's label is rotated about its top-left corner, so this sets that
                    // corner half a font plus fotoH right of G.x1.
                    label3.setX(G.x1 + G.font / 2.0f + G.fotoH);
                    label3.setY(G.wndH/2.0f - G.fotoH);
                }
            }
            if (G.hnd4.in) {
                G.hnd4.Layout(G.hnd4.expand);
                if(label4 != null) {
                    // Seat 4's label x is fotoH left of centre, and its y is half a font below
                    // G.y1.
                    label4.setX(G.wndW/2.0f - G.fotoH);
                    label4.setY(G.y1 + G.font / 2.0f);
                }
            }
            if (G.hnd1.in) {
                G.hnd1.Layout(G.hnd1.expand);
                if(label1 != null) {
                    // Seat 1's label is rotated 270 degrees about its top-left corner, placed left
                    // of G.x2 and fotoH below the middle.
                    label1.setX(G.x2 - G.font / 2.0f - G.fotoH);
                    label1.setY(G.wndH/2.0f + G.fotoH);
                }
            }
            DlgToTop();
        } catch (Throwable ex) {
            G.Dbg("GaO2_R",ex.getMessage());
        }
    }

}
