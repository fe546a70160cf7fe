/*
 * A horizontal scroll view that tells its owner, which must implement pHScrollListener, when
 * scrolling has stopped. Each scroll change records the offset and the time. The first change
 * while lastScrollUpdate is -1 posts a ScrollEndCheck for this view 200 ms later, and OnScrollEnd
 * hands the last recorded offset to the owner.
 */
package ga.qu.pk.controls;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.activity.ScrollEndCheck;

import static ga.qu.pk.G.*;

public class tmScrollH extends HorizontalScrollView {
    public long lastScrollUpdate = -1;
    private int scrollX = 0;

    private View owner;

    public tmScrollH(View o) {
		super(game.getContext());

        try {
            owner = o;
        } catch (Throwable ex) {Dbg("tSh_",  ex.getMessage());}
	}
	public final void OnScrollEnd() {
	    try {
            // The owner is cast to pHScrollListener; an owner without that interface throws, and
            // the error is logged.
            if (owner != null)
                ((pHScrollListener)owner).OnHScrollChanged(scrollX);
        } catch (Throwable ex) {Dbg("tSh_E", ex.getMessage());}
    }
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        try {
            super.onScrollChanged(l,t,oldl,oldt);
            scrollX = l;

            // A check is posted only while the value is -1, so a burst of events schedules one
            // check; nothing in this class sets it back to -1.
            if (lastScrollUpdate == -1)
                postDelayed(new ScrollEndCheck(this), 200);

            lastScrollUpdate = System.currentTimeMillis();
        } catch (Throwable ex) {Dbg("tSh_C",  ex.getMessage());}
    }
}
