// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine.ads.networks.gam_dynamic;

public class InternalAd {
    public static void a(InternalAd target) {
    }
}
