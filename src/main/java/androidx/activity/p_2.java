/*
 * One back-invoked callback that routes to one of five handlers, chosen by the kind stored at
 * construction. Kind 0 hands the payload as a Function0 to a static helper, and kind 1 runs it as
 * a Runnable. Kinds 2, 3 and any other value act on an activity payload.
 */
package androidx.activity;

import android.window.OnBackInvokedCallback;

import com.chartboost.sdk.view.CBImpressionActivity;
import com.inmobi.ads.rendering.InMobiAdActivity;

import io.bidmachine.rendering.ad.fullscreen.FullScreenActivity;

import kotlin.jvm.functions.Function0;

public final class p_2 implements OnBackInvokedCallback {
    // Selects how onBackInvoked() handles b.
    public final int a;
    /**
     * Its type must match the kind; a mismatch throws ClassCastException only when back is
     * invoked.
     */
    public final Object b;

    public p_2(Object payload, int kind) {
        this.a = kind;
        this.b = payload;
    }

    @Override
    public final void onBackInvoked() {
        switch (this.a) {
            case 0:
                OnBackPressedDispatcher.Api33Impl.a((Function0) this.b);
                return;
            case 1:
                ((Runnable) this.b).run();
                return;
            case 2:
                ((CBImpressionActivity) this.b).g();
                return;
            case 3:
                InMobiAdActivity.a((InMobiAdActivity) this.b);
                return;
            default:
                FullScreenActivity.a((FullScreenActivity) this.b);
                return;
        }
    }
}
