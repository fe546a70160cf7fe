/*
 * Runnable that carries a video event dispatcher, an int and a long, so the dispatcher can post
 * one of two callbacks for later; which constructor is called sets the selector.
 */
package com.google.android.exoplayer2.video;

public final class c_2 implements Runnable {
    // Selects which dispatcher callback is run; set by the constructor used.
    public final int b;
    public final VideoRendererEventListener.EventDispatcher c;
    public final int d;
    public final long f;

    /**
     * The two constructors differ only in parameter order: passing the long first sets selector 0,
     * so run calls j.
     */
    public c_2(VideoRendererEventListener.EventDispatcher eventDispatcher, long j, int i) {
        this.b = 0;
        this.c = eventDispatcher;
        this.f = j;
        this.d = i;
    }

    /**
     * Passing the int first sets selector 1, so run calls f.
     */
    public c_2(VideoRendererEventListener.EventDispatcher eventDispatcher, int i, long j) {
        this.b = 1;
        this.c = eventDispatcher;
        this.d = i;
        this.f = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both branches pass d and then f, whatever order the constructor received them in.
        switch (this.b) {
            case 0:
                VideoRendererEventListener.EventDispatcher.j(this.c, this.d, this.f);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.f(this.c, this.d, this.f);
                return;
        }
    }
}
