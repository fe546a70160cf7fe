// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine;

public class p_2 {
    public static void a(p_2 target) {
    }
}
