/*
 * Builds a scrollable settings form holding the LANG, SOUND, ANIM, RASKL, LINK and PLAY controls,
 * a photo-and-name editor, background and deck pickers, and a promo block. Invalidate refreshes
 * each stored control. The tag-3 button saves the name, applies changed background and deck
 * choices and joins the game. OnClose saves the name and calls SetPrefs.
 */
package ga.qu.pk.dlg;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import ga.qu.pk.G;
import ga.qu.pk.MainActivity;
import ga.qu.pk.controls.La;
import ga.qu.pk.controls.tmControl;
import ga.qu.pk.controls.tmPhoNam;
import ga.qu.pk.controls.tmPromo;
import ga.qu.pk.controls.tmSet;

public final class dlgOpts extends dlg
{
    public  tmPhoNam photo;

    private tmSet bgSet;
    private tmSet ctSet;

    private tmControl sound;
    private tmControl anim;
    private tmControl raskl;
    private tmControl link;
    private tmControl play;

    private tmPromo prPog;

    private ScrollView scr;

    public dlgOpts()
    {
        super(DLG1);

        try
        {
            float W = getWidth();
            float H = getHeight();
            float C = W/9f;

            scr = G.MakeScrollV(this, C, C, 7f*C, (float)(H-C*1.5));
            ViewGroup L = G.MakeScrCont(scr, 7f*C, true);

            // The language control is not kept in a field, so Invalidate does not refresh it.
            G.MakeControl(L, 7f*C, G.ctrl*1.2f, tmControl.LANG);
            sound = G.MakeControl(L, 7f*C, G.ctrl*1.2f, tmControl.SOUND);
            anim  = G.MakeControl(L, 7f*C, G.ctrl*1.2f, tmControl.ANIM);
            raskl = G.MakeControl(L, 7f*C, G.ctrl*1.2f, tmControl.RASKL);
            link  = G.MakeControl(L, 7f*C, G.ctrl*1.2f, tmControl.LINK);
            // The play row's GetButton value is what OnJoin receives when joining.
            play  = G.MakeControl(L, 7f*C, G.ctrl*2f, tmControl.PLAY);

            photo = new tmPhoNam(7f*C, C*3f);
            L.addView(photo);

            RelativeLayout RL = G.MakeRL(L, 7f*C, C*3f, false);

            bgSet = G.MakeSet(RL, 0f, (int)(C*3f-G.ctrl/5f), C*3f, tmSet.BACK);
            ctSet = G.MakeSet(RL, C*3f, C*4f, C*3f, tmSet.DECK);

            G.MakeLine(L, G.ctrl);
            prPog = new tmPromo(7f*C, 3f*C, tmPromo.POGON);
            L.addView(prPog);
        }

        catch (Throwable e)
        {
            G.Dbg("do_", e.getMessage());
        }
    }

    @Override public void Invalidate()
    {
        try
        {
            if (sound!=null) sound.Invalidate();
            if (anim!=null)  anim.Invalidate();
            if (raskl!=null) raskl.Invalidate();
            if (link!=null)  link.Invalidate();
            if (play!=null)  play.Invalidate();
            if (photo!=null) photo.invalidate();
            if (prPog!=null) prPog.Invalidate();
        }

        catch (Throwable e)
        {
            G.Dbg("do_i", e.getMessage());
        }
    }

    @Override public void OnButton(View button, int tag)
    {
        // Tag 3 is join: an empty name cancels it and scrolls down past the six control rows, 5 *
        // 1.2 control heights and the play row's 2, to the name field.
        if (tag==3)
        {
            try
            {
                G.name=photo.GetName();
                // The name is stored in G.name before the empty check, so an empty name is kept
                // even though joining stops.
                if (G.name.isEmpty())
                {
                    G.MessageInt(La.fill, 1);
                    // The offset is 5·1.2 + 2 = 8 control heights; with ctrl = 80 that is 640
                    // pixels.
                    scr.smoothScrollTo(0, (int)((5*1.2+2)*G.ctrl));
                    return;
                }

                // Background and deck are reapplied only when a picker's index differs from the
                // stored one, so an unchanged choice skips SetBg and SetDeck.
                if (G.stol!=bgSet.ind) { G.stol=bgSet.ind;  G.SetBg();   }
                if (G.cset!=ctSet.ind) { G.cset=ctSet.ind;  G.SetDeck(); }

                G.game.OnJoin(play.GetButton());
            }

            catch (Throwable e)
            {
                G.Dbg("do_b", e.getMessage());
            }
        }
    }

    @Override public void OnClose()
    {
        try
        {
            // Closing always copies the entered name into G.name, empty or not, before SetPrefs
            // runs.
            G.name = photo.GetName();
            MainActivity.SetPrefs(true, getContext(), "");
        }
        catch (Throwable e)
        {
            G.Dbg("do_c", e.getMessage());
        }
    }
}
