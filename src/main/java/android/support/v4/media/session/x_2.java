/*
 * Extends v_2 with controller identity. s() reads the current controller info from the inherited
 * session a and wraps it in the androidx RemoteUserInfo type, while k() is overridden with an
 * empty body.
 */
package android.support.v4.media.session;

import androidx.media.MediaSessionManager;

public class x_2 extends v_2 {

    x_2(Object session) {
        super(session);
    }

    @Override
    public final MediaSessionManager.RemoteUserInfo s() {
        android.media.session.MediaSessionManager.RemoteUserInfo controllerInfo;
        controllerInfo = this.a.getCurrentControllerInfo();
        return new MediaSessionManager.RemoteUserInfo(controllerInfo);
    }

    @Override
    public final void k(MediaSessionManager.RemoteUserInfo userInfo) {}
}
