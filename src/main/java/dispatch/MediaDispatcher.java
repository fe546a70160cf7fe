/*
 * Packs many small callbacks into one object that implements fourteen interfaces, and the single
 * int kind chosen at construction decides what most of its methods do. A caller builds an instance
 * with a kind and hands it to code expecting, for example, an ExtractorsFactory, a Consumer or a
 * ValueValidator. Each method reads kind on its own terms, so kind 21 yields AMR extractors in
 * createExtractors but a GIF template check in isValid. Methods that do not switch on kind behave
 * the same for every instance, and a kind a method does not list falls to that method's default
 * branch.
 */
package dispatch;

import android.net.Uri;
import android.os.Bundle;

import com.yandex.div.internal.parser.ValueValidator;
import com.yandex.div2.DivGallery;
import com.yandex.div2.DivGalleryTemplate;
import com.yandex.div2.DivGifImage;
import com.yandex.div2.DivGifImageTemplate;
import com.yandex.div2.DivGrid;

import io.bidmachine.media3.common.Bundleable;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.common.util.TimestampAdjuster;
import io.bidmachine.media3.exoplayer.Renderer;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.analytics.PlayerId;
import io.bidmachine.media3.exoplayer.drm.DrmSessionEventListener;
import io.bidmachine.media3.exoplayer.drm.DrmSessionManager;
import io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory;
import io.bidmachine.media3.exoplayer.hls.HlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.hls.MediaParserHlsMediaChunkExtractor;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecInfo;
import io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.source.MediaParserExtractorAdapter;
import io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor;
import io.bidmachine.media3.exoplayer.source.SampleQueue;
import io.bidmachine.media3.exoplayer.source.TrackGroupArray;
import io.bidmachine.media3.exoplayer.source.chunk.BundledChunkExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor;
import io.bidmachine.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import io.bidmachine.media3.exoplayer.source.d1_2;
import io.bidmachine.media3.exoplayer.source.u0_2;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector;
import io.bidmachine.media3.extractor.DefaultExtractorsFactory;
import io.bidmachine.media3.extractor.Extractor;
import io.bidmachine.media3.extractor.ExtractorInput;
import io.bidmachine.media3.extractor.ExtractorsFactory;
import io.bidmachine.media3.extractor.TrackOutput;
import io.bidmachine.media3.extractor.amr.AmrExtractor;
import io.bidmachine.media3.extractor.flac.FlacExtractor;
import io.bidmachine.media3.extractor.flv.FlvExtractor;
import io.bidmachine.media3.extractor.metadata.id3.Id3Decoder;
import io.bidmachine.media3.extractor.mkv.MatroskaExtractor;
import io.bidmachine.media3.extractor.mp3.Mp3Extractor;
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor;
import io.bidmachine.media3.extractor.mp4.Mp4Extractor;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

public final class MediaDispatcher implements ValueValidator, ListenerSet.Event, ListenerSet.IterationFinishedEvent, Consumer, DrmSessionManager.DrmSessionReference, HlsExtractorFactory, io.bidmachine.media3.exoplayer.mediacodec.t_2, TrackSelector.InvalidationListener, ProgressiveMediaExtractor.Factory, Bundleable.Creator, ChunkExtractor.Factory, DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier, ExtractorsFactory, Id3Decoder.FramePredicate {
    /**
     * One selector shared by every switching method. It never changes after construction, so a
     * given instance always takes the same branch in each method.
     */
    public final int kind;

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors(Uri uri, Map map) {
        // Every branch makes the identical call, handing over this instance with the uri and map,
        // so kind does not choose the helper here.
        switch (this.kind) {
            case 20:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
            case 21:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
            case 22:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
            case 23:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
            case 25:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
            case 26:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
            case 28:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
            default:
                return io.bidmachine.media3.extractor.g_2.a(this, uri, map);
        }
    }

