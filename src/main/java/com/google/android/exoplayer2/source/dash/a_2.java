/*
 * Puts many unrelated orderings behind one Comparator, so a single class can be given to sorts,
 * sorted collections or priority queues across the program. The selector passed to the constructor
 * fixes which static comparison method every compare call delegates to, and the instance holds no
 * other state. Each branch casts both arguments to its own element type, so a comparator must only
 * see elements of the type its selector expects, or a ClassCastException is thrown.
 */
package com.google.android.exoplayer2.source.dash;

import android.net.wifi.ScanResult;

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.my.target.b8;
import com.my.target.da;
import com.my.target.m1_2;
import com.my.target.o1_2;
import com.my.target.u7;
import com.my.tracker.obfuscated.o;
import com.yandex.div.core.state.DivStatePath;

import io.bidmachine.ads.networks.adaptiverendering.i_2;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.GAMUnitData;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.VersionManager;
import io.bidmachine.ads.networks.gam.versions.VersionWrapper;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.ads.networks.gam_dynamic.b0_2;
import io.bidmachine.ads.networks.gam_dynamic.d_2;
import io.bidmachine.ads.networks.gam_dynamic.f0_2;
import io.bidmachine.media3.common.Format;
import io.bidmachine.media3.exoplayer.offline.Download;
import io.bidmachine.media3.exoplayer.offline.p_2;
import io.bidmachine.media3.exoplayer.trackselection.BaseTrackSelection;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.exoplayer.trackselection.f_2;
import io.bidmachine.protobuf.Waterfall;
import io.bidmachine.protobuf.rendering.Rendering;

import java.io.File;
import java.util.Comparator;
import java.util.List;

public final class a_2 implements Comparator {
    // Selects which comparison is applied.
    public final int selector;

    /**
     * The selector is not checked here; a value without its own case, such as 2 or anything above
     * 28, reaches the default branch when compare runs.
     */
    public a_2(int i) {
        this.selector = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The sign of the result comes straight from the delegate: negative when obj sorts first,
        // zero when the two are equal, positive otherwise.
        switch (this.selector) {
            case 0:
                return BaseUrlExclusionList.a((BaseUrl) obj, (BaseUrl) obj2);
            case 1:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            // Cases 3 and 4 call overloads of one name; the cast type picks the overload at
            // compile time, not the run-time class of the arguments.
            case 3:
                return da.a((b8) obj, (b8) obj2);
            case 4:
                return da.a((u7) obj, (u7) obj2);
            case 5:
                return m1_2.a((File) obj, (File) obj2);
            // Selectors 6 and 7 both order ScanResult values but through different methods, so the
            // two need not give the same order.
            case 6:
                return o1_2.f_2.a((ScanResult) obj, (ScanResult) obj2);
            case 7:
                return o.b((ScanResult) obj, (ScanResult) obj2);
            case 8:
                return ((DivStatePath.Companion) null).a((DivStatePath) obj, (DivStatePath) obj2);
            case 9:
                return i_2.i((Rendering.Phase) obj, (Rendering.Phase) obj2);
            case 10:
                return GAMLoader.e((GAMUnitData) obj, (GAMUnitData) obj2);
            case 11:
                return GAMLoader.b((InternalGAMAd) obj, (InternalGAMAd) obj2);
            case 12:
                return VersionManager.a((VersionWrapper) obj, (VersionWrapper) obj2);
            case 13:
                return d_2.f((InternalAd) obj, (InternalAd) obj2);
            case 14:
                return b0_2.a((io.bidmachine.ads.networks.gam_dynamic.versions.VersionWrapper) obj, (io.bidmachine.ads.networks.gam_dynamic.versions.VersionWrapper) obj2);
            case 15:
                return f0_2.b((Waterfall.Configuration.AdUnit) obj, (Waterfall.Configuration.AdUnit) obj2);
            case 16:
                return io.bidmachine.media3.datasource.cache.LeastRecentlyUsedCacheEvictor.a((io.bidmachine.media3.datasource.cache.CacheSpan) obj, (io.bidmachine.media3.datasource.cache.CacheSpan) obj2);
            case 17:
                return io.bidmachine.media3.exoplayer.dash.BaseUrlExclusionList.a((io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl) obj, (io.bidmachine.media3.exoplayer.dash.manifest.BaseUrl) obj2);
            // Selectors 18, 19 and 20 call the same method, so comparators built with any of them
            // order Download values identically.
            case 18:
                return p_2.a((Download) obj, (Download) obj2);
            case 19:
                return p_2.a((Download) obj, (Download) obj2);
            case 20:
                return p_2.a((Download) obj, (Download) obj2);
            case 21:
                return BaseTrackSelection.a((Format) obj, (Format) obj2);
            // Cases 22, 23 and 26 cast to the raw List type, which checks no element types, so a
            // list holding the wrong elements fails only inside compareSelections, not at the
            // cast.
            case 22:
                return io.bidmachine.media3.exoplayer.trackselection.i_2.compareSelections((List) obj, (List) obj2);
            case 23:
                return f_2.compareSelections((List) obj, (List) obj2);
            case 24:
                return DefaultTrackSelector.f((Integer) obj, (Integer) obj2);
            case 25:
                return DefaultTrackSelector.a((Integer) obj, (Integer) obj2);
            case 26:
                return io.bidmachine.media3.exoplayer.trackselection.b.compareSelections((List) obj, (List) obj2);
            // Cases 27 and 28 and the default branch share one comparison, so any unlisted
            // selector orders values of this class too.
            case 27:
                return io.bidmachine.media3.exoplayer.trackselection.i_2.a((io.bidmachine.media3.exoplayer.trackselection.i_2) obj, (io.bidmachine.media3.exoplayer.trackselection.i_2) obj2);
            case 28:
                return io.bidmachine.media3.exoplayer.trackselection.i_2.a((io.bidmachine.media3.exoplayer.trackselection.i_2) obj, (io.bidmachine.media3.exoplayer.trackselection.i_2) obj2);
            default:
                return io.bidmachine.media3.exoplayer.trackselection.i_2.a((io.bidmachine.media3.exoplayer.trackselection.i_2) obj, (io.bidmachine.media3.exoplayer.trackselection.i_2) obj2);
        }
    }
}
