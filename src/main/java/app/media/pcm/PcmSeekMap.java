/*
 * Maps times to byte positions in a block-aligned PCM data region, counting framesPerBlock frames
 * per block. The constructor fixes the block count and duration from the data bounds. Trailing
 * bytes short of a full block are dropped.
 */
package app.media.pcm;

import androidx.media3.common.C;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

/** Provides seek points for PCM data. */
public final class PcmSeekMap implements SeekMap {

  public final PcmFormat format;
  public final int frameMultiplier;
  public final long dataStart;
  public final long blockCount;
  public final long durationUs;

  public PcmSeekMap(PcmFormat format, int framesPerBlock, long dataStart, long dataEnd) {
    this.format = format;
    this.frameMultiplier = framesPerBlock;
    this.dataStart = dataStart;
    blockCount = (dataEnd - dataStart) / format.blockAlign;
    this.durationUs = blockToTimeUs(blockCount);
  }

  public final long blockToTimeUs(long blockNumber) {
    return Util.scaleLargeTimestamp(blockNumber * frameMultiplier, C.MICROS_PER_SECOND,
        format.sampleRate);
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public SeekPoints getSeekPoints(long timeUs) {
    // Floors to the block holding timeUs and clamps to the last full block. At 44100 Hz with one
    // frame per 4-byte block, timeUs 1000 gives block 44 at dataStart + 176 and 997 us.
    long block = (timeUs * format.sampleRate) / (1000000L * frameMultiplier);
    long clamped = Util.constrainValue(block, 0, blockCount - 1);
    long seekPosition = dataStart + (clamped * format.blockAlign);
    long seekTimeUs = blockToTimeUs(clamped);
    SeekPoint startPoint = new SeekPoint(seekTimeUs, seekPosition);
    // When the found block starts before the target, the next block (here 45 at 1020 us) is
    // returned as a second point that brackets the target.
    if (seekTimeUs < timeUs && clamped != blockCount - 1) {
      long nextBlock = clamped + 1;
      long nextPosition = dataStart + nextBlock * format.blockAlign;
      long nextTimeUs = blockToTimeUs(nextBlock);
      SeekPoint endPoint = new SeekPoint(nextTimeUs, nextPosition);
      return new SeekPoints(startPoint, endPoint);
    }

    return new SeekPoints(startPoint);
  }

}
