// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine.media3.exoplayer.drm;

public class k_2 {
    public static void a(e_2 target) {
    }
}
