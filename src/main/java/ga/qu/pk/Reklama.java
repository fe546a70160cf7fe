package ga.qu.pk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import ga.qu.pk.controls.La;
import ga.qu.pk.dlg.dlgGallery;

/**
 * Ads. Get() loads an AdMob interstitial in the background, Show(ms) shows it later. When the
 * server's setting rekl is a number N above 0, Show opens the house gallery of N pictures
 * (/gallery/001.jpg ...) instead. Everything that touches the SDKs or the views runs on the main
 * looper, so both may be called from any thread.
 */
public final class Reklama {
    // AdMob's published test unit and an empty Appodeal key: the publisher's own ids go here.
    static final String AM_UNIT = "ca-app-pub-3940256099942544/1033173712";
    static final String APD_KEY = "";

    /**
     * ShowNow needs bOn true and adShow false; it shows the AdMob ad only when adLoad is set and
     * amAd is not null.
     */
    public static boolean adLoad = false, bOn = false, adShow = false;
    // Field 3 of the start-up log reply: "" for the interstitial, a number N for the gallery.
    public static String rekl = "";
    public static InterstitialAd amAd = null;

    /**
     * init makes the SDKs start once per process; loading stops a second request while one is
     * pending.
     */
    private static boolean init = false, loading = false;
    private static int amTry = 0, apdTry = 0;

    // Preloads an interstitial; returns at once.
    public static void Get() {
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                // Each Get resets the retry count, so AdMobAgain may retry three more times.
                amTry = 0;
                Load();
            });
        } catch (Throwable e) {
            G.Dbg("rk_G", e.getMessage());
        }
    }

    // After ms, while the activity is in front, shows the gallery or a loaded ad.
    public static void Show(int ms) {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(Reklama::ShowNow, ms);
        } catch (Throwable e) {
            G.Dbg("rk_S", e.getMessage());
        }
    }

    // A load or show failed: log it and try again a few times, further apart each time. After
    // that the next Get() tries again.
    public static void AdMobAgain(String why) {
        try {
            G.Adv("rk_am", why);
            amAd = null;
            adLoad = false;
            loading = false;
            if (amTry < 3) {
                amTry++;
                // Retries come 30, 60 and 90 s after the first, second and third failure; the
                // fourth failure schedules none.
                new Handler(Looper.getMainLooper()).postDelayed(Reklama::Load, 30000L * amTry);
            }
        } catch (Throwable e) {
            G.Dbg("rk_aa", e.getMessage());
        }
    }

    public static void AppoDealAgain(String why) {
        try {
            G.Adv("rk_ap", why);
            // apdTry is private and nothing resets it, so Appodeal gets at most three retries per
            // process.
            if (apdTry < 3) {
                apdTry++;
                new Handler(Looper.getMainLooper()).postDelayed(Reklama::AppoDealInit, 30000L * apdTry);
            }
        } catch (Throwable e) {
            G.Dbg("rk_pa", e.getMessage());
        }
    }

    private static void AppoDealInit() {
        try {
            Appodeal.initialize(G.game.getContext(), APD_KEY, Appodeal.INTERSTITIAL, new AppodealInitCallback());
        } catch (Throwable e) {
            G.Dbg("rk_pi", e.getMessage());
        }
    }

    private static void Load() {
        try {
            if (G.game == null) return;
            Context ctx = G.game.getContext();
            // MobileAds and Appodeal are started once, on the first load.
            if (!init) {
                init = true;
                MobileAds.initialize(ctx, new AdInitCallback());
                AppoDealInit();
            }
            // An ad already loaded needs no new request; loading is cleared in case it was left
            // set.
            if (adLoad) {
                loading = false;
                return;
            }
            if (loading) return;
            loading = true;
            InterstitialAd.load(ctx, AM_UNIT, new AdRequest.Builder().build(), new InterstitialLoadCallback());
        } catch (Throwable e) {
            loading = false;
            G.Dbg("rk_L", e.getMessage());
        }
    }

    private static void ShowNow() {
        try {
            // Nothing over an ad or a picture chooser that is already on screen.
            if (!bOn || adShow || G.game == null) return;
            int n = 0;
            try {
                // Text that is not a whole number leaves n at 0 and takes the interstitial path; "
                // 3" gives 3 after trim.
                n = Integer.parseInt(rekl.trim());
            } catch (Throwable ignored) {
            }
            if (n > 0) {
                // dlg4 is shared with MessageShowTask; while a dialog is open there, the gallery
                // is skipped this time.
                if (G.game.dlg4 == null) {
                    G.game.dlg4 = new dlgGallery(n);
                    G.game.dlg4.Show(true);
                }
                return;
            }
            Activity activity = (Activity) G.game.getContext();
            if (adLoad && amAd != null) {
                loading = false;
                // Set before the ad covers the activity, so onStop keeps the sockets and sound.
                adShow = true;
                amAd.show(activity);
            } else if (Appodeal.isLoaded(Appodeal.INTERSTITIAL)) {
                Appodeal.show(activity, Appodeal.INTERSTITIAL);
            } else if (G.adBlock >= 3) {
                // Three blocked loads: tell the player, then count afresh.
                G.adBlock = 0;
                G.MessageInt(La.ad_block, 1);
            }
        } catch (Throwable e) {
            G.Dbg("rk_SN", e.getMessage());
        }
    }
}
