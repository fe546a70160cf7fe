/*
 * Carries a scroll view, a card index and x/y offsets so a gallery scroll can run later. Mode 0
 * jumps straight to the card through scrollToCard, and any other mode uses smoothScrollToCard.
 */
package ga.qu.pk.dlg;

import ga.qu.pk.controls.tmScrollH;

public final class ScrollRunnable implements Runnable {

    public final int mode;
    public final tmScrollH scroll;
    public final int index;
    public final float offsetX;
    public final float offsetY;

    public ScrollRunnable(tmScrollH v, int i, float x, float y, int mode) {
        this.mode = mode;
        scroll = v;
        index = i;
        offsetX = x;
        offsetY = y;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                dlgGallery.scrollToCard(scroll, index, offsetX, offsetY);
                break;

            default:
                dlgGallery.smoothScrollToCard(scroll, index, offsetX, offsetY);
                break;
        }
    }
}
