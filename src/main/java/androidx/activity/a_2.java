/*
 * Packs many deferred actions into one Runnable type. The constructor stores a payload and an
 * integer kind, and run() switches on kind, casts the payload to the type that kind expects, then
 * either forwards to a helper or does a small inline state update. Both fields are final, so the
 * pairing of kind with payload type is fixed at construction and checked only by the casts when
 * run() executes. Several inline cases guard with flags or cleared fields, so running the same
 * instance again does nothing or throws.
 */
package androidx.activity;

import android.app.Activity;
import android.location.Location;

import androidx.appcompat.app.k0_2;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.common.util.Assertions;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.drm.DrmSession;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper$Callback;
import androidx.media3.exoplayer.o1_2;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.MessagingServiceImpl;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.appodeal.ads.adapters.iab.unified.VideoPlayerActivity;
import com.appodeal.ads.c2;
import com.appodeal.ads.k2_2;

/**
 * Runs one of 30 actions on c, chosen by kind.
 */
public final class a_2 implements Runnable {
    // Selects which action run() performs on c.
    public final int kind;
    /**
     * run() reads this on every call, so the same instance can be run more than once and inline
     * cases see the state left by earlier runs.
     */
    public final Object c;

    /**
     * Note the argument order: payload first, then kind.
     */
    public a_2(Object payload, int kind) {
        this.kind = kind;
        this.c = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Any kind outside 0..28 falls to the default branch. A kind that does not match c's type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ComponentActivity) this.c).invalidateMenu();
                return;
            case 1:
                // Runs the holder's pending Runnable at most once: c is cleared after running, so
                // later runs, or a holder whose c is already null, do nothing.
                l_2 holder = (l_2) this.c;
                Runnable runnable = holder.c;
                if (runnable != null) {
                    runnable.run();
                    holder.c = null;
                    return;
                }
                return;
            // Cases that only forward to a helper leave all behavior to that helper; this class
            // adds nothing beyond the cast.
            case 2:
                ComponentDialog.a((ComponentDialog) this.c);
                return;
            case 3:
                FullyDrawnReporter.a((FullyDrawnReporter) this.c);
                return;
            case 4:
                Carousel.a((Carousel) this.c);
                return;
            case 5:
                ActivityCompat.a((Activity) this.c);
                return;
            case 6:
                service.ServiceBinding binding = (service.ServiceBinding) this.c;
                // The bound flag is cleared before unbindService is called, so a second run on the
                // same binding throws instead of unbinding twice.
                if (!binding.bound) {
                    throw new IllegalStateException("bindService must be called before unbind");
                }
                binding.bound = false;
                binding.context.unbindService(binding);
                return;
            case 7:
                androidx.core.location.u_2 listener = (androidx.core.location.u_2) this.c;
                // f is cleared before the null location is delivered, so onLocationChanged already
                // sees f as null.
                listener.f = null;
                listener.onLocationChanged((Location) null);
                return;
            case 8:
                ProcessLifecycleOwner.a((ProcessLifecycleOwner) this.c);
                return;
            case 9:
                o1_2 player = (o1_2) this.c;
                int i = k0_2.c;
                player.d();
                return;
            case 10:
                DefaultAnalyticsCollector.o((DefaultAnalyticsCollector) this.c);
                return;
            case 11:
                androidx.media3.exoplayer.drm.i_2 reference = (androidx.media3.exoplayer.drm.i_2) this.c;
                // d marks the reference as released. The first run releases any held DRM session
                // with b, removes this reference from f's preacquiredSessionReferences and sets d,
                // so later runs do nothing.
                if (!reference.d) {
                    DrmSession drmSession = reference.c;
                    if (drmSession != null) {
                        drmSession.release(reference.b);
                    }
                    reference.f.preacquiredSessionReferences.remove(reference);
                    reference.d = true;
                    return;
                }
                return;
            case 12:
                ((androidx.media3.exoplayer.drm.e_2) this.c).release(null);
                return;
            case 13:
                ((HlsSampleStreamWrapper$Callback) this.c).onPrepared();
                return;
            case 14:
                androidx.media3.exoplayer.mediacodec.f_2 codecCallback = (androidx.media3.exoplayer.mediacodec.f_2) this.c;
                // Counts k down under the lock a unless l is set. Reaching exactly zero calls a(),
                // going below zero reports an IllegalStateException through b(), and staying
                // positive does nothing. Example: k = 2 needs two runs before a() is called; with
                // k = 0, one run gives -1 and calls b().
                synchronized (codecCallback.a) {
                    if (!codecCallback.l) {
                        long count = codecCallback.k - 1;
                        codecCallback.k = count;
                        if (count <= 0) {
                            if (count < 0) {
                                codecCallback.b(new IllegalStateException());
                                return;
                            } else {
                                codecCallback.a();
                                return;
                            }
                        }
                    }
                    return;
                }
            case 15:
                DownloadHelper.a((DownloadHelper) this.c);
                return;
            case 16:
                ((androidx.media3.exoplayer.offline.s_2) this.c).a();
                return;
            case 17:
                androidx.media3.exoplayer.video.b frameRenderer = (androidx.media3.exoplayer.video.b) this.c;
                // checkNotNull throws if k is null, so this case needs k to be set before the
                // runnable runs.
                Assertions.checkNotNull(frameRenderer.k).onFirstFrameRendered(frameRenderer);
                return;
            case 18:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView) this.c);
                return;
            case 19:
                ApsInterstitialActivity.b((ApsInterstitialActivity) this.c);
                return;
            case 20:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) this.c);
                return;
            case 21:
                com.applovin.exoplayer2.ui.b.b((com.applovin.exoplayer2.ui.b) this.c);
                return;
            case 22:
                MessagingServiceImpl.b((AppLovinCommunicatorMessage) this.c);
                return;
            case 23:
                MaxNativeAdView.c((MaxNativeAdView) this.c);
                return;
            case 24:
                MaxAdPlacer.b((MaxAdPlacer) this.c);
                return;
            case 25:
                com.appodeal.ads.adapters.applovin_max.c_2.a((com.appodeal.ads.adapters.applovin_max.c_2) this.c);
                return;
            case 26:
                VideoPlayerActivity.a((VideoPlayerActivity) this.c);
                return;
            case 27:
                c2.a((c2) this.c);
                return;
            case 28:
                com.appodeal.ads.k_2.b((com.appodeal.ads.k_2) this.c);
                return;
            default:
                k2_2.f((k2_2) this.c);
                return;
        }
    }
}
