// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine.media3.exoplayer.mediacodec;

public class f_2 {
    public static void a(f_2 target) {
    }
}
