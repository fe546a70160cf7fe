/*
 * Passes a player's log session id to a MediaParser, unless the id is LOG_SESSION_ID_NONE.
 */
package media.compat;

import android.media.MediaParser;
import android.media.metrics.LogSessionId;

import androidx.annotation.DoNotInline;
import androidx.media3.exoplayer.analytics.PlayerId;

public abstract class LogSessionApi {

  private LogSessionApi() {}

  @DoNotInline
  public static void setLogSessionId(MediaParser mediaParser, PlayerId playerId) {
    LogSessionId logSessionId = playerId.getLogSessionId();
    if (!logSessionId.equals(LogSessionId.LOG_SESSION_ID_NONE)) {
      mediaParser.setLogSessionId(logSessionId);
    }
  }
}
