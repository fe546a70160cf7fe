package app.ads.requestparams;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.unified.UnifiedNativeAdRequestParams;

public abstract class NativeRequestParams {
  public static AdRequestParameters getAdRequestParameters(final UnifiedNativeAdRequestParams params) {
    // Plain delegate; a null params throws NullPointerException.
    return params.getAdRequestParameters();
  }
}
