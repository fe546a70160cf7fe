/*
 * Wraps a target object and a numeric selector so one Runnable class can carry many kinds of
 * deferred action, for example posted to a Handler as RecordThread does with type 0. run casts
 * target to the class tied to the selector and calls one helper or callback on it, so a target of
 * the wrong class makes that cast throw ClassCastException. Only the first two branches catch and
 * log their own errors; exceptions from every other branch propagate out of run.
 */
package ga.qu.pk.dlg;

import ga.qu.pk.G;
import ga.qu.pk.ga.GameA;
import ga.qu.pk.go.GameO;
import ga.qu.pk.go.dlgJoinO;
import ga.qu.pk.go.JoinTask;

import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.drm.i_2;
import io.bidmachine.media3.exoplayer.drm.k_2;
import io.bidmachine.media3.exoplayer.e1_2;
import io.bidmachine.media3.exoplayer.f1_2;
import io.bidmachine.media3.exoplayer.hls.HlsSampleStreamWrapper;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.offline.w_2;
import io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import io.bidmachine.media3.ui.DefaultTimeBar;
import io.bidmachine.media3.ui.PlayerControlView;
import io.bidmachine.n1_2;
import io.bidmachine.p_2;
import io.bidmachine.rendering.internal.controller.q_2;
import io.sentry.ShutdownHookIntegration;
import io.sentry.android.replay.ReplayIntegration;

import crypto.GalleryLoadThread;

// Runs one deferred call on the target, chosen by type.
public final class NewGameTask implements Runnable {
    /**
     * Values 0 to 28 each have their own case; any other value, negative ones included, falls to
     * the default branch.
     */
    public final int type;
    /**
     * Its runtime class must match the cast in the branch that the selector picks.
     */
    public final Object target;

    public NewGameTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                // RecordThread posts type 0 to the main looper every half second while recording,
                // so the chat dialog repaints on the UI thread.
                RecordThread t = (RecordThread) target;
                try {
                    t.chat.invalidate();
                } catch (Throwable e) {
                    G.Dbg("dC_2", e.getMessage());
                }
                break;

            case 1:
                // Type 1 receives a GalleryLoadThread whose target field holds the cell. The
                // cell's current bitmap is set on the view and a redraw is requested; a null
                // bitmap clears the image.
                GalleryCell c = (GalleryCell) ((GalleryLoadThread)target).target;
                try {
                    c.setImageBitmap(c.bitmap);
                    c.invalidate();
                } catch (Throwable e) {
                    G.Dbg("dGG_O3", e.getMessage());
                }
                break;

            case 2:
                // Types 2 to 6 pass the target as the only argument to static helpers of the game
                // and join classes.
                GameA.restartGame((GameA)target);
                break;

            case 3:
                GameO.showAudioToast((GameO)target);
                break;

            case 4:
                JoinTask.showBluetoothProgress((JoinTask)target);
                break;

            case 5:
                dlgJoinO.showReadyButton((dlgJoinO)target);
                break;

            case 6:
                JoinTask.showWifiProgress((JoinTask)target);
                break;

            case 7:
                // From type 7 on, each branch hands the target to a static method of a library
                // class and relies on the exact cast. Type 15 casts to a different class than the
                // one whose method it calls.
                p_2.a((p_2)target);
                break;

            case 8:
                n1_2.b((n1_2)target);
                break;

            case 9:
                InternalGAMAd.c((InternalGAMAd)target);
                break;

            case 10:
                InternalAd.a((InternalAd)target);
                break;

            case 11:
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2)target);
                break;

            case 12:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2)target);
                break;

            case 13:
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2.b((io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2)target);
                break;

            case 14:
                io.bidmachine.ads.networks.vungle.d_2.a((io.bidmachine.ads.networks.vungle.d_2)target);
                break;

            case 15:
                e1_2.a((f1_2)target);
                break;

            case 16:
                DefaultAnalyticsCollector.b((DefaultAnalyticsCollector)target);
                break;

            case 17:
                i_2.a((i_2)target);
                break;

            case 18:
                k_2.a((io.bidmachine.media3.exoplayer.drm.e_2)target);
                break;

            case 19:
                ((HlsSampleStreamWrapper.Callback)target).onPrepared();
                break;

            case 20:
                io.bidmachine.media3.exoplayer.mediacodec.f_2.a((io.bidmachine.media3.exoplayer.mediacodec.f_2)target);
                break;

            case 21:
                DownloadHelper.d((DownloadHelper)target);
                break;

            case 22:
                w_2.a((w_2)target);
                break;

            case 23:
                SphericalGLSurfaceView.a((SphericalGLSurfaceView)target);
                break;

            case 24:
                DefaultTimeBar.a((DefaultTimeBar)target);
                break;

            case 25:
                PlayerControlView.c((PlayerControlView)target);
                break;

            case 26:
                io.bidmachine.rendering.internal.adform.video.a_2.o((io.bidmachine.rendering.internal.adform.video.a_2)target);
                break;

            case 27:
                q_2.a((q_2)target);
                break;

            case 28:
                ShutdownHookIntegration.c((ShutdownHookIntegration)target);
                break;

            default:
                // Any selector outside 0 to 28 lands here, so an unexpected value still casts
                // target and can throw.
                ReplayIntegration.b((ReplayIntegration)target);
                break;
        }
    }
}
