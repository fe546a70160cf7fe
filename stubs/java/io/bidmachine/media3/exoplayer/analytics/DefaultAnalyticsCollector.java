// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine.media3.exoplayer.analytics;

public class DefaultAnalyticsCollector {
    public static void b(DefaultAnalyticsCollector target) {
    }
}
