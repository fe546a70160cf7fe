package app.media.upstream;

import androidx.media3.exoplayer.upstream.CmcdData$CmcdRequest$Builder;

import com.google.common.collect.ImmutableList;

// Immutable copy of the values set on a CMCD request builder.
public final class CmcdRequestData {

  public final long bufferLengthMs;

  public final long measuredThroughputKbps;

  public final long deadlineMs;

  public final boolean startup;

  public final String nextObjectRequest;

  public final String nextRangeRequest;

  public final ImmutableList customDataList;

  /**
   * Values are read once here; later builder changes are not reflected, and customDataList is the
   * same instance the builder holds. Units follow the names: milliseconds and kbps.
   */
  public CmcdRequestData(final CmcdData$CmcdRequest$Builder builder) {
    this.bufferLengthMs = builder.bufferLengthMs;
    this.measuredThroughputKbps = builder.measuredThroughputInKbps;
    this.deadlineMs = builder.deadlineMs;
    this.startup = builder.startup;
    this.nextObjectRequest = builder.nextObjectRequest;
    this.nextRangeRequest = builder.nextRangeRequest;
    this.customDataList = builder.customDataList;
  }
}
