// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine.media3.exoplayer.offline;

public class DownloadHelper {
    public static void d(DownloadHelper target) {
    }
}
