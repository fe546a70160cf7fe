/*
 * Builds a dialog of send buttons, one for each other seated player plus a tag-43 button, stacked
 * under a blinking icon and a dot that moves along a framed track. The constructor starts a
 * RecordThread given this dialog. onDraw reads step to place the dot and blink the icon. Any
 * button press hands its tag to a ButtonClickThread and hides the dialog. OnClose stops and
 * releases the public MediaRecorder and clears ON, but only when a recorder exists.
 */
package ga.qu.pk.dlg;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaRecorder;
import android.view.View;

import androidx.annotation.NonNull;

import ga.qu.pk.ButtonClickThread;
import ga.qu.pk.G;
import ga.qu.pk.R;
import ga.qu.pk.controls.La;

public final class dlgChat extends dlg
{
    private Bitmap ico = null;
    private Bitmap dot = null;

    public  boolean ON = false;
    /**
     * Animation position read by onDraw: even values show the icon, and each unit moves the dot
     * one tenth of the track.
     */
    int step = 0;

    public MediaRecorder mr = null;

    public dlgChat()
    {
        super(DLG1);

        try
        {
            ico = BitmapFactory.decodeResource(getResources(), R.drawable.but_audi2);
            dot = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.dot);

            // Layout unit is a ninth of the dialog width. Buttons start 2.5 units plus a fifth of
            // a control height down, at x = 4C, beside the caption onDraw puts at x = C. Each
            // placed button moves top down by 1.2 control heights.
            float C = getWidth()/9.0f;
            float top = (float)(C*2.5 + G.ctrl/5f);

            if (G.hnd4.in)
            {
                G.MakeButton(this, this, C*4f,  top, C*4.0f, G.ctrl, 43, R.drawable.but_1);
                top += G.ctrl*1.2f; }

            // The current player's own seat is skipped. Each other seat in play gets a button
            // labelled with that seat's game label, with tags 39 to 42 for seats 1 to 4.
            if (G.player!=1 &&  G.hnd1.in)
            {
                G.MakeButton(this, this, C*4f,  top, C*4.0f, G.ctrl, 39, R.drawable.but_2).SetString(G.game.label1.GetText());
                top += G.ctrl*1.2f; }

            if (G.player!=2 &&  G.hnd2.in)
            {
                G.MakeButton(this, this, C*4f,  top, C*4.0f, G.ctrl, 40, R.drawable.but_1).SetString(G.game.label2.GetText());
                top += G.ctrl*1.2f; }

            if (G.player!=3 &&  G.hnd3.in)
            {
                G.MakeButton(this, this, C*4f,  top, C*4.0f, G.ctrl, 41, R.drawable.but_2).SetString(G.game.label3.GetText());
                top += G.ctrl*1.2f; }

            if (G.player!=4 &&  G.hnd4.in)
            {
                G.MakeButton(this, this, C*4f,  top, C*4.0f, G.ctrl, 42, R.drawable.but_1).SetString(G.game.label4.GetText()); }

            (new RecordThread(this)).start();
        }

        catch (Throwable e)
        {
            // A failure part way leaves the dialog with the buttons already added, and the
            // RecordThread is then not started.
            G.Dbg("dC_", e.getMessage());
        }
    }

    @Override public void OnButton(View button, int tag)
    {
        (new ButtonClickThread(this, tag, 1)).start();
        // The tag goes to a new ButtonClickThread, and the dialog hides without waiting for it to
        // finish.
        Show(false);
    }

    @Override public void OnClose()
    {
        // Stops and releases the recorder only if one exists. A stop that fails, as it does when
        // nothing has been recorded yet, is passed over, and the recorder is still released.
        if (mr!=null)
        {
            try
            {
                try { mr.stop(); } catch (Throwable ignored) {}
                mr.release();
                mr = null;
                ON = false;
            }
            catch (Throwable ignored) {}
        }
    }

    @Override public void onDraw(@NonNull Canvas canvas)
    {
        try
        {
            super.onDraw(canvas);

            float C = getWidth()/9.0f;

            // The icon is drawn only on even steps, so it blinks as step advances.
            if (ico!=null  &&  step % 2 == 0  &&  rct!=null)
            {
                rct.set((int)C,  (int)C, (int)(C*2.5),  (int)(C*2.5));
                canvas.drawBitmap(ico, null, rct, null); }

            // The dot advances w per step along the track from 4C to 8C. w is (4C − ctrl/2)/10, so
            // at step 10 the dot, ctrl/2 wide, ends exactly at 8C. With C = 100 and ctrl = 80, w
            // is 36, and step 3 puts the dot's left edge at 508.
            float w = (C*4.0f - G.ctrl/2f)/10f;
            float xx = C*4.0f + step*w;

            float yy = C*1.5f;

            // Track frame spans 8 dp above and below the row at 1.5C, from x = 4C to 8C.
            G.DrawFrame(C*4f, yy-8f*G.dp,  8f*C, yy+8f*G.dp, canvas, rct);

            if (dot!=null && rct!=null)
            {
                rct.set((int)xx, (int)(yy-G.ctrl/2f),  (int)(xx+G.ctrl/2f),  (int)(yy+G.ctrl/2f));
                canvas.drawBitmap(dot, null, rct, null); }

            canvas.drawText(La.Get(La.send)+":", C, (int)(C*2.5 + G.ctrl/5f*2f + G.font), pnt);
        }

        catch (Throwable e)
        {
            G.Dbg("dC_D", e.getMessage());
        }
    }
}
