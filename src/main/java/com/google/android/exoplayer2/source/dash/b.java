/*
 * Runnable that calls one of two static DashMediaSource methods on the source it holds, so the
 * work can be posted and run later; selector 0 runs a, any other value runs b.
 */
package com.google.android.exoplayer2.source.dash;

public final class b implements Runnable {
    // Selects which source callback is run.
    public final int b;
    public final DashMediaSource c;

    public b(DashMediaSource dashMediaSource, int i) {
        this.b = i;
        this.c = dashMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                DashMediaSource.a(this.c);
                return;
            default:
                DashMediaSource.b(this.c);
                return;
        }
    }
}
