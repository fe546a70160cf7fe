// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine.media3.exoplayer;

public class e1_2 {
    public static void a(f1_2 target) {
    }
}
