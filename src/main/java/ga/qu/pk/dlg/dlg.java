/*
 * Base panel for the in-game dialogs. The constructor sizes it from one of five layouts, parks it
 * just past the right edge of the window and adds it to the game view. Show slides it horizontally
 * to the centre or back off screen, running OnClose first when closing. onDraw paints either a
 * decoded background image or a two-tone border and leaves the shared paint ready for subclass
 * text. The empty hooks at the end are for subclasses to override.
 */
package ga.qu.pk.dlg;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.transition.AnimEndListener;

import ga.qu.pk.G;
import ga.qu.pk.R;

public class dlg extends RelativeLayout implements G.pOnButton {
    static final int DLG1 = 1;
    protected static final int DLG2 = 2;
    static final int DLG3 = 3;
    static final int DLG4 = 4;
    static final int DLG5 = 5;

    protected Rect rct = null;
    protected Paint pnt = null;

    private Bitmap bg = null;

    public dlg(int t) {
        super(G.game.getContext());

        try {
            float w = 0;
            float h = 0;
            rct = new Rect();
            // Sizes come from the shorter window side s and G.ctrl. For example, s = 1000 and ctrl
            // = 100 give DLG1 950 by 950, DLG2 1000 wide by 900 high, DLG3 900 by 1000, DLG4 1000
            // square and DLG5 900 by 450; any other t leaves both sizes at zero.
            float s = Math.min(G.wndW, G.wndH);
            switch (t) {
                case DLG1:
                    h = w = s - G.ctrl / 2f;
                    break;
                case DLG2:
                    h = s  - G.ctrl;
                    w = s;
                    break;
                case DLG3:
                    w = s - G.ctrl;
                    h = s;
                    break;
                case DLG4:
                    h = w = s;
                    break;
                case DLG5:
                    w = s - G.ctrl;
                    h = G.ctrl * 4.5f;
                    break;
            }
            // The panel starts at the right edge so Show(true) can slide it in. Vertical centring
            // is set once here.
            setX(G.wndW);
            setY((G.wndH - h) / 2f);
            setLayoutParams(new LayoutParams((int)w, (int)h));
            // Laying out at once gives getWidth and getHeight real values inside subclass
            // constructors, which dlgAbout relies on.
            layout(0, 0,(int) w,(int) h);

            setBackgroundColor(G.clrBg3);

            if (G.bg != null) {
                bg = G.DecodeRes(getContext().getResources(), R.drawable.dlg, (int)w,(int) h);
            }
            if (G.game != null) {
                G.game.addView(this);
                G.game.bringChildToFront(this);
            }
        } catch (Throwable e) {
            G.Dbg("d_", e.getMessage());
        }
    }

    /**
     * Removes only the highest stacked dialog, checking dlg5 down to dlg1 and clearing the first
     * non-null slot, whichever dialog the call is made on.
     */
    public final void Remove() {
        try {
            if (G.game.dlg5 != null) {
                G.game.removeView(G.game.dlg5);
                G.game.dlg5 = null;
            }
            else if (G.game.dlg4 != null) {
                G.game.removeView(G.game.dlg4);
                G.game.dlg4 = null;
            }
            else if (G.game.dlg3 != null) {
                G.game.removeView(G.game.dlg3);
                G.game.dlg3 = null;
            }
            else if (G.game.dlg2 != null) {
                G.game.removeView(G.game.dlg2);
                G.game.dlg2 = null;
            }
            else if (G.game.dlg1 != null) {
                G.game.removeView(G.game.dlg1);
                G.game.dlg1 = null;
            }
        } catch (Throwable e) {
            G.Dbg("d_R", e.getMessage());
        }
    }

    public void Show(boolean b) {
        try {
            if (!b) OnClose();

            int xs;
            int xf;
            if (b) {
                xs = G.wndW;
                // Opening slides from x = wndW to the centred x = (wndW - width) / 2, and closing
                // reverses this; for example, wndW 1200 and width 900 centre the panel at 150.
                xf = (xs - getWidth()) / 2;
            } else {
                xs = (G.wndW - getWidth()) / 2;
                xf = G.wndW;
            }
            AnimatorSet as = new AnimatorSet();
            as.setDuration(G.anim);
            as.play(ObjectAnimator.ofFloat(this, "X", xs, xf));
            if(!b) as.addListener(new AnimEndListener(this, 4));
            as.start();

        } catch (Throwable e) {
            G.Dbg("d_S", e.getMessage());
            // If the animation fails, the view is put at its end position at once, and a close
            // still removes the dialog.
            float x = G.wndW;
            if (b) x = (x - this.getWidth()) / 2;
            this.setX(x);
            if (!b) Remove();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        try {
            // The paint is created on first draw and kept in the field that subclasses use for
            // their text.
            if (pnt == null) {
                pnt = new Paint(Paint.ANTI_ALIAS_FLAG);
                pnt.setTypeface(Typeface.DEFAULT_BOLD);
                pnt.setStyle(Paint.Style.FILL);
                pnt.setTextSize(G.font);
                pnt.setColor(G.clrText);
            }
            int w = getWidth();
            int h = getHeight();
            if (bg != null) {
                if (!bg.isRecycled()) {
                    rct.set(0, 0, w, h);
                    canvas.drawBitmap(bg, null, rct, null);
                }
            } else {
                // Stroke width and colour are saved here and restored after the border lines, and
                // the fill style comes back for the text that subclasses draw.
                float sw = pnt.getStrokeWidth();
                pnt.setStrokeWidth(G.dp * 2f);
                pnt.setStyle(Paint.Style.STROKE);
                pnt.setColor(G.clrBg4);
                // The top and left edges use one colour and the bottom and right edges the other,
                // inset by one dp so the 2 dp stroke stays inside the view.
                canvas.drawLine(G.dp, G.dp, G.dp, h - 2 * G.dp, pnt);
                canvas.drawLine(G.dp, G.dp, w - 2 * G.dp, G.dp, pnt);
                pnt.setColor(G.clrBg0);
                canvas.drawLine(w - G.dp, h - G.dp, w - G.dp, G.dp, pnt);
                canvas.drawLine(w - G.dp, h - G.dp, G.dp, h - G.dp, pnt);
                pnt.setStrokeWidth(sw);
                pnt.setStyle(Paint.Style.FILL);
                pnt.setColor(G.clrText);
            }
        } catch (Throwable e) {
            G.Dbg("d_D", e.getMessage());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every touch is consumed, so events do not reach the views beneath the dialog.
        super.performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        return true;
    }

    public void Invalidate() {

    }

    public void OnList(String i) {

    }

    public void OnClose() {

    }

    public void OnInvite(boolean b) {

    }

    @Override
    public void OnButton(View v, int id) {

    }
}
