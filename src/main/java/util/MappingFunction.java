/*
 * Guava Function whose operation code picks one of fourteen conversions across the media3,
 * exoplayer2 and bidmachine libraries. These cover bundling, building an analytics collector from
 * a clock, reading cue times, immutable copies, and calls to static helpers on track, cue, map,
 * string and entry inputs. The input is cast to the type the chosen case expects, so a mismatched
 * object fails with ClassCastException.
 */
package util;

import androidx.media3.common.Bundleable;
import androidx.media3.common.util.Clock;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Ordering;
import com.google.common.collect.TreeBasedTable;
import com.google.common.collect.ld;
import com.google.common.net.MediaType;

import cues.CueOrdering;

import java.util.Collection;
import java.util.Map;

public final class MappingFunction implements Function {
    public final int operation;

    public MappingFunction(int operation) {
        this.operation = operation;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.operation) {
            case 0:
                return ((Bundleable) obj).toBundle();
            case 1:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 2:
                // Cases 2 and 3 return the cue's start time or duration, in microseconds, boxed as
                // a Long.
                Ordering ordering = CueOrdering.ORDERING;
                return Long.valueOf(((CuesWithTiming) obj).startTimeUs);
            case 3:
                Ordering ordering2 = CueOrdering.ORDERING;
                return Long.valueOf(((CuesWithTiming) obj).durationUs);
            case 4:
                return Mp4Extractor.b((Track) obj);
            case 5:
                return CuesWithTimingSubtitle.a((CuesWithTiming) obj);
            case 6:
                return com.google.android.exoplayer2.extractor.mp4.Mp4Extractor.a((com.google.android.exoplayer2.extractor.mp4.Track) obj);
            case 7:
                return TreeBasedTable.a((Map) obj);
            case 8:
                // copyOf keeps duplicate elements as counts, so [a, a, b] gives a with count 2 and
                // b with count 1.
                return ImmutableMultiset.copyOf((Collection) obj);
            case 9:
                return MediaType.a((String) obj);
            case 10:
                // Wraps the entry in an ld, with a fixed second argument of 2.
                return new ld((Map.Entry) obj, 2);
            case 11:
                return ((io.bidmachine.media3.common.Bundleable) obj).toBundle();
            case 12:
                return new io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector((io.bidmachine.media3.common.util.Clock) obj);
            // Operation 13 and any value outside 0 to 12 land here and expect a bidmachine Track.
            default:
                return io.bidmachine.media3.extractor.mp4.Mp4Extractor.a((io.bidmachine.media3.extractor.mp4.Track) obj);
        }
    }
}
