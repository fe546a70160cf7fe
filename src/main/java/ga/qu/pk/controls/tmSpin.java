/*
 * A row control with left and right arrow buttons that steps one shared game setting, picked by
 * mode, and draws its current value between the arrows. The constructor pulls LEVEL and PLRS
 * values back into range and, for LANG, loads a marker bitmap. Both buttons route to OnButton with
 * code 2 for left and 3 for right; it changes the global value and redraws. LANG also redraws
 * game.dlg1, and PLRS reports the change to the owner, which must be a dlg. onDraw reads the same
 * globals on every pass.
 */
package ga.qu.pk.controls;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import ga.qu.pk.R;
import ga.qu.pk.dlg.dlg;

import static ga.qu.pk.G.*;

public final class tmSpin
extends RelativeLayout
implements pOnButton
{
    public static final int	LEVEL	= 4;
    public static final int	LANG	= 1;
    public static final int	PLRS	= 5;
    public static final int SOUND   = 2;
    public static final int ANIM    = 3;

    private int mode     =  0;
    private View owner   = null;
    private Bitmap dot   = null;
    private Paint pnt    = null;
    private final Rect rct = new Rect();

    public tmSpin(View o, float w, int mode) {
		super(game.getContext());

        try {
            setBackgroundColor(Color.TRANSPARENT);
            owner = o;
            this.mode = mode;
            if (mode == LANG) {
                dot = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.dot);
            }
            else if (mode == LEVEL) {
                // An out-of-range level resets to 1, so the arrow steps keep it within 1 to 3.
                if (level < 1 || level > 3) level = 1;
            }
            else if (mode == PLRS) {
                // The player count likewise resets to 2 and then stays within 2 to 4.
                if (igrokov < 2 || igrokov > 4) igrokov = 2;
            }

            // The 2 and 3 passed here are the codes OnButton tests for left and right.
            MakeButton(this, this, 0, 0, ctrl, ctrl, 2, R.drawable.but_l);
            MakeButton(this, this, w - ctrl, 0, ctrl, ctrl, 3, R.drawable.but_r);
        } catch (Throwable ex) {Dbg("tSp_", ex.getMessage());}
    }
    @Override public void OnButton(View v, int n) {
        try {
            if (mode == LANG) {
                if (2 == n) {
                    // La.la stays within 0 to 27 because it indexes La.aLang in onDraw.
                    if (La.la > 0) La.la--;
                } else if (3 == n) {
                    if (La.la < 27) La.la++;
                }
                invalidate();
                // The open dialog is invalidated too, so it redraws with the new La.la.
                if (game != null) if (game.dlg1 != null) game.dlg1.Invalidate();
            } else if (mode == SOUND) {
                // Either arrow flips the flag, because n is not checked in this mode.
                sound = !sound;
                invalidate();
            } else if (mode == ANIM) {
                // Either arrow swaps anim between 210 and 70; any other value becomes 210.
                if (anim == 210)
                    anim = 70;
                else
                    anim = 210;

                invalidate();
            } else if (mode == LEVEL) {
                if (2 == n) {
                    if (level > 1) level--;
                } else if (3 == n) {
                    if (level < 3) level++;
                }
                invalidate();
            } else if (mode == PLRS) {
                if (2 == n) {
                    if (igrokov > 2) igrokov--;
                } else if (3 == n) {
                    if (igrokov < 4) igrokov++;
                }
                invalidate();
                // The owner is cast to dlg and sent code 1; an owner of any other type throws, and
                // the error is logged.
                if (owner != null) ((dlg)owner).OnButton(this, 1);
            }
        } catch (Throwable ex) {Dbg("tSp_B", ex.getMessage());}
	}
    @Override public void onDraw(@NonNull Canvas canvas) {
        try {
            float s, left;
            // The Paint is made once and reused, so its style, color and size are reset on every
            // draw because the LEVEL and PLRS modes change them.
            if (pnt == null) pnt = new Paint(Paint.ANTI_ALIAS_FLAG);
            final float w = getWidth(), h = ctrl;

            pnt.setStyle(Paint.Style.FILL);
            pnt.setTypeface(Typeface.DEFAULT_BOLD);
            pnt.setColor(clrText);
            pnt.setTextSize(font);
            pnt.setStrokeWidth(dp);

            if (mode == LANG) {
                s = h * 0.3f;
                // left first holds the width of the dot plus both button-and-margin spans, so w -
                // left is how far the dot can travel. It then starts at ctrl/5+ctrl and moves by
                // La.la/27 of that range, using integer percent math; for example, La.la=10 gives
                // 100*10/27=37, so 37% of the range.
                left = (int) (s * 1.5) + ctrl / 5.0f + ctrl + ctrl / 5.0f + ctrl;
                left = ctrl / 5.0f + ctrl + (w - left) * (100 * La.la / 27) / 100.0f;
                if (dot != null) {
                    // The dot sits on the bottom edge and is s*1.5 wide and s tall, where s is
                    // 0.3*ctrl.
                    rct.set(
                            (int) (left),
                            (int) (h - s),
                            (int) (left + (int) (s * 1.5)),
                            (int) (h)
                    );
                    canvas.drawBitmap(dot, null, rct, null);
                }

                canvas.save();
                // The clip keeps a long language name from drawing over the right arrow.
                canvas.clipRect(ctrl, 0, (int) (w - ctrl * 1.2), h);
                    canvas.drawText(La.aLang[La.la][1], (int)(ctrl * 1.2), font + ctrl / 5.0f, pnt);
                canvas.restore();
            } else if (mode == SOUND) {
                String s1;
                if (sound) s1 = La.Get(La.no);
                else s1 = La.Get(La.yes);

                pnt.getTextBounds(s1, 0, s1.length(), rct);
                // The text is centered using its measured bounds; this is the same for the modes
                // below.
                left = (w - rct.width()) / 2.0f;
                canvas.drawText(s1, left, font + ctrl / 5.0f, pnt);
            } else if (mode == ANIM) {
                String s1;
                if (anim == 210) s1 = La.Get(La.normal);
                else s1 = La.Get(La.fast);

                pnt.getTextBounds(s1, 0, s1.length(), rct);
                left = (w - rct.width()) / 2.0f;
                canvas.drawText(s1, left, font + ctrl / 5.0f, pnt);
            } else if (mode == LEVEL) {
                String s1 = "" + level;

                // Levels 1 and 3 draw as outlined digits, while level 2 stays filled.
                if (level == 1 || level == 3) pnt.setStyle(Paint.Style.STROKE);

                pnt.setTextSize(ctrl * 0.8f);
                pnt.getTextBounds(s1, 0, s1.length(), rct);
                left = (w - rct.width()) / 2.0f;
                canvas.drawText(s1, left, ctrl * 0.75f, pnt);
            } else if (mode == PLRS) {
                String s1 = "" + igrokov;

                // The player counts 2 and 4 draw outlined, and 3 is filled.
                if (igrokov == 2 || igrokov == 4) pnt.setStyle(Paint.Style.STROKE);

                pnt.setTextSize(ctrl * 0.8f);
                pnt.getTextBounds(s1, 0, s1.length(), rct);
                left = (w - rct.width()) / 2.0f;
                canvas.drawText(s1, left, ctrl * 0.75f, pnt);
            }
        } catch (Throwable ex) {Dbg("tSp_D", ex.getMessage());}
    }
}
