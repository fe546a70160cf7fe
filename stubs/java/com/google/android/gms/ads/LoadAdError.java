// Stand-in for Google Mobile Ads: the error an ad load ends with.
package com.google.android.gms.ads;

/**
 * No getResponseInfo, which the SDK's LoadAdError has.
 */
public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
