package app.media.upstream;

import androidx.media3.exoplayer.upstream.CmcdData$CmcdObject$Builder;

import com.google.common.collect.ImmutableList;

// Immutable copy of the values set on a CMCD object builder.
public final class CmcdObjectData {

  public final int bitrateKbps;

  public final int topBitrateKbps;

  public final long objectDurationMs;

  public final String objectType;

  public final ImmutableList customDataList;

  /**
   * Scalar values are read once here, so later builder changes do not reach this object; the list
   * instance is shared.
   */
  public CmcdObjectData(final CmcdData$CmcdObject$Builder builder) {
    this.bitrateKbps = builder.bitrateKbps;
    this.topBitrateKbps = builder.topBitrateKbps;
    this.objectDurationMs = builder.objectDurationMs;
    this.objectType = builder.objectType;
    this.customDataList = builder.customDataList;
  }
}
