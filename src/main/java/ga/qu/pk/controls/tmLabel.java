/*
 * Horizontal row that builds, in construction order, a trump image using G.font for both sizes, a
 * G.MakeColn of G.font/2, a photo using G.fotoH, another G.MakeColn and a name label. The photo
 * starts as G.fotoM with a frame and centre-crop scaling. SetFoto replaces or removes it,
 * SetRotation turns it, and SetTrump posts the trump bitmap to the main looper so callers on other
 * threads can use it.
 */
package ga.qu.pk.controls;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ga.qu.pk.G;

public final class tmLabel
    extends LinearLayout
{
    /**
     * Has no initializer, so if the constructor fails before assigning it, setTrumpBitmap throws
     * and its catch absorbs the error.
     */
    private   tmImgView trumpView;
    private   tmImgView photoView=null;

    private   TextView nameView=null;
    /**
     * Gives an empty string when the label was never built or reading it fails.
     */
    public    String   GetText()  {try { if(null!=nameView) return String.valueOf(nameView.getText()); } catch(Throwable e) { G.Dbg("tL_Gt",e.getMessage()); } return "";}

    /**
     * Static entry used by the runnable that SetTrump posts.
     */
    public static void setTrumpImage(tmLabel label, Bitmap trumpBitmap) {
        label.setTrumpBitmap(trumpBitmap);
    }

    private void setTrumpBitmap(Bitmap trumpBitmap) {
        try {
            trumpView.SetImageBitmap(trumpBitmap);
        } catch(Throwable e) { G.Dbg("tL_Tr",e.getMessage()); }
    }

    public void SetFoto(Bitmap B,float Rota)  {
        try {
            if(null!=photoView) {
                if(null==B) {
                    // A null bitmap removes the photo for good: photoView becomes null, so later
                    // SetFoto and SetRotation calls do nothing.
                    removeView(photoView);
                    photoView=null;
                } else {
                    photoView.SetImageBitmap(B);
                    photoView.setRotation(Rota);
                }
            }
        } catch(Throwable e) { G.Dbg("tL_Sp",e.getMessage()); }
    }
    /**
     * Replaces the BOTTOM gravity set in the constructor.
     */
    public void SetGravity()  { try { this.setGravity(Gravity.TOP); } catch(Throwable e) { G.Dbg("tL_G",e.getMessage()); } }

    public void SetRotation(float Rota)  {
        try {
            if(null!=photoView) photoView.setRotation(Rota);
        } catch(Throwable e) { G.Dbg("tL_R",e.getMessage()); }
    }

    public void SetTrump(Bitmap bitmap) {
        // Posting defers the update to the main thread, after its current task, even when SetTrump
        // is already called there.
        Handler handler = new Handler(getContext().getMainLooper());
        handler.post(() -> setTrumpImage(this, bitmap));
    }

    public tmLabel(String name)
    {
        super(G.game.getContext());
        try {
            // RelativeLayout parameters with wrapped size and zero margins, for a parent of that
            // type.
            RelativeLayout.LayoutParams L = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            L.leftMargin = 0;
            L.topMargin = 0;
            this.setLayoutParams(L);
            this.setOrientation(LinearLayout.HORIZONTAL);
            this.setGravity(Gravity.BOTTOM);
            trumpView = G.MakeImgView(this, 0, 0, G.font, G.font,0,null,false);
            G.MakeColn(this, G.font / 2.0f);
            photoView = G.MakeImgView(this, 0, 0, G.fotoH, G.fotoH,0,null,false);
            G.MakeColn(this, G.font / 2.0f);
            nameView = G.MakeLabel(this, 0, 0, G.crdW * 2, 0, name, 1,false);
            photoView.SetImageBitmap(G.fotoM);
            photoView.SetFrame();
            photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        } catch(Throwable e) { G.Dbg("tL_",e.getMessage()); }
    }
}
