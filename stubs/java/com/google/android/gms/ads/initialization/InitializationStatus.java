// Stand-in for Google Mobile Ads: the status MobileAds.initialize reports; nothing reads it.
package com.google.android.gms.ads.initialization;

/**
 * Empty, unlike the SDK's, whose getAdapterStatusMap gives each adapter's status.
 */
public interface InitializationStatus {
}
