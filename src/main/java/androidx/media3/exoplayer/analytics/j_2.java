/*
 * Carries an EventTime and a MediaMetadata into a ListenerSet event. Kind 0 calls
 * DefaultAnalyticsCollector.l and every other kind calls DefaultAnalyticsCollector.v, each with
 * the listener cast to AnalyticsListener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.ListenerSet;

public final class j_2 implements ListenerSet.Event {
  public final int b;
  public final AnalyticsListener.EventTime c;
  public final MediaMetadata d;

  /**
   * The kind is the last parameter but is stored in b.
   */
  public j_2(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int kind) {
    this.b = kind;
    this.c = eventTime;
    this.d = mediaMetadata;
  }

  @Override
  public final void invoke(Object listener) {
    int kind = this.b;
    MediaMetadata mediaMetadata = this.d;
    AnalyticsListener.EventTime eventTime = this.c;
    switch (kind) {
      case 0:
        DefaultAnalyticsCollector.l(eventTime, mediaMetadata, (AnalyticsListener) listener);
        return;
      default:
        DefaultAnalyticsCollector.v(eventTime, mediaMetadata, (AnalyticsListener) listener);
        return;
    }
  }
}
