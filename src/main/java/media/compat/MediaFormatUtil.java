/*
 * Static helpers that read MediaFormat entries with fallback values for missing keys, plus two
 * BlendModeColorFilter factories. Missing numeric keys mostly give -1. Rotation falls back to 0,
 * pixel aspect ratio to 1, subsample offset to Long.MAX_VALUE and getIntegerValue to 0.
 */
package media.compat;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.MediaFormat;

public abstract class MediaFormatUtil {
  private MediaFormatUtil() {}
  public static float getFrameRate(MediaFormat format) {
      return format.getFloat(MediaFormat.KEY_FRAME_RATE, -1);
  }

  public static int getBitrate(MediaFormat format) {
      return format.getInteger(MediaFormat.KEY_BIT_RATE, -1);
  }

  public static int getChannelCount(MediaFormat format) {
      return format.getInteger(MediaFormat.KEY_CHANNEL_COUNT, -1);
  }

  public static int getSampleRate(MediaFormat format) {
      return format.getInteger(MediaFormat.KEY_SAMPLE_RATE, -1);
  }

  public static int getWidth(MediaFormat format) {
      return format.getInteger(MediaFormat.KEY_WIDTH, -1);
  }

  public static int getHeight(MediaFormat format) {
    return format.getInteger(MediaFormat.KEY_HEIGHT, -1);
  }

  public static int getRotationDegrees(MediaFormat format) {
      // A missing rotation is read as 0 degrees, meaning no rotation, rather than as a -1
      // sentinel.
      return format.getInteger(MediaFormat.KEY_ROTATION, 0);
  }

  public static int getMaxInputSize(MediaFormat format) {
      return format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE, -1);
  }

  public static float getPixelAspectRatio(MediaFormat format) {
      // A default of 1 treats a format without this key as having square pixels.
      return format.getFloat("pixel-width-height-ratio-float", /* defaultValue= */ 1);
  }

  public static int getPcmEncoding(MediaFormat format) {
      return format.getInteger("exo-pcm-encoding", -1);
  }

  public static int getCaptionServiceNumber(MediaFormat format) {
      return format.getInteger("caption-service-number", /* defaultValue= */ -1);
  }

  public static long getSubsampleOffsetUs(MediaFormat format) {
      // Long.MAX_VALUE marks an absent offset, so it cannot be confused with a real offset such as
      // 0.
      return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
  }

  public static void doNothing(){}

  public static BlendModeColorFilter createColorFilter(int color, BlendMode mode) {
      return new BlendModeColorFilter(color, mode);
  }

  // light gray (0xFFCCCCCC) filter with the given blend mode
  public static BlendModeColorFilter getBlendModeOff(BlendMode mode) {
      return new BlendModeColorFilter(-3355444, mode);
  }

  public static int getIntegerValue(MediaFormat format, String name /*@return 0 for no value*/){
      // A stored value of 0 and a missing key both return 0, so callers cannot tell them apart.
      return format.getInteger(name, 0);
  }
}
