/*
 * Multiplexes thirty unrelated one-argument calls behind a single Runnable: the creator picks a
 * case number and supplies the receiver and argument as plain Objects, and run() casts them to the
 * types that case needs before calling. Nothing is checked at construction, so a mismatched target
 * or argument fails with ClassCastException only when run() executes, on whatever thread that is.
 * The fields are final, so running one instance twice repeats the same call.
 */
package app.tasks;

import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.media.od;

/**
 * Runs the call selected by {@code action}, passing the stored target and argument.
 */
public final class DispatchTask implements Runnable {

    /**
     * Values 0 to 28 choose explicit calls; every other value, including negatives, selects the
     * default f2_2 call.
     */
    public final int action;
    /**
     * Required type depends on action, and in cases 19 to 21 it is a Map, Integer or WindowInsets
     * passed as a parameter rather than an object owning the call.
     */
    public final Object target;
    public final Object argument;

    public DispatchTask(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (action) {
            case 0: { com.inmobi.ads.controllers.b.a((com.inmobi.ads.controllers.b) target, (RelativeLayout) argument);
                break; }
            case 1: { com.inmobi.ads.controllers.e_2.o((com.inmobi.ads.controllers.e_2) target, (byte[]) argument);
                break; }
            case 2: { com.inmobi.ads.controllers.e_2.m((com.inmobi.ads.controllers.e_2) target, (AdMetaInfo) argument);
                break; }
            case 3: { com.inmobi.ads.controllers.e_2.l((com.inmobi.ads.controllers.e_2) target, (com.inmobi.ads.banner.a_2) argument);
                break; }
            case 4: { com.inmobi.ads.controllers.e_2.u((com.inmobi.ads.controllers.e_2) target, (od) argument);
                break; }
            case 5: { com.inmobi.ads.controllers.e_2.k((com.inmobi.ads.controllers.e_2) target, (String) argument);
                break; }
            // The only case that forwards the argument without a cast, so any type is accepted
            // here.
            case 6: { com.inmobi.media.ae.a((com.inmobi.media.ae) target, argument);
                break; }
            case 7: { com.inmobi.media.c1_2.b((com.inmobi.media.g_2) target, (String) argument);
                break; }
            case 8: { com.inmobi.media.ec.a((com.inmobi.media.ec) target, (com.inmobi.media.gc) argument);
                break; }
            case 9: { com.inmobi.media.h8.a((com.inmobi.media.e2) target, (com.inmobi.media.h8) argument);
                break; }
            case 10: { com.inmobi.media.m2_2.a((com.inmobi.media.k2_2) target, (com.inmobi.media.l5_2) argument);
                break; }
            case 11: { com.inmobi.media.n7_2.a((com.inmobi.media.n7_2) target, (Context) argument);
                break; }
            case 12: { com.inmobi.media.n8.a((com.inmobi.media.n8) target, (com.inmobi.media.ye) argument);
                break; }
            case 13: { com.inmobi.media.q2.a((com.inmobi.media.q2) target, (ViewGroup) argument);
                break; }
            case 14: { com.inmobi.media.r6_2.a((com.inmobi.media.r6_2) target, (com.inmobi.media.t9) argument);
                break; }
            // The cast names android.app.ApplicationExitInfo, a class added in Android API level
            // 30.
            case 15: { com.inmobi.media.u0_2.a((com.inmobi.media.u0_2) target, (android.app.ApplicationExitInfo) argument);
                break; }
            case 16: { com.inmobi.media.u6.a((com.inmobi.media.u6) target, (com.inmobi.media.g2) argument);
                break; }
            case 17: { com.inmobi.media.ub.a((com.inmobi.media.ub) target, (String) argument);
                break; }
            // Order is reversed here: the argument must be the v8 instance, while the target may
            // be any Object since it is passed uncast.
            case 18: { com.inmobi.media.v8.a(target, (com.inmobi.media.v8) argument);
                break; }
            // Cases 19 to 21 call three w3_2.a overloads; Java picks the overload from the cast,
            // so the target must be exactly a Map, an Integer or a WindowInsets respectively.
            case 19: { com.inmobi.media.w3_2.a((java.util.Map) target, (Context) argument);
                break; }
            case 20: { com.inmobi.media.w3_2.a((Integer) target, (Context) argument);
                break; }
            case 21: { com.inmobi.media.w3_2.a((WindowInsets) target, (Context) argument);
                break; }
            case 22: { com.inmobi.media.x9.a((com.inmobi.media.n9) target, (com.inmobi.media.o9) argument);
                break; }
            case 23: { com.inmobi.media.y0_2.c.a((Context) target, (com.inmobi.media.y0_2.c) argument);
                break; }
            case 24: { com.inmobi.sdk.InMobiSdk.c((com.inmobi.sdk.SdkInitializationListener) target, (String) argument);
                break; }
            case 25: { com.ironsource.environment.thread.IronSourceThreadManager.b((java.lang.Runnable) target, (java.util.concurrent.CountDownLatch) argument);
                break; }
            case 26: { com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd.b((com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd) target, (com.ironsource.mediationsdk.logger.IronSourceError) argument);
                break; }
            case 27: { com.ironsource.sdk.controller.v_2.i((com.ironsource.sdk.controller.v_2) target, (String) argument);
                break; }
            // Case 28 and the default call instance methods on the target rather than static
            // helpers, so a null target throws NullPointerException here.
            case 28: { ((com.my.target.b5_2) target).a((Context) argument);
                break; }
            default: { ((com.my.target.f2_2) target).a((Context) argument);
                break; }
        }
    }
}
