// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine.ads.networks.vungle;

public class d_2 {
    public static void a(d_2 target) {
    }
}
