/*
 * Image view that mirrors its bitmap in bmp, refuses recycled bitmaps and draws nothing unless bmp
 * is live. After SetFrame it outlines the area with a stroke of 2*G.dp. SetImageResource decodes
 * at the size given to the constructor, and the frame uses that same size rather than the current
 * bounds.
 */
package ga.qu.pk.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatImageView;

import ga.qu.pk.G;

public final class tmImgView
    extends AppCompatImageView
{
    public Bitmap   bmp=null;
    /**
     * Set once from the constructor's floats, truncated to int.
     */
    private int     nH,nW;
    private Paint   pnt=null;
    private Boolean frame=false;
    public  void SetFrame() { try { frame=true; invalidate();} catch(Throwable e) { G.Dbg("tIv_F",e.getMessage()); } }

    public void   SetImageBitmap(Bitmap B) {
        try {
            // Null clears both bmp and the drawable. A recycled bitmap is reported through G.Err
            // and returns before invalidate, leaving the old image in place.
            if(null==B) { bmp=null; setImageBitmap(null); }
            else
                if(B.isRecycled()) { G.Err("tIv_IB2","else"); return; }
                else {
                    bmp=B;
                    setImageBitmap(B);
                }
            invalidate();
        } catch(Throwable e) { G.Dbg("tIv_Sb",e.getMessage()); }
    }
    public void SetImageResource(int R) {
        try {
            // A null decode result leaves bmp null, so onDraw skips drawing even though the
            // earlier drawable is still set.
            bmp=G.DecodeRes(this.getContext().getResources(),R,nW,nH);
            if(null!=bmp) SetImageBitmap(bmp);
        } catch(Throwable e) { G.Dbg("tIv_IR",e.getMessage()); }
    }
    public tmImgView(float W,float H) {
        super(G.game.getContext());
        try {
            nW=(int)W;
            nH=(int)H;
        } catch(Throwable e) { G.Dbg("tIv_",e.getMessage()); } 
    }

    @Override
    public void onDraw(Canvas C)
    {
        try {
            // These early returns skip the image and the frame alike, since a recycled bitmap
            // cannot be drawn.
            if(null==bmp) return;
            if(bmp.isRecycled()) return;
            super.onDraw(C);
            if(frame) {
                if(null==pnt) {
                    pnt = new Paint(Paint.ANTI_ALIAS_FLAG);
                    pnt.setStyle(Paint.Style.STROKE);
                    pnt.setStrokeWidth(2 * G.dp);
                    pnt.setColor(0xff006000);
                }
                // The four lines trace the rectangle from 0,0 to nW,nH. The stroke is centred on
                // each line, so along the edges at 0 half of it falls outside the view.
                C.drawLine(   0,   0,   0,nH, pnt);
                C.drawLine(   0,   0,  nW,0, pnt);
                C.drawLine(  nW,  nH, nW,0, pnt);
                C.drawLine(nW,   nH,   0,nH, pnt);
            }
        } catch(Throwable e) { G.Dbg("tIv_D",e.getMessage()); }
    }
    @Override
    public boolean performClick() {
        // Reports the click as handled whatever super returns.
        super.performClick();
        return true;
    }
}
