package app.media.upstream;

import androidx.media3.exoplayer.upstream.CmcdData$CmcdStatus$Builder;

import com.google.common.collect.ImmutableList;

// Immutable copy of the values set on a CMCD status builder.
public final class CmcdStatusData {

  public final int maximumRequestedThroughputKbps;

  public final boolean bufferStarvation;

  public final ImmutableList customDataList;

  /**
   * Values are fixed here; later builder changes are not reflected, and the list instance is
   * shared with the builder.
   */
  public CmcdStatusData(final CmcdData$CmcdStatus$Builder builder) {
    this.maximumRequestedThroughputKbps = builder.maximumRequestedThroughputKbps;
    this.bufferStarvation = builder.bufferStarvation;
    this.customDataList = builder.customDataList;
  }
}
