/*
 * Adapts many single-method callback interfaces onto one class: each instance holds one captured
 * object c and a kind code, and the interface method a caller invokes casts c to the type that
 * callback needs and forwards to a helper that does the real work. Only invoke(Object), accept and
 * useCustomButtonUpdated branch on kind; every other callback ignores it, so an instance is
 * meaningful only through the interface it was built for. A c of the wrong type surfaces as a
 * ClassCastException when the callback runs. attachCompleter is the one method with its own logic,
 * resolving a future from ConnectionHolder's connection state.
 */
package androidx.browser.trusted;

import android.view.Display;

import androidx.arch.core.util.Function;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.app.SharedElementCallback;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Format;
import androidx.media3.common.Metadata;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.decoder.DecoderOutputBuffer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.c0_2;
import androidx.media3.exoplayer.g0_2;
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.mediacodec.q_2;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.scheduler.RequirementsWatcher;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper;
import androidx.media3.exoplayer.video.VideoFrameReleaseHelper$DisplayHelper$Listener;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import codec.BufferDecoder;
import codec.DecodedBuffer;

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsInitializationListener;
import com.amazon.aps.ads.util.ApsMraidHandler;
import com.amazon.aps.shared.util.ApsAsyncUtil;
import com.amazon.aps.shared.util.ApsResult;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.applovin.impl.tl;
import com.appodeal.ads.adapters.admob.rewarded_video.UnifiedAdmobRewarded;
import com.appodeal.ads.unified.UnifiedRewardedCallback;
import com.appodeal.consent.ConsentManagerError;
import com.appodeal.consent.OnConsentFormDismissedListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function0;

import org.bidon.sdk.config.InitializationCallback;

public final class a_2 implements CallbackToFutureAdapter.Resolver, SharedElementCallback.OnSharedElementsReadyListener, ListenerSet.Event, ListenerSet.IterationFinishedEvent, q_2, RequirementsWatcher.Listener, CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper$DisplayHelper$Listener, BinarySearchSeeker.SeekTimestampConverter, Consumer, DecoderOutputBuffer.Owner, ApsAsyncUtil.ApsExecutionListener, DTBMRAIDCloseButtonListener, ApsAsyncUtil.ApsReturnRunnable, Function, OnUserEarnedRewardListener, InitializationCallback, com.appodeal.ads.adapters.iab.unified.c_2, OnConsentFormDismissedListener {
    // Selects which body runs in the methods that are shared by several callbacks.
    public final int kind;
    // The captured object the callback forwards to.
    public final Object c;

