/*
 * Serves either as a listener event for three player libraries or as a SynchronizationGuard
 * critical section, holding two objects and an int. invoke(Object) dispatches on b with the shape
 * (EventTime, MediaItem, index, listener): 0 targets media3, 2 targets exoplayer2 and any other
 * kind targets bidmachine. execute ignores b and reads d as the Uploader, f as the
 * TransportContext and c as an int.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.MediaItem;
import androidx.media3.common.util.ListenerSet;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class o implements ListenerSet.Event, SynchronizationGuard.CriticalSection,
    com.google.android.exoplayer2.util.ListenerSet.Event,
    io.bidmachine.media3.common.util.ListenerSet.Event {
  public final int b;
  public final Object d;
  public final Object f;
  public final int c;

  /**
   * source, payload and index land in d, f and c; kind is last and goes to b.
   */
  public o(Object source, Object payload, int index, int kind) {
    this.b = kind;
    this.d = source;
    this.f = payload;
    this.c = index;
  }

  /**
   * Kind 1 is not listed, so it falls to default and is dispatched as a bidmachine event like any
   * other unlisted kind.
   */
  @Override
  public final void invoke(Object listener) {
    int kind = this.b;
    int index = this.c;
    Object payload = this.f;
    Object source = this.d;
    switch (kind) {
      case 0:
        DefaultAnalyticsCollector.r0((AnalyticsListener.EventTime) source, (MediaItem) payload, index, (AnalyticsListener) listener);
        return;
      case 2:
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.u((com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) source, (com.google.android.exoplayer2.MediaItem) payload, index,
            (com.google.android.exoplayer2.analytics.AnalyticsListener) listener);
        return;
      default:
        io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.C((io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) source,
            (io.bidmachine.media3.common.MediaItem) payload, index, (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener);
        return;
    }
  }

  /**
   * Returns whatever Uploader.h returns, and the guard hands that value back to whoever ran the
   * critical section.
   */
  @Override
  public final Object execute() {
    return Uploader.h((Uploader) this.d, (TransportContext) this.f, this.c);
  }
}
