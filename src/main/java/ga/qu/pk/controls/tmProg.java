/*
 * Progress indicator that draws one of eight frames, picked by cur, scaled to its own bounds.
 * SetOn(true) sets the first frame and starts a GalleryLoadThread with this view; SetOn(false)
 * sets cur to 0, which draws nothing, and redraws. The eight bitmaps are decoded from resources on
 * the first draw.
 */
package ga.qu.pk.controls;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import androidx.annotation.NonNull;

import crypto.GalleryLoadThread;

import ga.qu.pk.G;
import ga.qu.pk.R;

public final class tmProg extends tmCtrl {
    private Bitmap cur1 = null, cur2 = null, cur3 = null, cur4 = null;
    private Bitmap cur5 = null, cur6 = null, cur7 = null, cur8 = null;
    /**
     * 0 draws nothing and 1 to 8 pick a frame; it is public, so code outside this class can set
     * it.
     */
    public int cur = 0;
    /**
     * Lets SetOn ignore a repeated call with the value already in force.
     */
    private boolean ON = false;

    public tmProg(float x, float y, float mw, float mh) {
        super(G.game.getContext(), null, x, y, mw, mh);
        try {
            // The inherited rct is the draw target, covering the whole control.
            rct.set(0, 0, (int)mw, (int)mh);
        } catch (Throwable e) {
            G.Dbg("tPr_", e.getMessage());
        }
    }

    public void SetOn(boolean on) {
        if(on) {
            if(ON) return;
            ON = true;
            cur = 1;
            new GalleryLoadThread(this, 2).start();
        } else {
            if(!ON) return;
            ON = false;
            cur = 0;
            // A redraw is requested so the blank state replaces the last frame shown.
            invalidate();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        try {
            // Checking cur1 alone is enough, as all eight bitmaps are loaded together.
            if(cur1 == null) {
                cur1 = BitmapFactory.decodeResource(getResources(), R.drawable.cur1);
                cur2 = BitmapFactory.decodeResource(getResources(), R.drawable.cur2);
                cur3 = BitmapFactory.decodeResource(getResources(), R.drawable.cur3);
                cur4 = BitmapFactory.decodeResource(getResources(), R.drawable.cur4);
                cur5 = BitmapFactory.decodeResource(getResources(), R.drawable.cur5);
                cur6 = BitmapFactory.decodeResource(getResources(), R.drawable.cur6);
                cur7 = BitmapFactory.decodeResource(getResources(), R.drawable.cur7);
                cur8 = BitmapFactory.decodeResource(getResources(), R.drawable.cur8);
            }
            Bitmap bmp;
            switch(cur) {
                case 1: bmp = cur1; break;
                case 2: bmp = cur2; break;
                case 3: bmp = cur3; break;
                case 4: bmp = cur4; break;
                case 5: bmp = cur5; break;
                case 6: bmp = cur6; break;
                case 7: bmp = cur7; break;
                case 8: bmp = cur8; break;
                // Any other value of cur, 0 included, draws nothing.
                default: return;
            }
            // The frame is scaled to fill rct.
            if(null != bmp) canvas.drawBitmap(bmp, null, rct, null);
        } catch (Throwable e) {
            G.Dbg("tPr_D", e.getMessage());
        }
    }
}
