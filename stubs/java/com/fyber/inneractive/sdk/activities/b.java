// Stand-in for a back callback that androidx.activity.m_2.v registers; nothing in the program creates one.
package com.fyber.inneractive.sdk.activities;

import android.window.OnBackInvokedCallback;

public class b implements OnBackInvokedCallback {
    @Override
    public void onBackInvoked() {
    }
}
