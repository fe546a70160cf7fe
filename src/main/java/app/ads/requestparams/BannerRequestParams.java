package app.ads.requestparams;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.unified.UnifiedBannerAdRequestParams;

public abstract class BannerRequestParams {
  public static AdRequestParameters getAdRequestParameters(final UnifiedBannerAdRequestParams params) {
    // Plain delegate; a null params throws NullPointerException.
    return params.getAdRequestParameters();
  }
}
