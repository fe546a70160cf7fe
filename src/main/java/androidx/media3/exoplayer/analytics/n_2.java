/*
 * Carries an EventTime and a PlaybackException into a ListenerSet event. It forwards both with the
 * listener to DefaultAnalyticsCollector.M when b is 0, or to S for any other kind.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ListenerSet;

public final class n_2 implements ListenerSet.Event {
  public final int b;
  public final AnalyticsListener.EventTime c;
  public final PlaybackException d;

  public n_2(AnalyticsListener.EventTime eventTime, PlaybackException playbackException, int kind) {
    this.b = kind;
    this.c = eventTime;
    this.d = playbackException;
  }

  /**
   * The exception is passed through as is, and nothing here checks it for null.
   */
  @Override
  public final void invoke(Object listener) {
    int kind = this.b;
    AnalyticsListener.EventTime eventTime = this.c;
    PlaybackException playbackException = this.d;
    switch (kind) {
      case 0:
        DefaultAnalyticsCollector.M(eventTime, playbackException, (AnalyticsListener) listener);
        return;
      default:
        DefaultAnalyticsCollector.S(eventTime, playbackException, (AnalyticsListener) listener);
        return;
    }
  }
}
