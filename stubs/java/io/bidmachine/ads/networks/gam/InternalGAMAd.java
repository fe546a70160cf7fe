// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine.ads.networks.gam;

public class InternalGAMAd {
    public static void c(InternalGAMAd target) {
    }
}
