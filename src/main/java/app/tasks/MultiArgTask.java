/*
 * Multiplexes thirty unrelated three-value calls behind one Runnable: the creator chooses a case
 * number and supplies a target plus two arguments as plain Objects, and run() casts them to the
 * types that case expects and makes the call. Nothing is checked until run() executes, so a wrong
 * type surfaces then as ClassCastException. In several cases the target is not a receiver but
 * simply the first parameter, such as a String or a Context.
 */
package app.tasks;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Runs the call selected by {@code action}, passing the stored target and two arguments.
 */
public final class MultiArgTask implements Runnable {

    /**
     * Selects the call; each matched value fixes the types required of the three stored values.
     */
    public final int action;
    /**
     * First value passed to the call; whether it is the receiver depends on action, for example
     * case 2 casts it to a String and case 17 to a Context.
     */
    public final Object target;
    public final Object firstArgument;
    /**
     * Third value; in cases 0, 3, 10, 16 and 19 it carries a request status, an Error, the owning
     * hi or qi object, or an Exception rather than a Context.
     */
    public final Object secondArgument;

    public MultiArgTask(int action, Object target, Object firstArgument, Object secondArgument) {
        this.action = action;
        this.target = target;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override
    public void run() {
        switch (action) {
            // The target is cast to a_2 while firstArgument is the e_2 instance, so callers must
            // not swap them even though the method belongs to e_2.
            case 0: { com.inmobi.ads.controllers.e_2.v((com.inmobi.ads.controllers.a_2) target, (com.inmobi.ads.controllers.e_2) firstArgument, (com.inmobi.ads.InMobiAdRequestStatus) secondArgument);
                break; }
            case 1: { com.inmobi.media.a9.a((com.inmobi.media.a9) target, (com.inmobi.media.i9) firstArgument, (ViewGroup) secondArgument);
                break; }
            case 2: { com.inmobi.media.fd.b((String) target, (java.util.Map) firstArgument, (com.inmobi.media.id) secondArgument);
                break; }
            case 3: { com.inmobi.media.fe.b((com.inmobi.unifiedId.InMobiUnifiedIdInterface) target, (org.json.JSONObject) firstArgument, (java.lang.Error) secondArgument);
                break; }
            case 4: { com.inmobi.media.gf.a((com.inmobi.commons.core.configs.AdConfig.WebAssetCacheConfig) target, (com.inmobi.media.gf) firstArgument, (Context) secondArgument);
                break; }
            case 5: { com.inmobi.media.k6_2.a((com.inmobi.media.k6_2) target, (com.inmobi.media.ub) firstArgument, (Context) secondArgument);
                break; }
            case 6: { ((com.inmobi.media.m2_2.b) null).a((com.inmobi.media.k2_2) target, (com.inmobi.media.m2_2.b) firstArgument, (android.os.Handler) secondArgument);
                break; }
            case 7: { com.inmobi.media.rb.a((com.inmobi.media.rb) target, (com.inmobi.media.i7_2) firstArgument, (org.json.JSONObject) secondArgument);
                break; }
            case 8: { com.ironsource.ak.P((com.ironsource.ak) target, (com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData) firstArgument, (com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder) secondArgument);
                break; }
            case 9: { com.ironsource.d4_2.c.c((com.ironsource.d4_2) target, (String) firstArgument, (com.ironsource.d4_2.d_2) secondArgument);
                break; }
            // Cases 10 and 16 put the error first and the hi or qi object last, the reverse of
            // cases 11 and 15, which take that same object as target.
            case 10: { com.ironsource.hi.i((com.ironsource.mediationsdk.logger.IronSourceError) target, (com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo) firstArgument, (com.ironsource.hi) secondArgument);
                break; }
            case 11: { com.ironsource.hi.k((com.ironsource.hi) target, (String) firstArgument, (android.app.Activity) secondArgument);
                break; }
            case 12: { com.ironsource.k5_2.G((com.ironsource.k5_2) target, (android.view.View) firstArgument, (android.widget.FrameLayout.LayoutParams) secondArgument);
                break; }
            case 13: { com.ironsource.q4_2.b((com.ironsource.q4_2) target, (com.ironsource.mediationsdk.impressionData.ImpressionDataListener) firstArgument, (com.ironsource.mediationsdk.impressionData.ImpressionData) secondArgument);
                break; }
            case 14: { com.ironsource.q6_2.b((com.ironsource.q6_2) target, (com.ironsource.rg) firstArgument, (com.ironsource.wd) secondArgument);
                break; }
            case 15: { com.ironsource.qi.j((com.ironsource.qi) target, (String) firstArgument, (android.app.Activity) secondArgument);
                break; }
            case 16: { com.ironsource.qi.s((com.ironsource.mediationsdk.logger.IronSourceError) target, (com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo) firstArgument, (com.ironsource.qi) secondArgument);
                break; }
            // Cases 17 and 18 differ in order: 17 takes the Context as target, while 18 takes the
            // request as target and the Context as firstArgument.
            case 17: { com.ironsource.si.d((Context) target, (com.unity3d.mediation.LevelPlayInitRequest) firstArgument, (com.unity3d.mediation.LevelPlayInitListener) secondArgument);
                break; }
            case 18: { com.ironsource.ug.d((com.unity3d.ironsourceads.InitRequest) target, (Context) firstArgument, (com.unity3d.ironsourceads.InitListener) secondArgument);
                break; }
            case 19: { com.monetization.ads.exo.drm.f_2.a_2.f((com.monetization.ads.exo.drm.f_2.a_2) target, (com.monetization.ads.exo.drm.f_2) firstArgument, (java.lang.Exception) secondArgument);
                break; }
            case 20: { com.monetization.ads.mediation.banner.d_2.b((com.monetization.ads.mediation.banner.d_2) target, (View) firstArgument, (com.monetization.ads.mediation.banner.d_2.a_2) secondArgument);
                break; }
            // Cases 21 to 25 and 28 call instance methods on the target, so a null target throws
            // NullPointerException rather than reaching the callee.
            case 21: { ((com.my.target.ea) target).a((String) firstArgument, (Context) secondArgument);
                break; }
            case 22: { ((com.my.target.l_2) target).a((com.my.target.q_2) firstArgument, (com.my.target.m_2) secondArgument);
                break; }
            case 23: { ((com.my.target.l_2) target).b((com.my.target.s5_2) firstArgument, (Context) secondArgument);
                break; }
            case 24: { ((com.my.target.o1_2) target).c((com.my.target.common.MyTargetConfig) firstArgument, (Context) secondArgument);
                break; }
            case 25: { ((com.my.target.o7) target).a((com.my.target.z6_2) firstArgument, (Context) secondArgument);
                break; }
            // Cases 26 and 27 call the same q6_2.a name; the cast of firstArgument to
            // NativePromoBanner or NativeBanner selects the overload, so the object must match the
            // case.
            case 26: { com.my.target.q6_2.a((String) target, (com.my.target.nativeads.banners.NativePromoBanner) firstArgument, (Context) secondArgument);
                break; }
            case 27: { com.my.target.q6_2.a((String) target, (com.my.target.nativeads.banners.NativeBanner) firstArgument, (Context) secondArgument);
                break; }
            case 28: { ((com.my.target.r2) target).c((com.my.target.s5_2) firstArgument, (Context) secondArgument);
                break; }
            // Any selector not listed above lands here, so an out-of-range action still makes this
            // call instead of doing nothing.
            default: { com.my.target.z2_2.c((com.my.target.z2_2) target, (com.my.target.s5_2) firstArgument, (Context) secondArgument);
                break; }
        }
    }
}
