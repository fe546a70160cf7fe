package app.media.upstream;

import androidx.media3.common.util.Util;

// Sample ordered by its time.
public final class TimedSample implements Comparable {

  public long bytes;

  public long timeUs;

  public int durationUs;

  public TimedSample(final long timeUs, final long bytes) {
    this.timeUs = timeUs;
    this.bytes = bytes;
  }

  public int compareTo(final Object obj) {
    final TimedSample s = (TimedSample) obj;
    // Only timeUs is compared; equal times give 0 whatever bytes or durationUs hold.
    return Util.compareLong(this.timeUs, s.timeUs);
  }
}
