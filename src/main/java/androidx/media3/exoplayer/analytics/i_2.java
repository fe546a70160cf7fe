/*
 * Bundles an event kind, an int and three captured objects, so one immutable object can serve as a
 * listener-set event for several player libraries, an hc.a_2 or el0.a_2 callback, a track-dialog
 * callback or a task success listener. invoke(Object) uses b to choose a position-change target
 * with the shape (payload, index, old, new, listener). The methods a, onSuccess and
 * onTracksSelected ignore b and read the fields in fixed roles. The general constructor takes the
 * kind explicitly, while the DefaultTrackSelector constructor always sets it to 3.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import com.applovin.impl.hc;
import com.applovin.impl.qh;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.my.target.a8_2;
import com.yandex.mobile.ads.impl.bv;
import com.yandex.mobile.ads.impl.el0;
import com.yandex.mobile.ads.impl.n91;
import com.yandex.mobile.ads.impl.wa;

import java.util.List;

public final class i_2 implements ListenerSet.Event, hc.a_2,
    com.google.android.exoplayer2.util.ListenerSet.Event,
    TrackSelectionDialogBuilder.DialogCallback,
    OnSuccessListener,
    el0.a_2,
    io.bidmachine.media3.common.util.ListenerSet.Event {
  /**
   * b is read only by invoke(Object).
   */
  public final int b;
  public final Object d;
  /**
   * c is an int forwarded unchanged to every target, always directly after the first object.
   */
  public final int c;
  public final Object f;
  public final Object g;

  /**
   * Ignores b and always calls r0_2.d with d, c, f and g in that order, followed by the listener
   * cast to s0_2.
   */
  @Override
  public final void a(Object listener) {
    s0_2.a_2 payload = (s0_2.a_2) this.d;
    qh.f_2 oldPosition = (qh.f_2) this.f;
    qh.f_2 newPosition = (qh.f_2) this.g;
    s0_2 target = (s0_2) listener;
    r0_2.d(payload, this.c, oldPosition, newPosition, target);
  }

  /**
   * Parameter order differs from field order: index comes first here but is stored in c, and kind
   * goes to b.
   */
  public i_2(int index, int kind, Object payload, Object oldPosition, Object newPosition) {
    this.b = kind;
    this.d = payload;
    this.c = index;
    this.f = oldPosition;
    this.g = newPosition;
  }

  /**
   * Kind 0 goes to the media3 collector, 2 to exoplayer2, 5 to bv.g0, and every other kind,
   * including 1, 3 and 4, to the bidmachine collector. Instances from the track-selector
   * constructor carry kind 3 and hold a DefaultTrackSelector in d, so only onTracksSelected
   * matches their field types.
   */
  @Override
  public final void invoke(Object listener) {
    int kind = this.b;
    int index = this.c;
    Object newPosition = this.g;
    Object oldPosition = this.f;
    Object payload = this.d;
    switch (kind) {
      case 0:
        DefaultAnalyticsCollector.i(
            (AnalyticsListener.EventTime) payload,
            index,
            (Player.PositionInfo) oldPosition,
            (Player.PositionInfo) newPosition,
            (AnalyticsListener) listener);
        return;
      case 2:
        com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector.K(
            (com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime) payload,
            index,
            (com.google.android.exoplayer2.Player.PositionInfo) oldPosition,
            (com.google.android.exoplayer2.Player.PositionInfo) newPosition,
            (com.google.android.exoplayer2.analytics.AnalyticsListener) listener);
        return;
      case 5:
        bv.g0(
            (wa.a_2) payload,
            index,
            (n91.c_2) oldPosition,
            (n91.c_2) newPosition,
            (wa) listener);
        return;
      default:
        io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector.e(
            (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener.EventTime) payload,
            index,
            (io.bidmachine.media3.common.Player.PositionInfo) oldPosition,
            (io.bidmachine.media3.common.Player.PositionInfo) newPosition,
            (io.bidmachine.media3.exoplayer.analytics.AnalyticsListener) listener);
        return;
    }
  }

  /**
   * Fixes b at 3 and stores the selector, parameters, index and TrackGroupArray in the roles
   * onTracksSelected reads them from.
   */
  public i_2(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters, int index, TrackGroupArray trackGroupArray) {
    this.b = 3;
    this.d = defaultTrackSelector;
    this.f = parameters;
    this.c = index;
    this.g = trackGroupArray;
  }

  /**
   * The task result is cast to AppSetIdInfo and passed last; d, c, f and g supply the other
   * arguments to z_2.a.
   */
  @Override
  public final void onSuccess(Object result) {
    ((com.my.target.z_2) this.d).a(this.c, (a8_2) f, (String) g, (AppSetIdInfo) result);
  }

  /**
   * Passes the dialog's choice, isDisabled and the overrides list, after the four values fixed by
   * the track-selector constructor.
   */
  @Override
  public final void onTracksSelected(boolean isDisabled, List overrides) {
    TrackSelectionDialogBuilder.a((DefaultTrackSelector) d, (DefaultTrackSelector.Parameters) f, c, (TrackGroupArray) g, isDisabled, overrides);
  }
}
