package app.media.upstream;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;

import java.util.UUID;

// Default CMCD configuration: a random session id and the item's media id (or "") as content id.
public abstract class CmcdConfigHelper {

  public static CmcdConfiguration create(final MediaItem mediaItem) {
    // A new session id is drawn on every call, even for the same media item.
    return new CmcdConfiguration(
        UUID.randomUUID().toString(),
        mediaItem.mediaId != null ? mediaItem.mediaId : "",
        new androidx.media3.exoplayer.upstream.b());
  }
}
