/*
 * Wraps a payload and a kind into a no-argument Kotlin function. invoke() casts the payload to the
 * type its kind expects and returns whatever the matching helper returns. Kinds 0 to 4 each map to
 * one helper, and any other kind, negatives included, takes the default branch. A kind that does
 * not fit the payload's type throws ClassCastException at invoke time, not at construction.
 */
package androidx.activity;

import com.mobilefuse.sdk.MobileFuseBannerAd;
import com.mobilefuse.sdk.MobileFuseInterstitialAd;
import com.mobilefuse.sdk.MobileFuseOmniAd;
import com.mobilefuse.sdk.MobileFuseRewardedAd;
import com.mobilefuse.sdk.vast.VastAdRenderer;

import kotlin.jvm.functions.Function0;

public final class b implements Function0 {
    // Selects which call invoke() makes on c.
    public final int b;
    public final Object c;

    public b(Object payload, int kind) {
        this.b = kind;
        this.c = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.b;
        Object target = this.c;
        switch (i) {
            case 0:
                return ComponentActivity.c((ComponentActivity) target);
            case 1:
                return MobileFuseBannerAd.d((MobileFuseBannerAd) target);
            case 2:
                return MobileFuseInterstitialAd.a((MobileFuseInterstitialAd) target);
            case 3:
                return MobileFuseOmniAd.b((MobileFuseOmniAd) target);
            case 4:
                return MobileFuseRewardedAd.c((MobileFuseRewardedAd) target);
            default:
                return VastAdRenderer.h((VastAdRenderer) target);
        }
    }
}
