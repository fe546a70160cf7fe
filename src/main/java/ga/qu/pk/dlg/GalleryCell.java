/*
 * An image view for one gallery slot that reports a fixed measured size and loads or frees its
 * bitmap on demand. Activating it starts a GalleryLoadThread only when no usable bitmap is held.
 * Deactivating it recycles the bitmap and drops the reference. Drawing is skipped while there is
 * no usable bitmap.
 */
package ga.qu.pk.dlg;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import androidx.appcompat.widget.AppCompatImageView;

import ga.qu.pk.G;

import crypto.GalleryLoadThread;

public final class GalleryCell extends AppCompatImageView {

    public int width;
    public int height;
    public int slot;
    public Bitmap bitmap = null;
    public final dlgGallery gallery;

    public GalleryCell(dlgGallery dlg, float width, float height, int slot) {
        super(G.game.getContext());
        gallery = dlg;
        try {
            this.width = (int) width;
            this.height = (int) height;
            this.slot = slot;
        } catch (Throwable e) {
           G.Dbg("dGG_", e.getMessage());
        }
    }

    /**
     * With true, a live bitmap means nothing is reloaded, while a null or recycled one starts a
     * load. With false, the bitmap is recycled before the reference is cleared, and a redraw is
     * then requested.
     */
    public final void updateBitmap(boolean b) {
        try {
            if (b) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    return;
                }
                new GalleryLoadThread(this,5).start();
            } else {
                if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
                bitmap = null;
                invalidate();
            }
        } catch (Throwable e) {
            G.Dbg("dGG_O", e.getMessage());
        }
    }
    public final void setActive(boolean b) { updateBitmap(b); }

    @Override
    public final void onDraw(Canvas canvas) {
        try {
            if ((bitmap != null) && (!bitmap.isRecycled())) super.onDraw(canvas);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onMeasure(int wMeasureSpec, int hMeasureSpec) {
        try {
            setMeasuredDimension(width, height);
        } catch (Throwable e) {
            G.Dbg("dGG_M", e.getMessage());
        }
    }
}
