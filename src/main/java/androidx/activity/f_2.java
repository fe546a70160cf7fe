/*
 * Defers delivery of a result that was already available synchronously. run() unwraps the stored
 * result with getValue() and passes it, with the stored request code, to dispatchResult on d.
 */
package androidx.activity;

import androidx.activity.result.contract.ActivityResultContract;

public final class f_2 implements Runnable {
    public final h_2 d;
    public final int b;
    public final ActivityResultContract.SynchronousResult c;

    public f_2(h_2 registry, int requestCode, ActivityResultContract.SynchronousResult result) {
        this.d = registry;
        this.b = requestCode;
        this.c = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.d.dispatchResult(this.b, this.c.getValue());
    }
}
