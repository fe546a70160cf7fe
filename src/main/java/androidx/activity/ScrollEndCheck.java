package androidx.activity;

import ga.qu.pk.controls.tmScrollH;

import static ga.qu.pk.G.Dbg;

// Scroll-end check of tmScrollH: once no scroll came for 100 ms, report the end; else look again.
public final class ScrollEndCheck implements Runnable {

    public final tmScrollH scroll;

    public ScrollEndCheck(tmScrollH scroll) {
        this.scroll = scroll;
    }

    @Override
    public final void run() {
        try {
            // With lastScrollUpdate at 1000 and now at 1150, 150 > 100 ends the scroll; at 1080
            // the check runs again 100 ms later.
            if (System.currentTimeMillis() - scroll.lastScrollUpdate > 100) {
                scroll.lastScrollUpdate = -1;
                scroll.OnScrollEnd();
            } else
                scroll.postDelayed(this, 100);
        } catch (Throwable ex) {Dbg("tSh_R", ex.getMessage());}
    }
}
