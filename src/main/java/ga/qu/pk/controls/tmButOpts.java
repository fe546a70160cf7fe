/*
 * Draws one drawable resource and acts on a finished tap according to which resource it shows. The
 * constructor decodes the picture once and fixes its rectangle, so onDraw only paints it. On
 * release the options picture always calls G.game.OnOpts, while the other pictures are gated first
 * by G.mode and then, for the audio picture, by two runtime permissions.
 */
package ga.qu.pk.controls;

import android.Manifest.permission;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import ga.qu.pk.G;
import ga.qu.pk.R;

public final class tmButOpts extends tmCtrl {
    private int resId;
    private Bitmap bmp;

    public tmButOpts(Context context, int res){
        super(context,null,0,0,0,0);
        bmp = null;
        try {
            resId = res;
            //---pictures---
            Resources r = getContext().getResources();
            // The picture is decoded to a G.ctrl square; with G.ctrl 60, rct becomes
            // (60,0)-(120,60), one control width right of the left edge.
            bmp = G.DecodeRes(r, resId, G.ctrl, G.ctrl);
            //---rectangle---
            rct.set(G.ctrl, 0, G.ctrl * 2, G.ctrl);
        }
        catch (Throwable e){ G.Dbg("tBo_",e.getMessage()); }
    }
    @Override
    public void onDraw(@NonNull Canvas cnv) {
        try {
            if (null != bmp) cnv.drawBitmap(bmp, null, rct, null);
        }
        catch (Throwable e){ G.Dbg("tBo_D",e.getMessage()); }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Down must return true so the view keeps receiving the gesture and sees the up event;
            // other actions return false.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    performClick();
                    // Nothing happens unless a game exists and G.game.DlgClose() returns false.
                    if (null != G.game && !G.game.DlgClose()) {
                        // The options picture is tested before G.mode, so it works in mode 0,
                        // where every other picture only calls G.MessageInt with La.achat.
                        if (resId== R.drawable.but_opts)
                            G.game.OnOpts();
                        else if (G.mode == 0)
                            G.MessageInt(La.achat,1);
                        else if (resId== R.drawable.but_audi) {
                            // Both permissions must be granted, otherwise G.MessageInt gets
                            // La.permit instead of OnChat running; other pictures do nothing when
                            // G.mode is not 0.
                            if (ContextCompat.checkSelfPermission(G.game.getContext(),permission.WRITE_EXTERNAL_STORAGE)
                                    ==PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(G.game.getContext(),permission.RECORD_AUDIO)
                                    ==PackageManager.PERMISSION_GRANTED)
                                G.game.OnChat();
                            else
                                G.MessageInt(La.permit,1);
                        }
                    }
                    break;
                default:
                    return false;
            }
        }
        catch (Throwable e){ G.Dbg("tBo_T",e.getMessage()); return false; }
        return true;
    }
    @Override
    @SuppressWarnings("RedundantSuppression")
    public boolean performClick() {
        // The click is always reported as handled, whatever the superclass returns.
        super.performClick();
        return true;
    }
}
