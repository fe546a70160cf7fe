/*
 * Reads a package's signing-certificate fingerprints from PackageManager and checks them against
 * an expected g_2 record for a package name. a collects one fingerprint per APK content signer
 * when there are several signers, otherwise one fingerprint from index 0 of the
 * signing-certificate history. c rejects a name mismatch first, then for a single current
 * certificate asks the platform directly through hasSigningCertificate, and for several compares
 * against a g_2 built from the live fingerprints.
 */
package androidx.browser.trusted;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import util.SignatureUtils;

public final class d_2 implements e_2 {
    @Override // androidx.browser.trusted.e_2
    public final ArrayList a(PackageManager packageManager, String str) throws PackageManager.NameNotFoundException {
        // getPackageInfo throws NameNotFoundException for an unknown package, which both methods
        // pass on to their callers.
        PackageInfo packageInfo = packageManager.getPackageInfo(str, 134217728);
        ArrayList arrayList = new ArrayList();
        SigningInfo signingInfo = packageInfo.signingInfo;
        if (signingInfo.hasMultipleSigners()) {
            for (Signature signature : signingInfo.getApkContentsSigners()) {
                arrayList.add(SignatureUtils.fingerprint(signature));
            }
        } else {
            // Index 0 requires a non-empty history; an empty array would throw.
            arrayList.add(SignatureUtils.fingerprint(signingInfo.getSigningCertificateHistory()[0]));
        }
        return arrayList;
    }

    @Override // androidx.browser.trusted.e_2
    public final boolean c(String str, PackageManager packageManager, g_2 packageCertificates) throws PackageManager.NameNotFoundException, IOException {
        packageCertificates.b();
        String str2 = packageCertificates.b;
        if (str2 == null) {
            throw new IllegalStateException();
        } else if (!str2.equals(str)) {
            return false;
        } else {
            ArrayList signingCertificates = a(packageManager, str);
            if (signingCertificates.size() == 1) {
                packageCertificates.b();
                ArrayList arrayList = packageCertificates.c;
                if (arrayList != null) {
                    // The last argument tells the platform how to read the byte array; the copy
                    // has the full length of the stored first entry.
                    return packageManager.hasSigningCertificate(str, Arrays.copyOf((byte[]) arrayList.get(0), ((byte[]) packageCertificates.c.get(0)).length), 1);
                }
                throw new IllegalStateException();
            }
            // With several current signers, the outcome rests on g_2's equals comparing the stored
            // record with one built from the same name and live list.
            return packageCertificates.equals(g_2.a(str, signingCertificates));
        }
    }
}
