/*
 * A transparent fixed-size panel that, in POGON mode, paints a bitmap in a square inset from its
 * top-left corner and shows a localized text label next to it. The constructor sets the size,
 * loads the image and builds the label, then calls Invalidate, which refills the label text and
 * asks for a redraw. onDraw paints only the bitmap, since the label is a child view that draws
 * itself. Each step catches any error and passes it to Dbg with a short tag.
 */
package ga.qu.pk.controls;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import ga.qu.pk.R;

import static ga.qu.pk.G.*;

public final class tmPromo extends RelativeLayout {
    private TextView lbl;
    private int mode;

    private Bitmap ico = null;
    private final Rect rct = new Rect();

    public static final int	POGON = 1;

    public tmPromo(float w, float h, int md) {
        super(game.getContext());

        try {
            setLayoutParams( new LinearLayout.LayoutParams((int)w, (int)h));
            setBackgroundColor(Color.TRANSPARENT);

            mode = md;

            if (mode == POGON) {
                // The square is inset ctrl/5 from the top and left and ends ctrl/5 short of h; for
                // example, h=100 and ctrl=50 give (10,10,90,90).
                rct.set(
                        ctrl / 5,
                        ctrl / 5,
                        (int)(h - ctrl / 5f),
                        (int)(h - ctrl / 5f)
                );
                ico = BitmapFactory.decodeResource(getResources(), R.drawable.pogon);
            }
            lbl = MakeLabel(
                    this,
                    h,
                    ctrl / 4f,
                    w / 7f * 4f,
                    h,
                    "",
                    0,
                    true
            );

            Invalidate();
        } catch (Throwable ex) {Dbg("tPm_", ex.getMessage());}
    }
    public void Invalidate() {
        try {
            // If the constructor failed before the label was made, later calls do nothing.
            if (lbl == null) return;

            if (mode == POGON) {
                lbl.setText(La.Get(La.pogon2));
            }

            invalidate();
        } catch (Throwable ex) {Dbg("tPm_I", ex.getMessage());}
    }
    @Override public void onDraw(@NonNull Canvas canvas) {
        try {
            if (ico != null)
                canvas.drawBitmap(ico, null, rct, null);
        } catch (Throwable ex) {Dbg("tPm_D", ex.getMessage());}

    }
}
