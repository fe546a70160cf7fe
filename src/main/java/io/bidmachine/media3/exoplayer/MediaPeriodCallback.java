/*
 * Reports a media period's events to the holder reached through its creator: preparation stores
 * the track groups and posts message 3, and each continue-loading request posts message 2.
 */
package io.bidmachine.media3.exoplayer;

import io.bidmachine.media3.exoplayer.source.MediaPeriod;

public final class MediaPeriodCallback implements MediaPeriod.Callback {
    final MediaPeriodCreator creator;

    private MediaPeriodCallback(MediaPeriodCreator creator) {
        this.creator = creator;
    }

    @Override
    public void onPrepared(MediaPeriod mediaPeriod) {
        // The track groups are stored before message 3 is posted, so whatever handles that message
        // can already read them.
        creator.holder.this$0.trackGroupsFuture.set(mediaPeriod.getTrackGroups());
        creator.holder.this$0.mediaSourceHandler.obtainMessage(3).sendToTarget();
    }

    public MediaPeriodCallback(MediaPeriodCreator creator, ConstructorMarker marker) {
        this(creator);
    }

    @Override
    public void onContinueLoadingRequested(MediaPeriod source) {
        creator.holder.this$0.mediaSourceHandler.obtainMessage(2).sendToTarget();
    }
}
