/*
 * Runnable that hands a settable future, a runnable and an argument to one static helper chosen by
 * kind, from the media3, exoplayer2 or bidmachine Util class.
 */
package util;

import androidx.media3.common.util.Util;

import com.google.common.util.concurrent.SettableFuture;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final SettableFuture target;
    public final Runnable runnable;
    public final Object argument;

    public DispatchRunnable(SettableFuture settableFuture, Runnable runnable, Object argument, int kind) {
        this.kind = kind;
        this.target = settableFuture;
        this.runnable = runnable;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 name specific helpers, and every other value, negatives included, goes to
        // bidmachine's Util.b. The same three fields are passed on every run.
        switch (this.kind) {
            case 0:
                Util.a(this.target, this.runnable, this.argument);
                break;
            case 1:
                com.google.android.exoplayer2.util.Util.b(this.target, this.runnable, this.argument);
                break;
            default:
                io.bidmachine.media3.common.util.Util.b(this.target, this.runnable, this.argument);
                break;
        }
    }
}
