/*
 * Static helpers for newer Android APIs. Some register back-invoked callbacks at a chosen
 * priority, others build typed PackageManager flag objects, and the rest query the package manager
 * by fixed package or provider names. c() and x() take PackageInfoFlags, such as those from D(),
 * h() or y(); j() takes ComponentInfoFlags, such as those from f().
 */
package androidx.activity;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.appcompat.app.g0_2;

public abstract class m_2 {
    /**
     * Registers at the same default priority as B(), but accepts only this narrower callback type.
     */
    public static void v(OnBackInvokedDispatcher dispatcher, com.fyber.inneractive.sdk.activities.b callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    /**
     * On a shared dispatcher, PRIORITY_OVERLAY callbacks receive back events before those
     * registered at default priority by v() or B().
     */
    public static void u(OnBackInvokedDispatcher dispatcher, g0_2 callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    public static void B(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, callback);
    }

    public static PackageManager.PackageInfoFlags D() {
        // GET_PERMISSIONS makes the returned PackageInfo include the package's requested and
        // declared permissions.
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_PERMISSIONS);
    }

    public static PackageManager.PackageInfoFlags h() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static PackageManager.ResolveInfoFlags i() {
        return PackageManager.ResolveInfoFlags.of(0L);
    }

    /**
     * Throws NameNotFoundException when the fixed package is not installed, so callers must handle
     * that case.
     */
    public static PackageInfo c(PackageManager pm, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo("com.google.android.webview", packageInfoFlags);
    }

    public static PackageManager.PackageInfoFlags y() {
        return PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageInfo x(PackageManager pm, PackageManager.PackageInfoFlags packageInfoFlags) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo("com.google.android.gms", packageInfoFlags);
    }

    public static PackageManager.ApplicationInfoFlags e() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.ResolveInfoFlags z() {
        // MATCH_DEFAULT_ONLY limits resolution to activities that accept the default category.
        return PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY);
    }

    public static PackageManager.ComponentInfoFlags f() {
        return PackageManager.ComponentInfoFlags.of(0L);
    }

    /**
     * Returns null when no provider matches the fixed authority.
     */
    public static ProviderInfo j(PackageManager pm, PackageManager.ComponentInfoFlags componentInfoFlags) {
        return pm.resolveContentProvider("com.huawei.appmarket.commondata", componentInfoFlags);
    }
}
