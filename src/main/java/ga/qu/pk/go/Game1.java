/*
 * Sets up a table seen from seat 1 by parsing the player string into seats 1 to 4. The string is
 * split on underscores. An empty piece leaves that seat out. Otherwise the piece's first character
 * sets G.hndN.sex and the rest becomes the seat's label. Seat 1's label is unrotated and gets no
 * photo, seats 2 and 4 are turned 90 and 270 degrees about their top-left corner, and seat 3 uses
 * SetGravity.
 */
package ga.qu.pk.go;

import android.content.Context;

import ga.qu.pk.G;
import ga.qu.pk.controls.tmLabel;

public class Game1 extends GameO {

    // начали!
    public Game1(Context context,String ark) {
        super(context, 1);

        try {

            // The -1 limit keeps trailing empty pieces: "1x_0y__" gives ["1x", "0y", "", ""], so
            // seat 1 is present with sex true and label "x", seat 2 has sex false, and seats 3 and
            // 4 stay out.
            String[] pla = ark.split("_",-1);
            if(pla.length < 3) G.Err("GaO1_","arr_" + pla.length);

            // Each in flag is cleared first so it stays false when that seat's piece is empty.
            G.hnd1.in = false;

            if(!pla[0].isEmpty()) {
                ark = pla[0];
                G.hnd1.in = true;
                G.hnd1.sex = ark.charAt(0) == ('1');
                addView(label1 = new tmLabel(ark.substring(1)));
                label1.SetFoto(null, 0);
            }

            G.hnd2.in = false;

            if(!pla[1].isEmpty()) {
                ark = pla[1];
                G.hnd2.in = true;
                G.hnd2.sex = ark.charAt(0) == ('1');
                addView(label2 = new tmLabel(ark.substring(1)));
                label2.setPivotX(0);
                label2.setPivotY(0);
                label2.setRotation(90.0f);
                label2.SetFoto(G.hnd2.sex ? G.fotoM : G.fotoW, 270.0f);
            }

            G.hnd3.in = false;

            if(!pla[2].isEmpty()) {
                ark = pla[2];
                G.hnd3.in = true;
                G.hnd3.sex = ark.charAt(0) == ('1');
                addView(label3 = new tmLabel(ark.substring(1)));
                label3.SetGravity();
                label3.SetFoto(G.hnd3.sex ? G.fotoM : G.fotoW, 0);
            }

            G.hnd4.in = false;

            // The fourth piece is optional; with only three pieces seat 4 stays out.
            if(pla.length >= 4) if(!pla[3].isEmpty()) {
                ark = pla[3];
                G.hnd4.in = true;
                G.hnd4.sex =  ark.charAt(0) == ('1');
                addView(label4 = new tmLabel(ark.substring(1)));
                label4.setPivotX(0);
                label4.setPivotY(0);
                label4.setRotation(270.0f);
                label4.SetFoto(G.hnd4.sex ? G.fotoM : G.fotoW, 90.0f);
            }

        } catch (Throwable e) {
            G.Exc("GaO1_",e);
        }
    }

}
