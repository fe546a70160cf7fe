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
     * Values 0 to 28 pick a branch; any other value, negative included, falls to the last branch,
     * which casts the target to ReplayIntegration.
     */
    public final int type;
    /**
     * Must have the class that the chosen branch casts to; a mismatch throws ClassCastException
     * out of run().
     */
    public final Object target;

    public NewGameTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only the first two branches catch their own errors. In every other branch an exception
        // escapes to whatever runs this, such as the looper of the Handler it was posted to.
        switch (type) {
            case 0:
                // RecordThread posts this from its loop with itself as the target, so the chat
                // redraws on each recording tick.
                RecordThread t = (RecordThread) target;
                try {
                    t.chat.invalidate();
                } catch (Throwable e) {
                    G.Dbg("dC_2", e.getMessage());
                }
                break;

            case 1:
                // The target is the loader task, not the cell. The cell comes from the task's
                // target field and must be a GalleryCell.
                GalleryCell c = (GalleryCell) ((GalleryLoadThread)target).target;
                try {
                    // The bitmap is reassigned to the view once it is loaded. invalidate then
                    // forces a redraw, which GalleryCell.onDraw now lets through because the
                    // bitmap is live.
                    c.setImageBitmap(c.bitmap);
                    c.invalidate();
                } catch (Throwable e) {
                    G.Dbg("dGG_O3", e.getMessage());
                }
                break;

            case 2:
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
                p_2 AdAppOpen = (p_2)target;
                p_2.a(AdAppOpen);
                break;

            case 8:
                n1_2 AdBanner = (n1_2)target;
                n1_2.b(AdBanner);
                break;

            case 9:
                InternalGAMAd AdGAM = (InternalGAMAd)target;
                InternalGAMAd.c(AdGAM);
                break;

            case 10:
                InternalAd AdGAM2 = (InternalAd)target;
                InternalAd.a(AdGAM2);
                break;

            case 11:
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2 AdGAM3
                        = (io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2)target;
                io.bidmachine.ads.networks.gam_dynamic.versions.v21_0_0.c_2.a(AdGAM3);
                break;

            case 12:
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2 AdGAM4
                        = (io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2)target;
                io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0.c_2.a(AdGAM4);
                break;

            case 13:
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2 AdGAM5
                        = (io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2)target;
                io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0.c_2.b(AdGAM5);
                break;

            case 14:
                io.bidmachine.ads.networks.vungle.d_2 AdVG
                        = (io.bidmachine.ads.networks.vungle.d_2)target;
                io.bidmachine.ads.networks.vungle.d_2.a(AdVG);
                break;

            case 15:
                f1_2 ExoP = (f1_2)target;
                e1_2.a(ExoP);
                break;

            case 16:
                DefaultAnalyticsCollector collector = (DefaultAnalyticsCollector)target;
                DefaultAnalyticsCollector.b(collector);
                break;

            case 17:
                i_2 Drm = (i_2)target;
                i_2.a(Drm);
                break;

            case 18:
                io.bidmachine.media3.exoplayer.drm.e_2 DFD
                        = (io.bidmachine.media3.exoplayer.drm.e_2)target;
                k_2.a(DFD);
                break;

            case 19:
                // Unlike the other branches, this one calls an instance method on the callback
                // interface.
                HlsSampleStreamWrapper.Callback Hlc = (HlsSampleStreamWrapper.Callback)target;
                Hlc.onPrepared();
                break;

            case 20:
                io.bidmachine.media3.exoplayer.mediacodec.f_2 aAF
                        = (io.bidmachine.media3.exoplayer.mediacodec.f_2)target;
                io.bidmachine.media3.exoplayer.mediacodec.f_2.a(aAF);
                break;

            case 21:
                DownloadHelper Dhd = (DownloadHelper)target;
                DownloadHelper.d(Dhd);
                break;

            case 22:
                w_2 Dmg = (w_2)target;
                w_2.a(Dmg);
                break;

            case 23:
                SphericalGLSurfaceView Glv = (SphericalGLSurfaceView)target;
                SphericalGLSurfaceView.a(Glv);
                break;

            case 24:
                DefaultTimeBar Tmb = (DefaultTimeBar)target;
                DefaultTimeBar.a(Tmb);
                break;

            case 25:
                PlayerControlView Pcl = (PlayerControlView)target;
                PlayerControlView.c(Pcl);
                break;

            case 26:
                io.bidmachine.rendering.internal.adform.video.a_2 aAR
                        = (io.bidmachine.rendering.internal.adform.video.a_2)target;
                io.bidmachine.rendering.internal.adform.video.a_2.o(aAR);
                break;

            case 27:
                q_2 Spv = (q_2)target;
                q_2.a(Spv);
                break;

            case 28:
                ShutdownHookIntegration aSh = (ShutdownHookIntegration)target;
                ShutdownHookIntegration.c(aSh);
                break;

            // Every unlisted type ends up here. A new type needs its own case, or its target is
            // cast to ReplayIntegration and fails.
            default:
                ReplayIntegration aRi = (ReplayIntegration)target;
                ReplayIntegration.b(aRi);
                break;
        }
    }
}
