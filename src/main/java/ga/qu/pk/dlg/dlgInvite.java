/*
 * Shows an invitation from a named player with a male or female photo and two buttons, and reports
 * on close whether it was accepted. Tag 11 sets invite and hides the dialog, while tag 57 only
 * hides it. OnClose passes the result to G.game.dlg2.OnInvite when that dialog exists.
 */
package ga.qu.pk.dlg;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;

import ga.qu.pk.G;
import ga.qu.pk.R;
import ga.qu.pk.controls.La;

public final class dlgInvite extends dlg
{
    private boolean invite = false;
    private boolean gender = true;

    public dlgInvite(char g, String n)
    {
        super(DLG5);

        // Only the character '1' selects the male photo; any other value selects the female one.
        gender = (g=='1');

        try
        {
            float W = getWidth();
            float H = getHeight();
            float C = W/9f;

            G.MakeLabel(this, (float)(2.5*C),  C/2f, C*6.0f, C, n + "  "+La.Get(La.invites), 4, true);

            G.MakeButton(this, this, (float)(2.5*C),  H-C/2f-G.ctrl, C*3f-G.ctrl/10f, G.ctrl, 57, R.drawable.but_1);
            G.MakeButton(this, this, (float)(5.5*C),  H-C/2f-G.ctrl, C*3f-G.ctrl/10f, G.ctrl, 11, R.drawable.but_2);
        }

        catch (Throwable e)
        {
            G.Dbg("dI_", e.getMessage());
        }
    }

    @Override public void OnButton(View button, int tag)
    {
        // Any other tag is ignored and leaves the dialog open.
        switch(tag)
        {
            // accepting also closes the dialog
            case 11: invite = true;
            case 57: try { Show(false); } catch (Throwable e) { G.Dbg("dC_B", e.getMessage()); } break;
        }
    }

    @Override public void OnClose()
    {
        try
        {
            // Without dlg2 the answer is dropped.
            if (G.game.dlg2!=null)
                G.game.dlg2.OnInvite(invite);
        }

        catch (Throwable e)
        {
            G.Dbg("dI_C", e.getMessage());
        }
    }

    @Override public void onDraw(@NonNull Canvas canvas)
    {
        try
        {
            super.onDraw(canvas);

            float C = getWidth()/9f;

            rct.set((int)C/2, (int)C/2, (int)(C*2), (int)(C*2));
            canvas.drawBitmap(gender ? G.fotoM : G.fotoW, null, rct, null);
        }
        catch (Throwable e)
        {
            G.Dbg("dI_D", e.getMessage());
        }
    }
}