    /**
     * ListenerSet calls this once per registered listener, passing that listener as obj; kind
     * picks which Player.Listener callback receives the captured value. Kinds 2 and 4 to 9 have
     * their own branches; any other kind, such as 0, 3 or 18, falls to the video-size branch, so c
     * must then be a VideoSize.
     */
    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 2:
                // Kind 2 hands the Tracks value and the listener to a static player helper instead
                // of calling a listener method directly.
                SimpleBasePlayer.h0((Tracks) this.c, (Player.Listener) obj);
                return;
            case 4:
                TrackSelectionParameters trackSelectionParameters = (TrackSelectionParameters) this.c;
                Player.Listener listener = (Player.Listener) obj;
                int i = g0_2.z0;
                listener.onTrackSelectionParametersChanged(trackSelectionParameters);
                return;
            case 5:
                AudioAttributes audioAttributes = (AudioAttributes) this.c;
                Player.Listener listener2 = (Player.Listener) obj;
                int i2 = g0_2.z0;
                listener2.onAudioAttributesChanged(audioAttributes);
                return;
            case 6:
                // Here c is the owner, not the metadata: the listener gets owner.b.R as it stands
                // when this event runs, not when the event was built.
                c0_2 owner = (c0_2) this.c;
                ((Player.Listener) obj).onMediaMetadataChanged(owner.b.R);
                return;
            case 7:
                Metadata metadata = (Metadata) this.c;
                ((Player.Listener) obj).onMetadata(metadata);
                return;
            case 8:
                CueGroup cueGroup = (CueGroup) this.c;
                ((Player.Listener) obj).onCues(cueGroup);
                return;
            case 9:
                DeviceInfo deviceInfo = (DeviceInfo) this.c;
                ((Player.Listener) obj).onDeviceInfoChanged(deviceInfo);
                return;
            default:
                VideoSize videoSize = (VideoSize) this.c;
                ((Player.Listener) obj).onVideoSizeChanged(videoSize);
                return;
        }
    }

    /**
     * Stores the pair without checks, so a null or wrongly typed c fails only when a callback
     * casts or dereferences it.
     */
    public a_2(Object obj, int i) {
        this.kind = i;
        this.c = obj;
    }

    /**
     * Forwards the value to the captured handler's a; kind is not consulted.
     */
    @Override // com.appodeal.ads.adapters.iab.unified.c_2
    public final void a(Object obj) {
        ((com.appodeal.ads.adapters.iab.unified.i_2) this.c).a(obj);
    }

    /**
     * Lets the Function in c be applied through a helper: obj is cast to tl and both go to a
     * static method that produces the result.
     */
    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        return com.applovin.impl.sdk.ad.b.z((Function) this.c, (tl) obj);
    }

    /**
     * Bridges the AndroidX listener to the platform android.app listener held in c by passing it
     * to a helper.
     */
    @Override // androidx.core.app.SharedElementCallback.OnSharedElementsReadyListener
    public final void onSharedElementsReady() {
        android.app.SharedElementCallback.OnSharedElementsReadyListener listener = (android.app.SharedElementCallback.OnSharedElementsReadyListener) this.c;
        int i = androidx.core.app.i_2.b;
        androidx.core.app.d_2.a(listener);
    }

    /**
     * ListenerSet calls this per listener after a round of events, with the flags of the events in
     * that round; the player's static helper decides what to report.
     */
    @Override // androidx.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.Y((SimpleBasePlayer) this.c, (Player.Listener) obj, flagSet);
    }

    /**
     * Builds a new extractor for each player by passing the captured extractors factory and the
     * PlayerId to the source factory's helper.
     */
    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.c, playerId);
    }

    /**
     * Scores a codec against the captured Format, for use where a ranking function over
     * MediaCodecInfo is expected.
     */
    @Override // androidx.media3.exoplayer.mediacodec.q_2
    public final int getScore(Object obj) {
        return MediaCodecUtil.d((Format) this.c, (MediaCodecInfo) obj);
    }

    /**
     * Builds a track selection from the definition through the captured random-selection factory.
     */
    @Override // androidx.media3.exoplayer.trackselection.TrackSelectionUtil.AdaptiveTrackSelectionFactory
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.c, definition);
    }

    @Override // androidx.media3.exoplayer.video.VideoFrameReleaseHelper$DisplayHelper$Listener
    public final void onDefaultDisplayChanged(Display display) {
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.c, display);
    }

    /**
     * Passes the watcher and the requirement flags it reports on to the captured DownloadManager.
     */
    @Override // androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int i) {
        DownloadManager.b((DownloadManager) this.c, requirementsWatcher, i);
    }

    /**
     * Maps a seek time in microseconds to a FLAC sample number, so the binary-search seeker
     * searches in sample units rather than in time.
     */
    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public final long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) this.c).getSampleNumber(timeUs);
    }

    /**
     * Forwards the three cache byte counts, unchanged and in the same order, to the captured
     * downloader.
     */
    @Override // androidx.media3.datasource.cache.CacheWriter.ProgressListener
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.c, requestLength, bytesCached, newBytesCached);
    }

    /**
     * Kind 18 hands each cue to the subtitle extractor; any other kind appends it to the captured
     * ImmutableList builder, which collects cues until the builder is built.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 18:
                SubtitleExtractor.a((SubtitleExtractor) this.c, (CuesWithTiming) obj);
                return;
            default:
                ((ImmutableList.Builder) this.c).add((CuesWithTiming) obj);
                return;
        }
    }

    /**
     * Returns a buffer to the decoder that owns it; the cast to DecodedBuffer throws if another
     * buffer type is released here.
     */
    @Override // androidx.media3.decoder.DecoderOutputBuffer.Owner
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        ((BufferDecoder) this.c).releaseOutputBuffer((DecodedBuffer) decoderOutputBuffer);
    }

    /**
     * Completion hook for asynchronous ad-SDK setup: the result and the registration object go to
     * a static helper together with the setup listener in c.
     */
    @Override // com.amazon.aps.shared.util.ApsAsyncUtil.ApsExecutionListener
    public final void onExecutionCompleted(ApsResult apsResult, Object obj) {
        Aps.b((ApsInitializationListener) this.c, apsResult, (AdRegistration) obj);
    }

    /**
     * Kind 22 sends the close-button update to the interstitial activity; any other kind sends it
     * to the MRAID handler.
     */
    @Override // com.amazon.device.ads.DTBMRAIDCloseButtonListener
    public final void useCustomButtonUpdated() {
        switch (this.kind) {
            case 22:
                ApsInterstitialActivity.c((ApsInterstitialActivity) this.c);
                return;
            default:
                ApsMraidHandler.e((ApsMraidHandler) this.c);
                return;
        }
    }

    /**
     * Runs the async utility's static e with c as its argument and hands that value back to the
     * executor.
     */
    @Override // com.amazon.aps.shared.util.ApsAsyncUtil.ApsReturnRunnable
    public final Object run() {
        return ApsAsyncUtil.e(this.c);
    }

    /**
     * Passes the earned reward and the rewarded-ad callback in c to the adapter's static helper.
     */
    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        UnifiedAdmobRewarded.a((UnifiedRewardedCallback) this.c, rewardItem);
    }

    /**
     * On setup completion, passes the Function0 in c to a static helper.
     */
    @Override // org.bidon.sdk.config.InitializationCallback
    public final void onFinished() {
        com.appodeal.ads.adapters.bidon.c_2.a((Function0) this.c);
    }

    /**
     * Passes the consent-form error, which may describe a failure, together with the regulator
     * object in c to a static helper.
     */
    @Override // com.appodeal.consent.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(ConsentManagerError consentManagerError) {
        com.appodeal.ads.regulator.g_2.a((com.appodeal.ads.regulator.c_2) this.c, consentManagerError);
    }

    /**
     * Resolves a future for the connection held in c, branching on its state field d; the adapter
     * turns any exception thrown here into the future's failure.
     */
    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) throws Exception {
        ConnectionHolder connectionHolder = (ConnectionHolder) this.c;
        // Only the values 0 to 3 are handled; any other state is rejected as invalid.
        int state = connectionHolder.d;
        if (state == 0) {
            // State 0 keeps the completer in g and leaves it unresolved, so the future stays
            // pending for now.
            connectionHolder.g.add(completer);
        } else if (state == 1) {
            TrustedWebActivityServiceConnection trustedWebActivityServiceConnection = connectionHolder.f;
            // State 1 with no connection object is inconsistent, so it fails rather than
            // completing the future with null.
            if (trustedWebActivityServiceConnection != null) {
                completer.set(trustedWebActivityServiceConnection);
            } else {
                throw new IllegalStateException("ConnectionHolder state is incorrect.");
            }
        } else if (state == 2) {
            throw new IllegalStateException("Service has been disconnected.");
        } else if (state != 3) {
            throw new IllegalStateException("Connection state is invalid");
        } else {
            // State 3 rethrows the stored exception h, so every future requested in this state
            // fails with that same cause.
            throw connectionHolder.h;
        }
        // Reached only in states 0 and 1; the label is a debug tag for the future, e.g.
        // "ConnectionHolder, state = 0" for a queued completer.
        return "ConnectionHolder, state = " + connectionHolder.d;
    }
}
