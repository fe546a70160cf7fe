/*
 * Telephony display-info callback that gives a NetworkTypeObserver a network type derived from the
 * override network type.
 */
package util;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

import androidx.media3.common.util.NetworkTypeObserver;

public final class NetworkTypeListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeObserver networkTypeObserver;

    public NetworkTypeListener(NetworkTypeObserver networkTypeObserver) {
        this.networkTypeObserver = networkTypeObserver;
    }

    @Override // android.telephony.TelephonyCallback.DisplayInfoListener
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // Override types 3, 4 and 5 map to 10, and every other value, including 0, maps to 5. For
        // example, 1 yields 5.
        this.networkTypeObserver.updateNetworkType(overrideNetworkType == 3 || overrideNetworkType == 4 || overrideNetworkType == 5 ? 10 : 5);
    }
}
