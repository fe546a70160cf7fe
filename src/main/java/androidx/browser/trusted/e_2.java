/*
 * Declares the two operations d_2 implements: listing a package's signing-certificate fingerprints
 * and checking a package against an expected g_2 certificate record.
 */
package androidx.browser.trusted;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.ArrayList;

public interface e_2 {
    ArrayList a(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException;

    boolean c(String str, PackageManager packageManager, g_2 packageCertificates) throws PackageManager.NameNotFoundException, IOException;
}
