/*
 * One object stands in for many single-method callback interfaces from the player, download,
 * Sentry, OkHttp and ad-network code. Each interface method passes the stored target, along with
 * the callback's own arguments, to one static helper. Which helper runs depends on the interface
 * method called and, where several callers share a method, on the integer kind fixed at
 * construction. Both fields are final, so an instance forwards the same way for its whole life.
 * The creator must pair each kind with a target of the type that branch casts to, or the callback
 * fails with ClassCastException when it fires.
 */
package io.bidmachine.media3.exoplayer;

import android.view.Display;

import com.fyber.inneractive.sdk.external.InneractiveAdSpot;
import com.fyber.inneractive.sdk.external.InneractiveFullScreenAdRewardedListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import io.bidmachine.media3.common.DeviceInfo;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.datasource.cache.CacheWriter;
import io.bidmachine.media3.decoder.DecoderOutputBuffer;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.offline.DownloadManager;
import io.bidmachine.media3.exoplayer.offline.ProgressiveDownloader;
import io.bidmachine.media3.exoplayer.scheduler.RequirementsWatcher;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaSource;
import io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection;
import io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil;
import io.bidmachine.media3.exoplayer.video.VideoFrameReleaseHelper;
import io.bidmachine.media3.exoplayer.video.VideoFrameReleaseHelper$DisplayHelper$Listener;
import io.bidmachine.media3.extractor.BinarySearchSeeker;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.FlacStreamMetadata;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.utils.lazy.LazyValue;
import io.sentry.EnvelopeSender;
import io.sentry.Hub;
import io.sentry.ILogger;
import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.android.replay.capture.BufferCaptureStrategy;
import io.sentry.android.replay.capture.SessionCaptureStrategy;
import io.sentry.hints.Enqueable;
import io.sentry.hints.Flushable;
import io.sentry.transport.AsyncHttpTransport;
import io.sentry.util.HintUtils;
import io.sentry.util.TracingUtils;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

import org.bidon.admob.impl.AdmobBannerImpl;
import org.bidon.admob.impl.AdmobInterstitialImpl;
import org.bidon.admob.impl.AdmobInterstitialImpl$load$requestListener$1;
import org.bidon.dtexchange.impl.DTExchangeRewarded;
import org.bidon.gam.impl.GamBannerImpl;
import org.bidon.gam.impl.GamInterstitialImpl;
import org.bidon.gam.impl.GamInterstitialImpl$load$requestListener$1;

/**
 * Shared callback that forwards to a lambda body of {@code target}; where several targets share
 * one interface method, {@code kind} selects the call.
 */
