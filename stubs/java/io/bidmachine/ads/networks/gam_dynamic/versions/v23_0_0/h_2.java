// Stand-in for BidMachine SDK: named only by a dead case of ListUpdateTask; nothing creates one.
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;

public class h_2 {
    public static void b(h_2 target, AdManagerInterstitialAd value) {
    }

    public static void a(h_2 target, LoadAdError value) {
    }
}
