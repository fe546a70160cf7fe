/*
 * Handles the result of loading an AdMob interstitial. A failure goes to Reklama for a retry and
 * is also counted in G.adBlock when its message matches one of two texts. A success stores the ad
 * in Reklama and marks it loaded.
 */
package ga.qu.pk;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public InterstitialLoadCallback() {
        super();
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        String err = loadAdError.getMessage();
        // Only these two message prefixes raise G.adBlock; every failure still asks for a retry.
        if(err.startsWith("Unable to obtain a JavascriptEngine") || err.startsWith("Error while connecting to ad server")){
            G.adBlock++;
        }
        Reklama.AdMobAgain("load: "+loadAdError.getMessage());
    }

    @Override
    public final void onAdLoaded(InterstitialAd ad) {
        ad.setFullScreenContentCallback(new com.unity3d.scar.adapter.v2000.scarads.InterstitialShowCallback(this, 6));
        Reklama.amAd = ad;
        Reklama.adLoad = true;
    }

}
