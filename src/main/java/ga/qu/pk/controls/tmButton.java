/*
 * Draws a background picture, an optional icon and a label taken from a string resource id or,
 * failing that, a plain string. SetResource and SetString post label changes to the main looper,
 * and the static postResource and postString helpers reach the private apply methods that store
 * the value and invalidate. On release the button reports itself and its resource id to its owner.
 */
package ga.qu.pk.controls;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.my.target.StringPostRunnable;

import ga.qu.pk.G;
import ga.qu.pk.R;

public final class tmButton extends tmCtrl {
    /**
     * txtRes also picks the icon in onDraw and is the id sent to the owner on release.
     */
    private int txtRes = 0; //string resource
    private String txtStr = ""; //string value
    private Bitmap bmp = null; //background picture
    private final Rect rIco = new Rect(); //icon rectangle inside a button
    private Paint pnt = null; //paint 4 text

    public static void postResource(tmButton b, int r){ b.applyResource(r); }
    public static void postString(tmButton b, String s){ b.applyString(s); }

    /**
     * invalidate makes onDraw run again so the new text appears.
     */
    private void applyResource(int r){ try { txtRes = r; invalidate(); }
                              catch (Throwable e) { G.Exc("tB_SR", e); } }

    private void applyString(String s) { try { txtStr = s; invalidate(); }
                              catch (Throwable e) { G.Exc("tB_SS", e); } }

    public int GetResource() { return txtRes; }

    /**
     * A new Handler on the context's main looper is built per call, so the change runs on the UI
     * thread whichever thread calls this.
     */
    public void SetResource(final int r) { new Handler(getContext().getMainLooper()).post(new f.ResourcePostRunnable(this,r,14)); }

    public void SetString(final String s) { new Handler(getContext().getMainLooper()).post(new StringPostRunnable(28,this,s)); }

    public tmButton(Context context, View ctl, float tp, float lf, float wd, float ht, int resStr, int resIco){
        super(context,ctl,tp,lf,wd,ht);
        try {
            //---pictures---
            Resources r = getContext().getResources();
            bmp = G.DecodeRes(r, resIco, (int) wd, (int) ht);
            //---rectangle---
            rct.set(0, 0, (int) wd, (int) ht);
            // Icon square inset by G.ctrl/6 and sized from the height: with G.ctrl 60 and ht 60 it
            // is (10,10)-(50,50), a 40-pixel square at the left.
            rIco.set(G.ctrl/6, G.ctrl/6, (int) (ht - G.ctrl/6f), (int) (ht - G.ctrl/6f));
            txtRes = resStr;
        }
        catch (Throwable e){ G.Dbg("tB_",e.getMessage()); }
    }

    @Override
    public void onDraw(@NonNull Canvas cnv) {
        try {
            // The Paint is made on first draw and kept, so later changes to G.font or G.clrText do
            // not reach a button that has already drawn.
            if (null == pnt) {
                pnt = new Paint(Paint.ANTI_ALIAS_FLAG);
                pnt.setStyle(Paint.Style.FILL);
                pnt.setTypeface(Typeface.DEFAULT_BOLD);
                pnt.setTextSize(G.font);
                pnt.setColor(G.clrText);
            }
            if (null != bmp) cnv.drawBitmap(bmp, null, rct, null);
            // Resource text wins; txtStr shows only when La.Get returns an empty string, and if
            // both are empty only the background is drawn.
            String tStr = La.Get(txtRes);
            if(tStr.isEmpty())
                tStr = txtStr;
            if(tStr.isEmpty())
                return;
            int txtLeft = G.ctrl /5;
            int nIcon = 0;
            // Only ids 9 and 12 to 16 have an icon; any other id leaves nIcon at 0.
            switch (txtRes){
                case 9:
                    nIcon = R.drawable.ico_link;
                    break;
                case 12:
                    nIcon = R.drawable.ico_andr;
                    break;
                case 13:
                    nIcon = R.drawable.ico_btoo;
                    break;
                case 14:
                    nIcon = R.drawable.ico_inet;
                    break;
                case 15:
                    nIcon = R.drawable.ico_wifi;
                    break;
                case 16:
                    nIcon = R.drawable.ico_frie;
                    break;
            }
            Resources r = getContext().getResources();
            if(r != null) {
                // The icon is decoded on every draw; when one is drawn the text moves right to the
                // view's height, past the square icon, otherwise it starts at G.ctrl/5.
                Bitmap bm = G.DecodeRes(r, nIcon, rIco.height(), rIco.height());
                if (null != bm) {
                    cnv.drawBitmap(bm, null, rIco, null);
                    txtLeft = getHeight();
                }
            }
            // Baseline lies G.font below G.ctrl/5: with G.ctrl 60 and G.font 30, y is 42.
            cnv.drawText(tStr, txtLeft, G.ctrl /5f + G.font, pnt);
        }
        catch (Throwable e){ G.Dbg("tB_D",e.getMessage()); }
    }

    @Override
    @SuppressWarnings("RedundantSuppression") @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event){
        try {
            switch (event.getAction()) {
                // Down returns true so the up event arrives; up returns true even with no owner,
                // and owner must implement G.pOnButton. Other actions, and a failed cast, fall
                // through to performClick and return false.
                case MotionEvent.ACTION_DOWN: return true;
                case MotionEvent.ACTION_UP: if(owner != null) { ((G.pOnButton)owner).OnButton(this,txtRes); } return true;
            }
        } catch (Throwable e){ G.Dbg("tB_T",e.getMessage()); }
        performClick();
        return false;
    }

    @Override
    @SuppressWarnings("RedundantSuppression")
    public boolean performClick() { super.performClick(); return true; }
}
