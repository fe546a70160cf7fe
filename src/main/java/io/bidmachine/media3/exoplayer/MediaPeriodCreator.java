/*
 * Acts as the media source's caller. On the first refresh it creates a period for the timeline's
 * first period using its own allocator. It prepares that period from position zero, and
 * preparation events go to a MediaPeriodCallback that points back at this creator's holder.
 */
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.common.C;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.exoplayer.source.MediaSource;
import io.bidmachine.media3.exoplayer.upstream.Allocator;
import io.bidmachine.media3.exoplayer.upstream.DefaultAllocator;

/** Creates the holder's media period once the source info is known and prepares it. */
public final class MediaPeriodCreator implements MediaSource.MediaSourceCaller {

  final w0_2 holder;

  private final Allocator allocator;
  private final MediaPeriodCallback mediaPeriodCallback;
  private boolean mediaPeriodCreated;

  public MediaPeriodCreator(w0_2 holder) {
    this.holder = holder;
    mediaPeriodCallback = new MediaPeriodCallback(this, null);
    allocator = new DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE);
  }

  @Override
  public void onSourceInfoRefreshed(MediaSource source, Timeline timeline) {
    // Later timeline refreshes return here, so the holder keeps the single period created on the
    // first refresh and it is never prepared twice.
    if (mediaPeriodCreated) {
      return;
    }
    mediaPeriodCreated = true;
    holder.mediaPeriod =
        source.createPeriod(new MediaSource.MediaPeriodId(timeline.getUidOfPeriod(/* periodIndex= */ 0)), allocator, /* startPositionUs= */ 0);
    holder.mediaPeriod.prepare(mediaPeriodCallback, /* positionUs= */ 0);
  }
}
