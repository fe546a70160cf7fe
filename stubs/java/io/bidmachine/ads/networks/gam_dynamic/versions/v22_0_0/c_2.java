// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask/ListUpdateTask; nothing creates one.
package io.bidmachine.ads.networks.gam_dynamic.versions.v22_0_0;

import com.google.android.gms.ads.LoadAdError;

public class c_2 {
    public static void a(c_2 target) {
    }

    public static void b(c_2 target, LoadAdError value) {
    }
}
