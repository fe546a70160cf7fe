/*
 * Bundles many unrelated orderings into one Comparator whose constructor argument b picks the
 * rule, so each instance applies exactly one comparison. Most cases cast both arguments to one
 * type and delegate to a static helper; a few compute inline: byte arrays lexicographically or
 * length first, maxima or first elements of lists, and int or long fields ascending or descending.
 * Case 10 builds further instances of this class, with b from 14 to 19, to find and compare list
 * maxima. Any b outside 0 to 28 uses the default segment comparison, and arguments of the wrong
 * type fail with ClassCastException.
 */
package androidx.browser.trusted;

import androidx.constraintlayout.core.utils.GridCore;
import androidx.core.text.util.LinkifyCompat;
import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.offline.Download;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.SlidingPercentile;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;
import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

import codec.RankedItem;

import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;
import com.google.common.collect.ComparisonChain;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import linkify.LinkSpec;
import app.media.upstream.VideoSizeInfo;

public final class f_2 implements Comparator {
    // Selects which comparison is used.
    public final int b;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.b) {
            case 0:
                byte[] bArr = (byte[]) obj;
                byte[] bArr2 = (byte[]) obj2;
                // The same reference, including two nulls, is equal; otherwise a null array sorts
                // before any non-null one.
                if (bArr == bArr2) {
                    return 0;
                }
                if (bArr == null) {
                    return -1;
                }
                if (bArr2 == null) {
                    return 1;
                }
                // Bytes compare as signed values, so {-1} against {1} returns -2 and 0x80 sorts
                // before 0x01.
                for (int i = 0; i < Math.min(bArr.length, bArr2.length); i++) {
                    if (bArr[i] != bArr2[i]) {
                        return bArr[i] - bArr2[i];
                    }
                }
                // With an equal common prefix the shorter array comes first: {1,2} against {1,2,3}
                // returns -1.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                return 0;
            case 1:
                return GridCore.a((String) obj, (String) obj2);
            case 2:
                byte[] bArr3 = (byte[]) obj;
                byte[] bArr4 = (byte[]) obj2;
                // Length decides first, so {5} sorts before {1,1} and returns -1 despite the
                // larger byte; both arrays must be non-null.
                if (bArr3.length != bArr4.length) {
                    return bArr3.length - bArr4.length;
                }
                for (int i = 0; i < bArr3.length; i++) {
                    if (bArr3[i] != bArr4[i]) {
                        return bArr3[i] - bArr4[i];
                    }
                }
                return 0;
            case 3:
                return LinkifyCompat.a((LinkSpec) obj, (LinkSpec) obj2);
            case 4:
                // Orders cache spans with the LRU evictor's helper.
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) obj, (CacheSpan) obj2);
            // Cases 5, 6 and 7 give the same result: downloads ascending by startTimeMs, via
            // Util.compareLong, which avoids subtraction overflow.
            case 5:
                Download download = (Download) obj;
                int n = androidx.media3.exoplayer.offline.m_2.n;
                return Util.compareLong(download.startTimeMs, ((Download) obj2).startTimeMs);
            case 6:
                Download download2 = (Download) obj;
                int n2 = androidx.media3.exoplayer.offline.m_2.n;
                return Util.compareLong(download2.startTimeMs, ((Download) obj2).startTimeMs);
            case 7:
                Download download3 = (Download) obj;
                int n3 = androidx.media3.exoplayer.offline.m_2.n;
                return Util.compareLong(download3.startTimeMs, ((Download) obj2).startTimeMs);
            case 8:
                return BaseTrackSelection.a((Format) obj, (Format) obj2);
            case 9:
                // Compares lists by their greatest element under d_2's natural ordering, then
                // d_2.g decides between the two maxima; an empty list makes Collections.max throw
                // NoSuchElementException.
                androidx.media3.exoplayer.trackselection.d_2 best = (androidx.media3.exoplayer.trackselection.d_2) Collections.max((List) obj);
                return best.g((androidx.media3.exoplayer.trackselection.d_2) Collections.max((List) obj2));
            case 10:
                // ComparisonChain stops at the first nonzero step: maxima picked by 14 and 15 and
                // compared by 16 (all j_2.h), then list size ascending, then maxima picked by 17
                // and 18 and compared by 19 (all j_2.g). With equal first maxima, sizes 3 and 2
                // give a positive result.
                return ComparisonChain.start().compare((androidx.media3.exoplayer.trackselection.j_2) Collections.max((List) obj, new f_2(14)), (androidx.media3.exoplayer.trackselection.j_2) Collections.max((List) obj2, new f_2(15)), new f_2(16)).compare(((List) obj).size(), ((List) obj2).size()).compare((androidx.media3.exoplayer.trackselection.j_2) Collections.max((List) obj, new f_2(17)), (androidx.media3.exoplayer.trackselection.j_2) Collections.max((List) obj2, new f_2(18)), new f_2(19)).result();
            case 11:
                List list = (List) obj;
                // Only index 0 of each list counts, so an empty list throws
                // IndexOutOfBoundsException.
                return ((androidx.media3.exoplayer.trackselection.h_2) list.get(0)).g((androidx.media3.exoplayer.trackselection.h_2) ((List) obj2).get(0));
            case 12:
                Integer num = (Integer) obj;
                return DefaultTrackSelector.a(num, (Integer) obj2);
            case 13:
                Integer num2 = (Integer) obj;
                return DefaultTrackSelector.e(num2, (Integer) obj2);
            case 14:
                return androidx.media3.exoplayer.trackselection.j_2.h((androidx.media3.exoplayer.trackselection.j_2) obj, (androidx.media3.exoplayer.trackselection.j_2) obj2);
            case 15:
                return androidx.media3.exoplayer.trackselection.j_2.h((androidx.media3.exoplayer.trackselection.j_2) obj, (androidx.media3.exoplayer.trackselection.j_2) obj2);
            case 16:
                return androidx.media3.exoplayer.trackselection.j_2.h((androidx.media3.exoplayer.trackselection.j_2) obj, (androidx.media3.exoplayer.trackselection.j_2) obj2);
            case 17:
                return androidx.media3.exoplayer.trackselection.j_2.g((androidx.media3.exoplayer.trackselection.j_2) obj, (androidx.media3.exoplayer.trackselection.j_2) obj2);
            case 18:
                return androidx.media3.exoplayer.trackselection.j_2.g((androidx.media3.exoplayer.trackselection.j_2) obj, (androidx.media3.exoplayer.trackselection.j_2) obj2);
            case 19:
                return androidx.media3.exoplayer.trackselection.j_2.g((androidx.media3.exoplayer.trackselection.j_2) obj, (androidx.media3.exoplayer.trackselection.j_2) obj2);
            case 20:
                return SlidingPercentile.b((VideoSizeInfo) obj, (VideoSizeInfo) obj2);
            case 21:
                return SlidingPercentile.a((VideoSizeInfo) obj, (VideoSizeInfo) obj2);
            case 22:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) obj, (SlowMotionData.Segment) obj2);
            // Ranks 5 and 3 give Integer.compare(3, 5) = -1, so rank 5 sorts first; equal ranks
            // give 0.
            case 23:
                // Descending by rank.
                return Integer.compare(((RankedItem) obj2).rank, ((RankedItem) obj).rank);
            case 24:
                // Ascending by the int b inside each entry's a; Integer.compare avoids the
                // overflow that subtraction could cause.
                return Integer.compare(((androidx.media3.extractor.text.webvtt.b) obj).a.b, ((androidx.media3.extractor.text.webvtt.b) obj2).a.b);
            case 25:
                // Ascending by cue start time in microseconds.
                return Long.compare(((WebvttCueInfo) obj).startTimeUs, ((WebvttCueInfo) obj2).startTimeUs);
            case 26:
                return ANRHandler.b((InstrumentData) obj, (InstrumentData) obj2);
            case 27:
                return ((CrashHandler.Companion) null).b((InstrumentData) obj, (InstrumentData) obj2);
            case 28:
                return ErrorReportHandler.a((ErrorReportData) obj, (ErrorReportData) obj2);
            default:
                // Reached for b of 29 and above, or negative.
                return com.google.android.exoplayer2.metadata.mp4.SlowMotionData.Segment.a((com.google.android.exoplayer2.metadata.mp4.SlowMotionData.Segment) obj, (com.google.android.exoplayer2.metadata.mp4.SlowMotionData.Segment) obj2);
        }
    }

    /**
     * Accepts any int without a range check; a value matched by no case uses the default branch.
     */
    public f_2(int i) {
        this.b = i;
    }
}
