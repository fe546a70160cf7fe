// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine.rendering.internal.controller;

public class q_2 {
    public static void a(q_2 target) {
    }
}
