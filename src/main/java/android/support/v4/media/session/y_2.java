/*
 * Adds to x_2 a session-info snapshot taken at construction, and delegates session creation in t()
 * to i_2.e.
 */
package android.support.v4.media.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Bundle;

public final class y_2 extends x_2
{
  @Override
  public final MediaSession t(Context context, String tag, Bundle sessionInfo)
  {
    return i_2.e(context, tag, sessionInfo);
  }
  
  public y_2(Object session)
  {
    super(session);
    // Runs after super(), so inherited d holds the controller's session info; a non-MediaSession
    // argument throws ClassCastException.
    d = ((MediaSession)session).getController().getSessionInfo();
  }
}
