package app.bandwidth.samples;

import android.database.sqlite.SQLiteDatabase;

import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic;

import com.applovin.impl.hc;
import com.applovin.impl.r0_2;
import com.applovin.impl.s0_2;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.i_2;
import com.yandex.mobile.ads.impl.bv;
import com.yandex.mobile.ads.impl.el0;
import com.yandex.mobile.ads.impl.wa;

import io.bidmachine.ads.networks.gam_dynamic.f0_2;
import io.bidmachine.ads.networks.gam_dynamic.j0_2;
import io.bidmachine.utils.lazy.LazyValue;
import io.sentry.instrumentation.file.SentryFileInputStream;

import java.util.Deque;

// Shared callback holding a target and a long argument; each interface method forwards both to
// its own handler, and kind picks the handler where one method serves several call sites.
public final class CallbackDispatcher implements SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, hc.a_2, i_2, el0.a_2, LazyValue, io.bidmachine.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.SampleEvictionFunction, io.sentry.instrumentation.file.a_2 {
  public final int kind;
  public final long arg;
  /**
   * Its type must match the method and kind used; a mismatch throws ClassCastException at the
   * cast.
   */
  public final Object target;

  public CallbackDispatcher(final long arg, final Object target, final int kind) {
    this.kind = kind;
    this.arg = arg;
    this.target = target;
  }

  /**
   * Same fields as the other constructor; only the parameter order differs.
   */
  public CallbackDispatcher(final Object target, final long arg, final int kind) {
    this.kind = kind;
    this.target = target;
    this.arg = arg;
  }

  /**
   * Ignores kind; target must be a SentryFileInputStream.
   */
  public java.lang.Object call() {
    return SentryFileInputStream.d((SentryFileInputStream) this.target, this.arg);
  }

  /**
   * Ignores kind; target must be an s0_2.a_2.
   */
  public void a(final java.lang.Object target) {
    r0_2.s((s0_2.a_2)this.target, this.arg, (s0_2)target);
  }

  public void invoke(final java.lang.Object target) {
    bv.d0((wa.a_2)this.target, this.arg, (wa)target);
  }

  public java.lang.Object apply(final java.lang.Object value) {
    final int kind = this.kind;
    final long arg = this.arg;
    final Object target = this.target;
    // kind 2 expects a TransportContext target; every other kind expects the SQLiteEventStore
    // itself.
    switch (kind) {
      case 2:
        return SQLiteEventStore.e(arg, (TransportContext) target, (SQLiteDatabase) value);
      default:
        return SQLiteEventStore.w((SQLiteEventStore) target, arg, (SQLiteDatabase) value);
    }
  }

  public Object get() {
    final int kind = this.kind;
    final long arg = this.arg;
    final Object target = this.target;
    // kind 5 expects an f0_2 target; any other kind expects a j0_2.
    switch (kind) {
      case 5:
        return f0_2.g((f0_2) target, arg);
      default:
        return j0_2.b((j0_2) target, arg);
    }
  }

  public boolean shouldEvictSample(final Deque tail) {
    final int kind = this.kind;
    final long arg = this.arg;
    final Object target = this.target;
    // kind 0 pairs with the androidx Clock and statistic; any other kind uses the io.bidmachine
    // types.
    switch (kind) {
      case 0:
        return SlidingWeightedAverageBandwidthStatistic.a(arg, (Clock) target, tail);
      default:
        return io.bidmachine.media3.exoplayer.upstream.experimental.SlidingWeightedAverageBandwidthStatistic.a(arg, (io.bidmachine.media3.common.util.Clock) target, tail);
    }
  }
}
