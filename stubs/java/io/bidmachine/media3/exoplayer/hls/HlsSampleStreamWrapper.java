// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine.media3.exoplayer.hls;

public class HlsSampleStreamWrapper {
    public interface Callback {
        void onPrepared();
    }
}
