package app.media.upstream;

import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import com.google.common.collect.ImmutableListMultimap;

// Static defaults for a CMCD request configuration.
public abstract class CmcdRequestDefaults {

  /**
   * The same value comes back for every key and config.
   */
  public static int getUnsetValue(final CmcdConfiguration.RequestConfig config, final int key) {
    return Integer.MIN_VALUE + 1;
  }

  public static boolean isKeyAllowed(final CmcdConfiguration.RequestConfig config, final String key) {
    // Every key passes.
    return true;
  }

  /**
   * No custom headers; the result is empty and immutable.
   */
  public static ImmutableListMultimap getCustomHeaders(final CmcdConfiguration.RequestConfig config) {
    return ImmutableListMultimap.of();
  }
}
