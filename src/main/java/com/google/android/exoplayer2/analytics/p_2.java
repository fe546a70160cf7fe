/*
 * Packages an event time and a playback error as a ListenerSet event, so the analytics collector
 * can deliver one of two error callbacks to a listener later; the int fixed at construction
 * decides which callback every invoke runs.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.util.ListenerSet;

public final class p_2 implements ListenerSet.Event {
    // Selects which collector callback is invoked.
    public final int b;
    public final AnalyticsListener.EventTime c;
    public final PlaybackException d;

    public p_2(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int i) {
        this.b = i;
        this.c = eventTime;
        this.d = playbackException;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Selector 0 calls r0 and any other value calls v; both get the stored time, the stored
        // error and the argument cast to AnalyticsListener.
        switch (this.b) {
            case 0:
                DefaultAnalyticsCollector.r0(this.c, this.d, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.v(this.c, this.d, (AnalyticsListener) obj);
                return;
        }
    }
}