public final class ForwardingDispatcher
        implements ListenerSet.Event,
                RequirementsWatcher.Listener,
                CacheWriter.ProgressListener,
                ProgressiveMediaExtractor.Factory,
                TrackSelectionUtil.AdaptiveTrackSelectionFactory,
                VideoFrameReleaseHelper$DisplayHelper$Listener,
                BinarySearchSeeker.SeekTimestampConverter,
                DecoderOutputBuffer.Owner,
                LazyValue,
                HintUtils.SentryConsumer,
                ScopeCallback,
                HintUtils.SentryHintFallback,
                Scope.IWithPropagationContext,
                EventListener.Factory,
                OnPaidEventListener,
                InneractiveFullScreenAdRewardedListener {
    /**
     * Receiver or captured value handed to every forwarding call; each method casts it to the type
     * its branch expects, so a mismatch surfaces only when that callback runs, not at
     * construction.
     */
    public final Object target;
    /**
     * Consulted only by invoke, onPaidEvent, run and the two accept overloads that take an Object
     * hint; every other method ignores it, and any value no case matches falls through to that
     * switch's default branch.
     */
    public final int kind;

    /**
     * Stores both values as given with no validation, so a null target or an unmatched kind is not
     * detected here.
     */
    public ForwardingDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(PropagationContext propagationContext) {
        // Scope.IWithPropagationContext callback: the target must be an IScope, and kind is not
        // consulted.
        TracingUtils.d((IScope) this.target, propagationContext);
    }

    @Override
    public final EventListener create(Call call) {
        // OkHttp asks for a listener per call; the target listener and the new call go to Util.b,
        // and whatever it returns becomes that call's listener.
        return Util.b((EventListener) this.target, call);
    }

    @Override
    public final ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        // The target must be a RandomTrackSelection.Factory, and the definition is passed along
        // with it unchanged.
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Each extractor request passes the target ExtractorsFactory and the player id to the
        // factory helper.
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    @Override
    public final Object get() {
        // Nothing is cached in this method, so every get() calls VideoPlayerActivity.a on the
        // target again.
        return VideoPlayerActivity.a((VideoPlayerActivity) this.target);
    }

    @Override
    public final void invoke(Object listener) {
        // ListenerSet.Event: kinds 0, 1 and 2 pass a VideoSize, DeviceInfo or v_2 target with the
        // listener; any other kind, for example 5, treats the target as Metadata.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                v_2.d((VideoSize) target, (Player.Listener) listener);
                return;
            case 1:
                v_2.g((DeviceInfo) target, (Player.Listener) listener);
                return;
            case 2:
                v_2.b((v_2) target, (Player.Listener) listener);
                return;
            default:
                v_2.h((Metadata) target, (Player.Listener) listener);
                return;
        }
    }

    @Override
    public final void onAdRewarded(InneractiveAdSpot inneractiveAdSpot) {
        // Reward callback from the DT Exchange ad spot, forwarded with the spot to the rewarded
        // wrapper held as the target.
        DTExchangeRewarded.a((DTExchangeRewarded) this.target, inneractiveAdSpot);
    }

    @Override
    public final void onDefaultDisplayChanged(Display display) {
        // The new default display goes to the frame release helper held as the target.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, display);
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        // Kinds 23 and 26 reach the AdMob and GAM banner helpers and 24 the AdMob interstitial
        // request listener's helper; every other kind, including 25, takes the GAM interstitial
        // branch, so its target must be a GamInterstitialImpl.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 23:
                AdmobBannerImpl.a((AdmobBannerImpl) target, adValue);
                return;
            case 24:
                AdmobInterstitialImpl$load$requestListener$1.b((AdmobInterstitialImpl) target, adValue);
                return;
            case 26:
                GamBannerImpl.b((GamBannerImpl) target, adValue);
                return;
            default:
                GamInterstitialImpl$load$requestListener$1.a((GamInterstitialImpl) target, adValue);
                return;
        }
    }

    @Override
    public final void onProgress(long requestLength, long bytesCached, long newBytesCached) {
        // The three byte counts are forwarded unchanged to the progressive downloader held as the
        // target.
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, requestLength, bytesCached, newBytesCached);
    }

    @Override
    public final void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        // The watcher and its notMetRequirements value are passed unchanged to the download
        // manager held as the target.
        DownloadManager.b((DownloadManager) this.target, requirementsWatcher, notMetRequirements);
    }

    @Override
    public final void releaseOutputBuffer(DecoderOutputBuffer decoderOutputBuffer) {
        ((io.bidmachine.media3.extractor.text.cea.i_2) this.target)
                .releaseOutputBuffer((io.bidmachine.media3.extractor.text.cea.h_2) decoderOutputBuffer);
    }

    @Override
    public final void run(IScope iScope) {
        // ScopeCallback: kind 13 passes the scope first and a PropagationContext target second,
        // while 14 passes an ITransaction target first; 15 and 16 go to the gesture listener and
        // the buffer replay strategy, and any other kind goes to SessionCaptureStrategy.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 13:
                Hub.c(iScope, (PropagationContext) target);
                return;
            case 14:
                Hub.a((ITransaction) target, iScope);
                return;
            case 15:
                SentryGestureListener.d((SentryGestureListener) target, iScope);
                return;
            case 16:
                BufferCaptureStrategy.b((BufferCaptureStrategy) target, iScope);
                return;
            default:
                SessionCaptureStrategy.c((SessionCaptureStrategy) target, iScope);
                return;
        }
    }

    @Override
    public final long timeUsToTargetTime(long timeUs) {
        // The seek time in microseconds becomes a sample number from the FLAC stream metadata, so
        // the seeker's target is expressed in samples.
        return ((FlacStreamMetadata) this.target).getSampleNumber(timeUs);
    }

    @Override
    public final void accept(Object hint) {
        // Kind 12 treats the hint as Flushable for EnvelopeSender; every other kind treats it as
        // Enqueable for AsyncHttpTransport, so a hint of the other type fails the cast.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 12:
                EnvelopeSender.b((EnvelopeSender) target, (Flushable) hint);
                return;
            default:
                AsyncHttpTransport.c((AsyncHttpTransport) target, (Enqueable) hint);
                return;
        }
    }

    @Override
    public final void accept(Object hint, Class hintType) {
        // Kind 19 hands the hint and its class to a nullable-consumer target; every other kind
        // passes the same two arguments with an ILogger target to HintUtils.b.
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 19:
                HintUtils.c((HintUtils.SentryNullableConsumer) target, hint, hintType);
                return;
            default:
                HintUtils.b((ILogger) target, hint, hintType);
                return;
        }
    }
}
