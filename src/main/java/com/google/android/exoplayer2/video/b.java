/*
 * Runnable that carries a video event dispatcher and its decoder counters, so the dispatcher can
 * post one of two counter callbacks for later; selector 0 runs a, any other value runs d.
 */
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class b implements Runnable {
    // Selects which dispatcher callback is run.
    public final int b;
    public final VideoRendererEventListener.EventDispatcher c;
    public final DecoderCounters d;

    /**
     * The counters object is stored as given, not copied, so run sees its state as it is when run
     * executes.
     */
    public b(VideoRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, int i) {
        this.b = i;
        this.c = eventDispatcher;
        this.d = decoderCounters;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                VideoRendererEventListener.EventDispatcher.a(this.c, this.d);
                return;
            default:
                VideoRendererEventListener.EventDispatcher.d(this.c, this.d);
                return;
        }
    }
}
