/*
 * Wraps an event time and a string as a ListenerSet event; invoke hands both, with the listener,
 * to T when the selector is 0 and to m0 for any other value.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class q_2 implements ListenerSet.Event {
    // Selects which collector callback is invoked.
    public final int b;
    public final AnalyticsListener.EventTime c;
    public final String d;

    public q_2(AnalyticsListener.EventTime eventTime, String str, int i) {
        this.b = i;
        this.c = eventTime;
        this.d = str;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The argument is cast to AnalyticsListener before either call, so the set must hold only
        // such listeners.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.T(this.c, this.d, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.m0(this.c, this.d, (AnalyticsListener) obj);
                return;
        }
    }
}
