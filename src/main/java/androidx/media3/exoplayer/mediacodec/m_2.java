/*
 * Gathers many small callbacks into one final class that implements fifteen single-method
 * interfaces from the media, extractor, track-selection, cache and validation layers. Each method
 * forwards its arguments to a static helper, a constructor or the argument itself. The int type,
 * fixed at construction, is read only by the methods that switch on it, where it picks which
 * target runs; the others never read it directly, though onRendererCapabilitiesChanged hands this
 * instance on. One number means different things in different methods: 13 selects FlacExtractor.a
 * in createExtractors, onRenderedFirstFrame in invoke and DivContainerTemplate.d in isValid, so an
 * instance makes sense only through the interface it was built for. Any unlisted number, negatives
 * included, falls to each switch's default branch rather than failing.
 */
package androidx.media3.exoplayer.mediacodec;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.media3.common.Bundleable;
import androidx.media3.common.Format;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaParserExtractorAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.SampleQueue;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.source.u0_2;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.TrackSelector;
import androidx.media3.exoplayer.trackselection.l_2;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.DefaultExtractorsFactory$ExtensionLoader$ConstructorSupplier;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.h_2;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import com.applovin.impl.tl;
import com.applovin.impl.tr;
import com.applovin.impl.vb;
import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivBorder;
import com.yandex.div2.DivBorderTemplate;
import com.yandex.div2.DivChangeBoundsTransition;
import com.yandex.div2.DivChangeBoundsTransitionTemplate;
import com.yandex.div2.DivContainer;
import com.yandex.div2.DivContainerTemplate;
import com.yandex.div2.DivCornersRadius;
import com.yandex.div2.DivCornersRadiusTemplate;

import io.bidmachine.media3.common.MediaItem;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.PercentageRating;
import io.bidmachine.media3.common.PlaybackException;
import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.Rating;
import io.bidmachine.media3.common.StarRating;
import io.bidmachine.media3.common.StreamKey;
import io.bidmachine.media3.common.ThumbRating;
import io.bidmachine.media3.common.Timeline;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.TrackSelectionOverride;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.text.Cue;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.datasource.DataSpec;
import io.bidmachine.media3.datasource.cache.CacheKeyFactory;
import io.bidmachine.media3.datasource.cache.d_2;
import io.bidmachine.media3.exoplayer.ExoPlaybackException;
import io.bidmachine.media3.exoplayer.y_2;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

/**
 * Shared implementation of several single-method interfaces; {@link #type} selects the target each call is
 * forwarded to.
 */
public final class m_2 implements q_2, TrackSelector.InvalidationListener, ProgressiveMediaExtractor.Factory, Consumer, Bundleable.Creator, ChunkExtractor.Factory, DefaultExtractorsFactory$ExtensionLoader$ConstructorSupplier, ExtractorsFactory, Id3Decoder.FramePredicate, vb.b, Function, ValueValidator, io.bidmachine.media3.common.Bundleable.Creator, ListenerSet.Event, CacheKeyFactory {
    /**
     * Selector read by every switch below; no range is checked, so any int is accepted and
     * unmatched values reach whichever default branch the called method has.
     */
    public final int type;

    /**
     * Stores the selector as given; nothing checks it against the cases of the interface the
     * caller will actually use.
     */
    public m_2(int type) {
        this.type = type;
    }

    @Override
    public void onRendererCapabilitiesChanged(Renderer renderer) {
        // Does not switch on type; the renderer is forwarded unchanged together with this instance
        // to l_2.a.
        l_2.a(this, renderer);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        // A static call with no arguments, so the notification carries no data and every instance
        // behaves the same here whatever its type.
        DownloadHelper.b();
    }

