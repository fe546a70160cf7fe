/*
 * Adapts a MediaParser.SeekMap to media3's SeekMap. Seekability is passed straight through, the
 * unknown-duration marker is turned into C.TIME_UNSET, and MediaParser seek-point pairs become
 * media3 SeekPoints.
 */
package media.compat;

import android.media.MediaParser;
import android.util.Pair;

import androidx.media3.common.C;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class SeekMapAdapter implements SeekMap {

  public final MediaParser.SeekMap parserSeekMap;

  public SeekMapAdapter(MediaParser.SeekMap parserSeekMap) {
    this.parserSeekMap = parserSeekMap;
  }

  @Override
  public boolean isSeekable() {
    return parserSeekMap.isSeekable();
  }

  @Override
  public long getDurationUs() {
    long durationUs = parserSeekMap.getDurationMicros();
    // the parser reports an unknown duration as Integer.MIN_VALUE
    return durationUs == -2147483648L ? C.TIME_UNSET : durationUs;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    Pair<MediaParser.SeekPoint, MediaParser.SeekPoint> result = parserSeekMap.getSeekPoints(timeUs);
    // This is a reference comparison: when both entries of the pair are the same object, a single
    // seek point is returned. Otherwise both points are kept, in the order the parser gave them.
    if (result.first == result.second) {
      return new SeekPoints(
          new SeekPoint(result.first.timeMicros, result.first.position));
    } else {
      return new SeekPoints(
          new SeekPoint(result.first.timeMicros, result.first.position),
          new SeekPoint(result.second.timeMicros, result.second.position));
    }
  }
}