    /**
     * No range check; an unknown value simply reaches the default branch of whichever method is
     * later called.
     */
    public MediaDispatcher(int i) {
        this.kind = i;
    }

    @Override // io.bidmachine.media3.common.util.Consumer
    public final void accept(Object obj) {
        // Kinds 2, 3 and 4 report DRM key removal, load and restore on the given event dispatcher.
        // Kind 11 hands the object to SampleQueue, and every other kind, including 0, passes it
        // uncast to the default helper. An object of the wrong type for kinds 2, 3, 4 or 11 throws
        // ClassCastException at the cast.
        switch (this.kind) {
            case 2:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved();
                return;
            case 3:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
                return;
            case 4:
                ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored();
                return;
            case 11:
                SampleQueue.a((u0_2) obj);
                return;
            default:
                d1_2.a(obj);
                return;
        }
    }

    @Override // io.bidmachine.media3.exoplayer.hls.HlsExtractorFactory
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map, ExtractorInput extractorInput, PlayerId playerId) {
        // Ignores kind, so every instance used as an HLS extractor factory builds the chunk
        // extractor the same way, with all seven arguments forwarded unchanged.
        return MediaParserHlsMediaChunkExtractor.a(uri, format, list, timestampAdjuster, map, extractorInput, playerId);
    }

    @Override // io.bidmachine.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        // Each kind yields the extractors for one container format: 21 AMR, 22 FLAC, 23 FLV, 25
        // Matroska, 26 MP3 and 28 fragmented MP4. Kind 20 goes to a separate helper, and anything
        // else, including 24 and 27, yields plain MP4.
        switch (this.kind) {
            case 20:
                return io.bidmachine.media3.extractor.g_2.b();
            case 21:
                return AmrExtractor.a();
            case 22:
                return FlacExtractor.a();
            case 23:
                return FlvExtractor.a();
            case 25:
                return MatroskaExtractor.a();
            case 26:
                return Mp3Extractor.a();
            case 28:
                return FragmentedMp4Extractor.a();
            default:
                return Mp4Extractor.b();
        }
    }

    @Override // io.bidmachine.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        // Ignores kind and makes a new adapter on every call, so each caller gets its own
        // extractor bound to the given player id.
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override // io.bidmachine.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Kind 24 uses the ID3 decoder's own frame test, and every other kind uses the MP3
        // extractor's. The five ints, the ID3 major version and the four frame-id bytes, are
        // passed through untouched.
        switch (this.kind) {
            case 24:
                return Id3Decoder.a(i, i2, i3, i4, i5);
            default:
                return Mp3Extractor.b(i, i2, i3, i4, i5);
        }
    }

    @Override // io.bidmachine.media3.common.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 13 rebuilds a TrackGroupArray, kind 16 track selector Parameters, and every other
        // kind a SelectionOverride. A Bundle restored through the wrong kind is therefore read as
        // the wrong type.
        switch (this.kind) {
            case 13:
                return TrackGroupArray.a(bundle);
            case 16:
                return DefaultTrackSelector.Parameters.a(bundle);
            default:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
        }
    }

    @Override // io.bidmachine.media3.extractor.DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier
    public final Constructor getConstructor() {
        // Kind 18 and all other kinds take one of two constructor lookups in
        // DefaultExtractorsFactory. The extension loader uses the returned constructor to
        // instantiate its optional extractor.
        switch (this.kind) {
            case 18:
                return DefaultExtractorsFactory.a();
            default:
                return DefaultExtractorsFactory.b();
        }
    }

    @Override
    public final int getScore(Object obj) {
        // Kind 7 scores the codec info with one MediaCodecUtil rule, and every other kind with the
        // other. The argument must be a MediaCodecInfo, or the cast throws.
        switch (this.kind) {
            case 7:
                return MediaCodecUtil.a((MediaCodecInfo) obj);
            default:
                return MediaCodecUtil.b((MediaCodecInfo) obj);
        }
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onRenderedFirstFrame();
    }

    @Override // com.yandex.div.internal.parser.ValueValidator
    public final boolean isValid(Object obj) {
        // These kind numbers are independent of those in the other methods. Kinds 4, 9, 18, 21, 22
        // and 27 cast to Double and the rest to Long, so passing the other boxed type throws
        // ClassCastException; a Long given to kind 4 is one example. Negative or large kinds reach
        // the default, which casts to Long.
        switch (this.kind) {
            case 0:
                return DivGallery.b((Long) obj);
            case 1:
                return DivGallery.c((Long) obj);
            case 2:
                return DivGallery.d((Long) obj);
            case 3:
                return DivGallery.f((Long) obj);
            case 4:
                return DivGalleryTemplate.m((Double) obj);
            case 5:
                return DivGalleryTemplate.l((Long) obj);
            case 6:
                return DivGalleryTemplate.c((Long) obj);
            case 7:
                return DivGalleryTemplate.k((Long) obj);
            case 8:
                return DivGalleryTemplate.d((Long) obj);
            case 9:
                return DivGalleryTemplate.j((Double) obj);
            case 10:
                return DivGalleryTemplate.e((Long) obj);
            case 11:
                return DivGalleryTemplate.f((Long) obj);
            case 12:
                return DivGalleryTemplate.n((Long) obj);
            case 13:
                return DivGalleryTemplate.i((Long) obj);
            case 14:
                return DivGalleryTemplate.a((Long) obj);
            case 15:
                return DivGalleryTemplate.b((Long) obj);
            case 16:
                return DivGalleryTemplate.p((Long) obj);
            case 17:
                return DivGalleryTemplate.h((Long) obj);
            case 18:
                return DivGifImage.a((Double) obj);
            case 19:
                return DivGifImage.d((Long) obj);
            case 20:
                return DivGifImage.c((Long) obj);
            case 21:
                return DivGifImageTemplate.c((Double) obj);
            case 22:
                return DivGifImageTemplate.e((Double) obj);
            case 23:
                return DivGifImageTemplate.b((Long) obj);
            case 24:
                return DivGifImageTemplate.h((Long) obj);
            case 25:
                return DivGifImageTemplate.a((Long) obj);
            case 26:
                return DivGifImageTemplate.f((Long) obj);
            case 27:
                return DivGrid.d((Double) obj);
            case 28:
                return DivGrid.a((Long) obj);
            default:
                return DivGrid.c((Long) obj);
        }
    }

    @Override
    public final void onRendererCapabilitiesChanged(Renderer renderer) {
        // Kind is not consulted; this instance and the renderer go to a helper together.
        io.bidmachine.media3.exoplayer.trackselection.k_2.a(this, renderer);
    }

    @Override // io.bidmachine.media3.exoplayer.trackselection.TrackSelector.InvalidationListener
    public final void onTrackSelectionsInvalidated() {
        // Ignores kind. The invalidation carries no data, and the call is delegated straight to
        // DownloadHelper.
        DownloadHelper.a();
    }

    @Override // io.bidmachine.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        // Takes no arguments and does not depend on kind; it forwards to a static helper.
        io.bidmachine.media3.exoplayer.drm.r_2.a();
    }

    @Override // io.bidmachine.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public final ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        // This is ChunkExtractor.Factory's creation method. Kind 14 picks the bundled chunk
        // extractor and any other kind the MediaParser-based one, with all six arguments passed
        // through unchanged.
        switch (this.kind) {
            case 14:
                return BundledChunkExtractor.a(i, format, z, list, trackOutput, playerId);
            default:
                return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
        }
    }

    @Override // io.bidmachine.media3.common.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Runs after a listener iteration completes and gives each analytics listener the flag set
        // gathered during that iteration; kind plays no part.
        DefaultAnalyticsCollector.W((AnalyticsListener) obj, flagSet);
    }
}
