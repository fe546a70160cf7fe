// Stand-in for Google Mobile Ads: named only by dead cases of ListUpdateTask; nothing creates one.
package com.google.android.gms.ads;

/**
 * Empty; the SDK's AdValue carries value micros, currency code and precision type.
 */
public class AdValue {
}
