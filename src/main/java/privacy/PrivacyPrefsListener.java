/*
 * Routes each shared-preference change to one of two static handlers chosen by kind, passing the
 * stored target along with the preferences and the changed key.
 */
package privacy;

import android.content.SharedPreferences;

import com.amazon.aps.ads.privacy.ApsPrivacyManager;
import com.appodeal.ads.regulator.shared.c_2;
import com.appodeal.ads.regulator.shared.c_2$a;

public final class PrivacyPrefsListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final int kind;
    public final Object target;

    public PrivacyPrefsListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.SharedPreferences.OnSharedPreferenceChangeListener
    public final void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        // Kind 0 expects an ApsPrivacyManager target and every other kind expects a c_2. A target
        // of the wrong type fails the cast with ClassCastException.
        switch (this.kind) {
            case 0:
                ApsPrivacyManager.a((ApsPrivacyManager) this.target, prefs, key);
                return;
            default:
                c_2$a.a((c_2) this.target, prefs, key);
                return;
        }
    }
}
