/*
 * Delivers one EventTime and DecoderCounters pair to an AnalyticsListener, with b choosing among
 * four DefaultAnalyticsCollector targets: 0 goes to t, 1 to W, 2 to X and any other value to c0.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;

public final class l_2 implements ListenerSet.Event {
  public final int b;
  public final AnalyticsListener.EventTime c;
  public final DecoderCounters d;

  public l_2(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int kind) {
    this.b = kind;
    this.c = eventTime;
    this.d = decoderCounters;
  }

  /**
   * Because default catches everything that is not 0, 1 or 2, a negative kind or one above 3 still
   * goes to c0 rather than raising an error.
   */
  @Override
  public final void invoke(Object listener) {
    int kind = this.b;
    DecoderCounters decoderCounters = this.d;
    AnalyticsListener.EventTime eventTime = this.c;
    switch (kind) {
      case 0:
        DefaultAnalyticsCollector.t(eventTime, decoderCounters, (AnalyticsListener) listener);
        return;
      case 1:
        DefaultAnalyticsCollector.W(eventTime, decoderCounters, (AnalyticsListener) listener);
        return;
      case 2:
        DefaultAnalyticsCollector.X(eventTime, decoderCounters, (AnalyticsListener) listener);
        return;
      default:
        DefaultAnalyticsCollector.c0(eventTime, decoderCounters, (AnalyticsListener) listener);
        return;
    }
  }
}