    @Override
    public final int getScore(Object obj) {
        // Type 0 routes the codec to MediaCodecUtil.b and every other value to MediaCodecUtil.a;
        // the argument must be this package's MediaCodecInfo or the cast throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return MediaCodecUtil.b((MediaCodecInfo) obj);
            default:
                return MediaCodecUtil.a((MediaCodecInfo) obj);
        }
    }

    @Override
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Every case, listed or default, makes the identical call, so the branch taken does not
        // change the result; type can matter only through this instance, which is passed along
        // with the URI and the response-header map.
        switch (this.type) {
            case 11:
                return h_2.a(this, uri, map);
            case 12:
                return h_2.a(this, uri, map);
            case 13:
                return h_2.a(this, uri, map);
            case 14:
                return h_2.a(this, uri, map);
            case 16:
                return h_2.a(this, uri, map);
            case 17:
                return h_2.a(this, uri, map);
            case 19:
                return h_2.a(this, uri, map);
            case 20:
                return h_2.a(this, uri, map);
            case 21:
                return h_2.a(this, uri, map);
            case 22:
                return h_2.a(this, uri, map);
            case 23:
                return h_2.a(this, uri, map);
            case 24:
                return h_2.a(this, uri, map);
            case 25:
                return h_2.a(this, uri, map);
            case 26:
                return h_2.a(this, uri, map);
            default:
                return h_2.a(this, uri, map);
        }
    }

    @Override
    public final void accept(Object obj) {
        // Ignores type; the consumed object must be a u0_2 or the cast throws ClassCastException
        // before the helper runs.
        SampleQueue.a((u0_2) obj);
    }

    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        // The key is produced entirely by d_2.a from the unchanged DataSpec; type plays no part.
        return d_2.a(dataSpec);
    }

    @Override
    public final Constructor getConstructor() {
        // Type 9 takes DefaultExtractorsFactory.a and any other value DefaultExtractorsFactory.b;
        // the Constructor returned is passed back as is.
        switch (this.type) {
            case 9:
                return DefaultExtractorsFactory.a();
            default:
                return DefaultExtractorsFactory.b();
        }
    }

    @Override
    public final ChunkExtractor createProgressiveMediaExtractor(int primaryTrackType, Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput trackOutput, PlayerId playerId) {
        // All six arguments reach MediaParserChunkExtractor.a unchanged and in order; type is not
        // read.
        return MediaParserChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, trackOutput, playerId);
    }

    @Override
    public Object apply(Object obj) {
        // Casts to tl and forwards; an argument of any other class fails with ClassCastException
        // before the helper runs.
        return com.applovin.impl.sdk.ad.b.I((tl) obj);
    }

    @Override
    public final io.bidmachine.media3.common.Bundleable fromBundle(Bundle bundle) {
        // Cases 0 to 26 map the bundle to one type each, except 13, which has no case and so, like
        // any value above 26 or below 0, is decoded by ExoPlaybackException.a.
        switch (this.type) {
            case 0:
                return MediaItem.DrmConfiguration.a(bundle);
            case 1:
                return MediaItem.LiveConfiguration.a(bundle);
            case 2:
                return MediaItem.LocalConfiguration.a(bundle);
            case 3:
                return StreamKey.fromBundle(bundle);
            case 4:
                return MediaItem.RequestMetadata.a(bundle);
            case 5:
                return MediaItem.SubtitleConfiguration.a(bundle);
            case 6:
                return MediaMetadata.a(bundle);
            case 7:
                return PercentageRating.b(bundle);
            case 8:
                // The only branch that builds its result with a constructor rather than a static
                // factory.
                return new PlaybackException(bundle);
            case 9:
                return PlaybackParameters.a(bundle);
            case 10:
                return Player.Commands.a(bundle);
            case 11:
                return Player.PositionInfo.a(bundle);
            case 12:
                return Rating.a(bundle);
            case 14:
                return StarRating.b(bundle);
            case 15:
                return ThumbRating.b(bundle);
            case 16:
                return Timeline.a(bundle);
            case 17:
                return Timeline.Period.a(bundle);
            case 18:
                return Timeline.Window.a(bundle);
            case 19:
                return TrackGroup.a(bundle);
            case 20:
                return TrackSelectionOverride.a(bundle);
            case 21:
                return TrackSelectionParameters.fromBundle(bundle);
            case 22:
                return Tracks.a(bundle);
            case 23:
                return Tracks.Group.a(bundle);
            case 24:
                return VideoSize.a(bundle);
            case 25:
                return Cue.a(bundle);
            case 26:
                return CueGroup.a(bundle);
            default:
                return ExoPlaybackException.a(bundle);
        }
    }

    @Override
    public final Extractor[] createExtractors() {
        // Each listed type yields one container format's extractor array; 15 and 18 have no case,
        // so they, like any other unmatched value, yield WavExtractor.a.
        switch (this.type) {
            case 11:
                return h_2.b();
            case 12:
                return AmrExtractor.a();
            case 13:
                return FlacExtractor.a();
            case 14:
                return FlvExtractor.a();
            case 16:
                return MatroskaExtractor.a();
            case 17:
                return Mp3Extractor.a();
            case 19:
                return FragmentedMp4Extractor.a();
            case 20:
                return Mp4Extractor.a();
            case 21:
                return OggExtractor.a();
            case 22:
                return Ac3Extractor.a();
            case 23:
                return Ac4Extractor.a();
            case 24:
                return AdtsExtractor.a();
            case 25:
                return PsExtractor.a();
            case 26:
                return TsExtractor.a();
            default:
                return WavExtractor.a();
        }
    }

    @Override
    public final void a(Object obj) {
        // Casts the argument to the imported b type and hands it to tr.b; type is ignored.
        tr.b((com.applovin.impl.adview.b) obj);
    }

    @Override
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // The five ints pass through in their order; type 15 asks Id3Decoder.a and every other
        // value asks Mp3Extractor.b, so the same frame fields can be judged by either rule.
        switch (this.type) {
            case 15:
                return Id3Decoder.a(i, i2, i3, i4, i5);
            default:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
        }
    }

    @Override
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Ignores type; the player id is the only input forwarded to
        // MediaParserExtractorAdapter.a.
        return MediaParserExtractorAdapter.a(playerId);
    }

    @Override
    public final void invoke(Object obj) {
        // Type 13 calls onRenderedFirstFrame on the listener directly, while every other value
        // hands the listener to y_2.c; a non-listener argument throws ClassCastException.
        switch (this.type) {
            case 13:
                ((Player.Listener) obj).onRenderedFirstFrame();
                return;
            default:
                y_2.c((Player.Listener) obj);
                return;
        }
    }

    @Override
    public final Bundleable fromBundle_3(Bundle bundle) {
        // Type 5 decodes a TrackGroupArray, 7 DefaultTrackSelector.Parameters and all others a
        // SelectionOverride; unlike fromBundle above, this returns the androidx.media3 Bundleable.
        switch (this.type) {
            case 5:
                return TrackGroupArray.a(bundle);
            case 7:
                return DefaultTrackSelector.Parameters.a(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
        }
    }

    @Override
    public final boolean isValid(Object obj) {
        // Types 0 to 28 each pick one validator and any other value reaches
        // DivCornersRadiusTemplate.c. Types 9, 12 and 13 cast to Double and the rest to Long, so
        // callers must pass the boxed type their case expects: a Long given to type 9 throws
        // ClassCastException.
        switch (this.type) {
            case 0:
                return DivBorder.a((Long) obj);
            case 1:
                return DivBorderTemplate.b((Long) obj);
            case 2:
                return DivBorderTemplate.a((Long) obj);
            case 3:
                return DivChangeBoundsTransition.b((Long) obj);
            case 4:
                return DivChangeBoundsTransition.a((Long) obj);
            case 5:
                return DivChangeBoundsTransitionTemplate.d((Long) obj);
            case 6:
                return DivChangeBoundsTransitionTemplate.b((Long) obj);
            case 7:
                return DivChangeBoundsTransitionTemplate.c((Long) obj);
            case 8:
                return DivChangeBoundsTransitionTemplate.a((Long) obj);
            case 9:
                return DivContainer.d((Double) obj);
            case 10:
                return DivContainer.b((Long) obj);
            case 11:
                return DivContainer.a((Long) obj);
            case 12:
                return DivContainerTemplate.h((Double) obj);
            case 13:
                return DivContainerTemplate.d((Double) obj);
            case 14:
                return DivContainerTemplate.e((Long) obj);
            case 15:
                return DivContainerTemplate.a((Long) obj);
            case 16:
                return DivContainerTemplate.f((Long) obj);
            case 17:
                return DivContainerTemplate.b((Long) obj);
            case 18:
                return DivCornersRadius.a((Long) obj);
            case 19:
                return DivCornersRadius.b((Long) obj);
            case 20:
                return DivCornersRadius.d((Long) obj);
            case 21:
                return DivCornersRadius.c((Long) obj);
            case 22:
                return DivCornersRadiusTemplate.a((Long) obj);
            case 23:
                return DivCornersRadiusTemplate.e((Long) obj);
            case 24:
                return DivCornersRadiusTemplate.b((Long) obj);
            case 25:
                return DivCornersRadiusTemplate.g((Long) obj);
            case 26:
                return DivCornersRadiusTemplate.f((Long) obj);
            case 27:
                return DivCornersRadiusTemplate.h((Long) obj);
            case 28:
                return DivCornersRadiusTemplate.d((Long) obj);
            default:
                return DivCornersRadiusTemplate.c((Long) obj);
        }
    }
}
