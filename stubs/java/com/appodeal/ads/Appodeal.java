// Stand-in for Appodeal: initialisation succeeds, and there is never an ad to show.
package com.appodeal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appodeal.ads.initializing.ApdInitializationCallback;

public class Appodeal {
    public static final int INTERSTITIAL = 3;

    /**
     * Unlike real Appodeal, the app key and ad types are ignored.
     */
    public static void initialize(Context context, String appKey, int adTypes, ApdInitializationCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onInitializationFinished(null));
    }

    public static boolean isLoaded(int adTypes) {
        return false;
    }

    public static boolean show(Activity activity, int adTypes) {
        return false;
    }
}
