package app.ads.requestparams;

import io.bidmachine.AdRequestParameters;
import io.bidmachine.unified.UnifiedFullscreenAdRequestParams;

public abstract class FullscreenRequestParams {
  public static AdRequestParameters getAdRequestParameters(final UnifiedFullscreenAdRequestParams params) {
    // Plain delegate; a null params throws NullPointerException.
    return params.getAdRequestParameters();
  }
}
