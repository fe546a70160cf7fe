package app.bandwidth.samples;

import androidx.media3.common.util.Util;

// Weighted sample ordered by its time.
public final class WeightedSample implements Comparable {

  public final long timeUs;

  public final double weight;

  public WeightedSample(final long timeUs, final double weight) {
    this.timeUs = timeUs;
    this.weight = weight;
  }

  public int compareTo(final Object obj) {
    final WeightedSample s = (WeightedSample) obj;
    // Only timeUs decides order; weight is ignored, so equal times compare as 0.
    return Util.compareLong(this.timeUs, s.timeUs);
  }
}
