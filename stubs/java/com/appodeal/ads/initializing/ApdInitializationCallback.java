// Stand-in for Appodeal: the end of Appodeal.initialize; errors is null when it went well.
package com.appodeal.ads.initializing;

import java.util.List;

public interface ApdInitializationCallback {
    void onInitializationFinished(List<ApdInitializationError> errors);
}
