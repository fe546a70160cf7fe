/*
 * A framed horizontal picker for swiping through preview images, either backgrounds (BACK) or card
 * decks (DECK), that keeps the chosen page in ind. The constructor sizes an inner scroll view,
 * seeds ind from the stored setting and posts a delayed fill: applyBackground after 500 ms or
 * applyDeck after 1000 ms. The fill adds the images, then posts a jump to the saved page. When
 * scrolling stops, tmScrollH calls OnHScrollChanged, which snaps to the nearest page and updates
 * ind.
 */
package ga.qu.pk.controls;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import ga.qu.pk.G;
import ga.qu.pk.R;

import static ga.qu.pk.G.*;

public final class tmSet
extends RelativeLayout
implements G.pHScrollListener {
	public static final int	BACK = 1;
    public static final int	DECK = 2;

    /**
     * Selected page, counted from 0, where each page is imgW wide.
     */
    public int ind;
    private int mode;
    private float imgW=0, imgH=0;

    private tmScrollH scr;
    private LinearLayout hor;

    private final Rect rct = new Rect();

    public tmSet(float w, float h, int mode) {
        super(game.getContext());

        try {
            setBackgroundColor(Color.TRANSPARENT);
            this.mode = mode;

            // Both sizes are reduced by ctrl/2 to leave room for the ctrl/4 offset at which the
            // scroll view is placed, and one image fills one page.
            imgW = (int)(w - ctrl / 2f);
            imgH = (int)(h - ctrl / 2f);
            scr = MakeScrollH(this, this, ctrl / 4f, ctrl / 4f, imgW, imgH);
            hor = MakeScrCont(scr, imgH, false);

            if (this.mode == BACK) {
                ind = stol;
                // BACK adds four images (pages 0 to 3); any stored value outside that range falls
                // back to page 1.
                if (ind < 0 || ind > 3) ind = 1;
                // The strip is filled later on the main looper, so hor is still empty when the
                // constructor returns.
                new Handler(getContext().getMainLooper()).postDelayed(this::applyBackground, 500L);
            }
            else if (this.mode == DECK) {
                ind = cset;
                // DECK adds three images, so the valid pages are 0 to 2 and the fallback is 0.
                if (ind < 0 || ind > 2) ind = 0;
                new Handler(getContext().getMainLooper()).postDelayed(this::applyDeck, 1000L);
            }

        } catch (Throwable ex) {Dbg("tS_", ex.getMessage());}
    }

	private void SetBack() {
        try {
            MakeImgView(hor, 0, 0, imgW, imgH, R.drawable.bg0, null, false);
            MakeImgView(hor, 0, 0, imgW, imgH, R.drawable.bg1, null, false);
            MakeImgView(hor, 0, 0, imgW, imgH, R.drawable.bg2, null, false);

            // The fourth background is a plain bitmap filled with clrBg1 rather than a drawable.
            Bitmap bmp = Bitmap.createBitmap((int)imgW, (int)imgH, Bitmap.Config.RGB_565);
            bmp.eraseColor(clrBg1);

            MakeImgView(hor, 0, 0, imgW, imgH, 0, bmp, false);
        } catch (Throwable ex) {Dbg("tS_B", ex.getMessage());}
    }
    private void SetDeck() {
        try {
            MakeImgView(hor, 0, 0, imgW, imgH, R.drawable.set_a, null, false);
            MakeImgView(hor, 0, 0, imgW, imgH, R.drawable.set_b, null, false);
            MakeImgView(hor, 0, 0, imgW, imgH, R.drawable.set_c, null, false);
        } catch (Throwable ex) {Dbg("tS_D", ex.getMessage());}
    }
    @Override
    public void OnHScrollChanged(int x) {
	    try {
	        // Only BACK and DECK snap; larger mode values are ignored.
	        if (mode > DECK) return;

            // The offset rounds to the nearest page: more than half a page past page k moves to
            // k+1. For example, with imgW=200 and x=330, x exceeds 300, so ind=2 and the view
            // scrolls to 400.
            if (x > imgW * 3.5) {
                ind = 4;
                scr.smoothScrollTo((int) imgW * 4, 0);
            }
            else if (x > imgW * 2.5) {
                ind = 3;
                scr.smoothScrollTo((int) imgW * 3, 0);
            }
            else if (x > imgW * 1.5) {
                ind = 2;
                scr.smoothScrollTo((int) imgW * 2, 0);
            }
            else if (x > imgW * 0.5) {
                ind = 1;
                scr.smoothScrollTo((int) imgW, 0);
            } else {
                ind = 0;
                scr.smoothScrollTo(0, 0);
            }

        } catch (Throwable ex) {Dbg("tS_SC", ex.getMessage());}
    }
    @Override
    public void onDraw(@NonNull Canvas canvas) {
        try {
            DrawFrame(0, 0, getWidth(), getHeight(), canvas, rct);
        } catch (Throwable ex) {Dbg("tS_D", ex.getMessage());}
    }

    private void applyBackground() {
        try {
            SetBack();
            hor.requestLayout();
            hor.computeScroll();
            // Page 0 is already the starting offset, so only later pages need a scroll, which is
            // posted to run in a later message instead of right away.
            if (ind > 0) {
                new Handler(getContext().getMainLooper()).post(this::scrollAfterBackground);
            }
        } catch (Throwable ex) {Dbg("tS_7", ex.getMessage());}
    }
    private void applyDeck() {
        try {
            SetDeck();
            hor.requestLayout();
            hor.computeScroll();
            if (ind > 0)
                new Handler(getContext().getMainLooper()).post(this::scrollToSaved);
        } catch (Throwable ex) {Dbg("tS_5", ex.getMessage());}
    }
    private void scrollAfterBackground() {
        try {
            // Jumps without animation, so ind=2 with imgW=200 lands at x=400.
            scr.scrollTo(ind * (int)imgW, 0);
        } catch (Throwable ex) {Dbg("tS_8", ex.getMessage());}
    }
    private void scrollToSaved() {
        try {
            scr.scrollTo(ind * (int)imgW, 0);
        } catch (Throwable ex) {Dbg("tS_6", ex.getMessage());}
    }
    /**
     * Static forwarders that call the private steps on an explicit instance.
     */
    static void scrollAfterBackground(tmSet s) { s.scrollAfterBackground(); }
    static void scrollToSaved(tmSet s) { s.scrollToSaved(); }
    static void applyBackground(tmSet s) { s.applyBackground(); }
    static void applyDeck(tmSet s) { s.applyDeck(); }
}
