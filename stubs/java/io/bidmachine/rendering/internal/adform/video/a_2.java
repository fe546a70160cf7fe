// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine.rendering.internal.adform.video;

public class a_2 {
    public static void o(a_2 target) {
    }
}
