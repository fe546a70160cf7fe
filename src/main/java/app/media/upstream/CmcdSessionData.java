package app.media.upstream;

import androidx.media3.exoplayer.upstream.CmcdData$CmcdSession$Builder;

import com.google.common.collect.ImmutableList;

// Immutable copy of the values set on a CMCD session builder.
public final class CmcdSessionData {

  public final String contentId;

  public final String sessionId;

  public final String streamingFormat;

  public final String streamType;

  public final ImmutableList customDataList;

  public final float playbackRate;

  /**
   * Reads the builder once; later changes to it do not reach this object, and customDataList is
   * the builder's own instance.
   */
  public CmcdSessionData(final CmcdData$CmcdSession$Builder builder) {
    this.contentId = builder.contentId;
    this.sessionId = builder.sessionId;
    this.streamingFormat = builder.streamingFormat;
    this.streamType = builder.streamType;
    this.playbackRate = builder.playbackRate;
    this.customDataList = builder.customDataList;
  }
}
