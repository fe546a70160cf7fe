/*
 * Wraps an EventTime and a single long as a ListenerSet event, and b routes the pair to one of
 * four DefaultAnalyticsCollector methods.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class m_2 implements ListenerSet.Event {
  public final int b;
  public final AnalyticsListener.EventTime c;
  public final long d;

  /**
   * Kind precedes the long in this parameter list, unlike the field order, and is stored in b.
   */
  public m_2(AnalyticsListener.EventTime eventTime, int kind, long value) {
    this.b = kind;
    this.c = eventTime;
    this.d = value;
  }

  /**
   * Kind 0 calls d, 1 calls g, 2 calls p and any other kind calls D; the long is passed unchanged
   * to each.
   */
  @Override
  public final void invoke(Object listener) {
    int kind = this.b;
    long value = this.d;
    AnalyticsListener.EventTime eventTime = this.c;
    switch (kind) {
      case 0:
        DefaultAnalyticsCollector.d(eventTime, value, (AnalyticsListener) listener);
        return;
      case 1:
        DefaultAnalyticsCollector.g(eventTime, value, (AnalyticsListener) listener);
        return;
      case 2:
        DefaultAnalyticsCollector.p(eventTime, value, (AnalyticsListener) listener);
        return;
      default:
        DefaultAnalyticsCollector.D(eventTime, value, (AnalyticsListener) listener);
        return;
    }
  }
}
