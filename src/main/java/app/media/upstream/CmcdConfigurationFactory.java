package app.media.upstream;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

/**
 * Every call builds a fresh configuration with its own session id.
 */
public final class CmcdConfigurationFactory implements CmcdConfiguration.Factory {

  @Override
  public CmcdConfiguration createCmcdConfiguration(final MediaItem mediaItem) {
    return CmcdConfigHelper.create(mediaItem);
  }
}
