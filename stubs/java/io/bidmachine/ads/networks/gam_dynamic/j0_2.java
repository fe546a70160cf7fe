// Stand-in for BidMachine SDK: named only by a dead case of ListUpdateTask; nothing creates one.
package io.bidmachine.ads.networks.gam_dynamic;

import io.bidmachine.protobuf.Waterfall;

public class j0_2 {
    public static void c(j0_2 target, Waterfall.Configuration.AdUnit value) {
    }
}
