/*
 * Gathers stateless one-line helpers over Android platform calls: reading a window corner's
 * rounding from insets, asking the package manager for whole-file SHA-256 checksums of a package,
 * stamping a PlaybackMetrics builder with a player name or version, and building a MediaRecorder
 * tied to a context. No helper calls another, so they can be used in any order, and the builder
 * helpers return the setter's result for chaining.
 */
package com.google.android.exoplayer2.analytics;

import android.content.Context;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

import com.google.android.gms.internal.ads.zzatu;
import com.google.android.gms.internal.ads.zzaxt;

import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;

public abstract class s_2 {
    /**
     * WindowInsets.getRoundedCorner returns null when the display has no rounded corner at that
     * position, so callers must handle null.
     */
    public static RoundedCorner l(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_BOTTOM_LEFT);
    }

    public static RoundedCorner A(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    /**
     * The false argument leaves split APKs out of the request and Checksum.TYPE_WHOLE_SHA256 names
     * the required checksum type; arrayList is passed as the installer certificate list. Results
     * arrive later on the listener, while an unknown package name throws NameNotFoundException at
     * once.
     */
    public static void o(PackageManager packageManager, String str, ArrayList arrayList, zzatu listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, Checksum.TYPE_WHOLE_SHA256, arrayList, listener);
    }

    public static PlaybackMetrics.Builder j(PlaybackMetrics.Builder builder) {
        return builder.setPlayerName("ExoPlayerLib");
    }

    public static PlaybackMetrics.Builder D(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.1.0");
    }

    public static PlaybackMetrics.Builder C(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.1");
    }

    public static PlaybackMetrics.Builder z(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("2.18.7");
    }

    public static PlaybackMetrics.Builder B(PlaybackMetrics.Builder builder) {
        return builder.setPlayerVersion("1.5.0-beta01");
    }

    public static MediaRecorder f(Context context) {
        return new MediaRecorder(context);
    }

    public static void n() {
        LogSessionId logSessionId = LogSessionId.LOG_SESSION_ID_NONE;
    }

    /**
     * Sends the same request as o and differs only in the listener type it accepts.
     */
    public static void p(PackageManager packageManager, String str, ArrayList arrayList, zzaxt listener) throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(str, false, Checksum.TYPE_WHOLE_SHA256, arrayList, listener);
    }
}
