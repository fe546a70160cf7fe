// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine;

public class n1_2 {
    public static void b(n1_2 target) {
    }
}
