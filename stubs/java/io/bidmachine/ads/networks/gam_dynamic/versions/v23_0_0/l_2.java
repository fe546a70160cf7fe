// Stand-in for BidMachine SDK: named only by a dead case of ListUpdateTask; nothing creates one.
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class l_2 {
    public static void a(l_2 target, RewardedAd value) {
    }

    public static void b(l_2 target, LoadAdError value) {
    }
}
