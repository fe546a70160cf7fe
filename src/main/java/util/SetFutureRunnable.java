/*
 * Runnable that passes an output settable future and a source future to one static helper, chosen
 * by kind among three Util classes.
 */
package util;

import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class SetFutureRunnable implements Runnable {
    public final int kind;
    public final SettableFuture outputFuture;
    public final ListenableFuture sourceFuture;

    public SetFutureRunnable(SettableFuture settableFuture, ListenableFuture listenableFuture, int kind) {
        this.kind = kind;
        this.outputFuture = settableFuture;
        this.sourceFuture = listenableFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 calls media3's Util.c, kind 1 exoplayer2's Util.c, and any other value
        // bidmachine's Util.e. The same two futures are passed on every run, output first.
        switch (this.kind) {
            case 0:
                Util.c(this.outputFuture, this.sourceFuture);
                break;
            case 1:
                com.google.android.exoplayer2.util.Util.c(this.outputFuture, this.sourceFuture);
                break;
            default:
                io.bidmachine.media3.common.util.Util.e(this.outputFuture, this.sourceFuture);
                break;
        }
    }
}
