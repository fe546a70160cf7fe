// Stand-in for a back callback that androidx.activity.m_2.u registers; nothing in the program creates one.
package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

public class g0_2 implements OnBackInvokedCallback {
    @Override
    public void onBackInvoked() {
    }
}
