package app.media.upstream;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.exoplayer.upstream.experimental.ExperimentalBandwidthMeter;

// Forwards network type changes to a bandwidth meter; kind 0 targets DefaultBandwidthMeter,
// any other kind ExperimentalBandwidthMeter.
public final class NetworkTypeChangeListener implements NetworkTypeObserver.Listener {

  public final int kind;
  public final Object target;

  public NetworkTypeChangeListener(final Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * j is passed on unchanged.
   */
  public void onNetworkTypeChanged(final int j) {
    final int kind = this.kind;
    final Object target = this.target;
    switch (kind) {
      case 0:
        // The cast throws ClassCastException if target does not match kind.
        DefaultBandwidthMeter.a((DefaultBandwidthMeter) target, j);
        break;
      // Any kind other than 0 lands here, so target must be an ExperimentalBandwidthMeter.
      default:
        ExperimentalBandwidthMeter.a((ExperimentalBandwidthMeter) target, j);
        break;
    }
  }
}
