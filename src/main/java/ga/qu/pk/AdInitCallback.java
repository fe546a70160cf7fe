/*
 * Receives the mobile ads SDK's notice that initialization finished and does nothing with it; the
 * status passed in is never read.
 */
package ga.qu.pk;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdInitCallback implements OnInitializationCompleteListener {

    public AdInitCallback() {
        super();
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
