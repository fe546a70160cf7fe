/*
 * Holds an event time and one boolean so the analytics collector can queue one of four listener
 * callbacks in a ListenerSet; the selector set at construction decides which static collector
 * method gets them on every invoke.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class r_2 implements ListenerSet.Event {
    // Selects which collector callback is invoked.
    public final int b;
    public final AnalyticsListener.EventTime c;
    public final boolean d;

    /**
     * Unlike the sibling events, the selector comes before the value here, so callers pass the int
     * second.
     */
    public r_2(AnalyticsListener.EventTime eventTime, int i, boolean flag) {
        this.b = i;
        this.c = eventTime;
        this.d = flag;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Selectors 0, 1 and 2 map to n, q and c; 3 or any other value reaches g0, so an
        // out-of-range selector still delivers an event instead of failing.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.n(this.c, this.d, (AnalyticsListener) obj);
                return;
            case 1:
                DefaultAnalyticsCollector.q(this.c, this.d, (AnalyticsListener) obj);
                return;
            case 2:
                DefaultAnalyticsCollector.c(this.c, this.d, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.g0(this.c, this.d, (AnalyticsListener) obj);
                return;
        }
    }
}
