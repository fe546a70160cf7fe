/*
 * Static one-line wrappers over platform calls. A long-lived flag is read and written under one
 * PersistableBundle key and a periodic flag under another. Other wrappers set extras on a
 * PlaybackState builder and set accessibility traversal order between a node and a view.
 */
package android.support.v4.media.session;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public abstract class u_2 {

    public static boolean p(PersistableBundle bundle) {
        // Reads the key that l() writes; returns false when that key was never written, because
        // getBoolean defaults to false.
        return bundle.getBoolean("extraLongLived");
    }

    public static void l(PersistableBundle bundle, boolean longLived) {
        bundle.putBoolean("extraLongLived", longLived);
    }

    public static void k(PlaybackState.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    public static void t(View root, AccessibilityNodeInfo source) {
        source.setTraversalBefore(root);
    }

    public static void m(View root, AccessibilityNodeInfo source) {
        source.setTraversalAfter(root);
    }

    public static void s(PersistableBundle bundle, boolean periodic) {
        bundle.putBoolean("EXTRA_IS_PERIODIC", periodic);
    }
}
