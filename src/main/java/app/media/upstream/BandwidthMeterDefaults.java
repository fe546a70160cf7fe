package app.media.upstream;

import androidx.media3.exoplayer.upstream.BandwidthMeter;

// Static default shared by bandwidth meters; always returns the unset marker (Long.MIN_VALUE + 1).
public abstract class BandwidthMeterDefaults {

  /**
   * The meter is ignored, so every meter gets the same value.
   */
  public static long getUnsetBitrate(final BandwidthMeter meter) {
    return -9223372036854775807L;
  }
}
