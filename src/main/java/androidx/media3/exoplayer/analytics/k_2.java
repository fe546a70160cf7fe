/*
 * Holds an EventTime, a String and two longs for one listener event. It forwards all four plus the
 * listener to DefaultAnalyticsCollector.f0 when b is 0, or to R for any other value.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class k_2 implements ListenerSet.Event {
  public final int b;
  public final AnalyticsListener.EventTime c;
  public final String d;
  public final long f;
  public final long g;

  /**
   * The two longs are stored in the order given, f then g, and reach the target in that same
   * order, so swapping the arguments here swaps them in the callback.
   */
  public k_2(AnalyticsListener.EventTime eventTime, String text, long firstValue, long secondValue, int kind) {
    this.b = kind;
    this.c = eventTime;
    this.d = text;
    this.f = firstValue;
    this.g = secondValue;
  }

  @Override
  public final void invoke(Object listener) {
    switch (this.b) {
      case 0:
        AnalyticsListener.EventTime eventTime = this.c;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        DefaultAnalyticsCollector.f0(eventTime, this.d, this.f, this.g, analyticsListener);
        return;
      default:
        AnalyticsListener.EventTime otherEventTime = this.c;
        AnalyticsListener otherListener = (AnalyticsListener) listener;
        DefaultAnalyticsCollector.R(otherEventTime, this.d, this.f, this.g, otherListener);
        return;
    }
  }
}
