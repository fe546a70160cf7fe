// Stand-in for BidMachine SDK: named only by a dead case of ListUpdateTask; nothing creates one.
package io.bidmachine.ads.networks.gam_dynamic.versions.v23_0_0;

import com.google.android.gms.ads.AdValue;

public class m_2 {
    public static void a(m_2 target, AdValue value) {
    }
}
