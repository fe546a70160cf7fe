/*
 * Runnable that forwards a source future, a settable target future and an AsyncFunction to one
 * static helper, picked by kind from three Util classes of the same shape. The fields are fixed at
 * construction, so every run passes the same three objects.
 */
package util;

import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class AsyncChainRunnable implements Runnable {
    public final int kind;
    public final ListenableFuture sourceFuture;
    public final SettableFuture target;
    public final AsyncFunction function;

    public AsyncChainRunnable(ListenableFuture listenableFuture, SettableFuture settableFuture, AsyncFunction asyncFunction, int kind) {
        this.kind = kind;
        this.sourceFuture = listenableFuture;
        this.target = settableFuture;
        this.function = asyncFunction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kind 0 uses the media3 Util, kind 1 the exoplayer2 one, and any other value, negatives
        // included, the bidmachine one.
        switch (this.kind) {
            case 0:
                Util.d(this.sourceFuture, this.target, this.function);
                break;
            case 1:
                com.google.android.exoplayer2.util.Util.a(this.sourceFuture, this.target, this.function);
                break;
            default:
                io.bidmachine.media3.common.util.Util.a(this.sourceFuture, this.target, this.function);
                break;
        }
    }
}
