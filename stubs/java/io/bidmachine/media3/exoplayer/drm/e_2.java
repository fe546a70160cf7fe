// Stand-in for BidMachine SDK: named only by a dead case of NewGameTask; nothing creates one.
package io.bidmachine.media3.exoplayer.drm;

public class e_2 {
}
