package com.unity3d.scar.adapter.v2000.scarads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ga.qu.pk.G;
import ga.qu.pk.Reklama;

/**
 * Full-screen events of the AdMob interstitial. Type 6 is the one InterstitialLoadCallback
 * attaches (target is that callback); it keeps Reklama's state in step with the ad on screen.
 */
public final class InterstitialShowCallback extends FullScreenContentCallback {
    public final Object target;
    public final int type;

    /**
     * With any type other than 6, every callback here does nothing.
     */
    public InterstitialShowCallback(Object target, int type) {
        super();
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (type) {
            case 6:
                // While this is true, ShowNow returns without showing anything more.
                Reklama.adShow = true;
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (type) {
            case 6:
                try {
                    // The shown ad is used up: drop it and load the next one.
                    Reklama.adShow = false;
                    // Clearing adLoad lets Load send a new request; while it is true, Load returns
                    // without loading.
                    Reklama.amAd = null;
                    Reklama.adLoad = false;
                    Reklama.Get();
                } catch (Throwable e) {
                    G.Dbg("rk_cd", e.getMessage());
                }
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (type) {
            case 6:
                // Show set adShow before asking the ad to show; nothing is on screen now.
                Reklama.adShow = false;
                // AdMobAgain also clears amAd, adLoad and loading, and schedules a retried load.
                Reklama.AdMobAgain("show: " + adError.getMessage());
                break;
        }
    }
}
