/*
 * Promotes a service to the foreground with an explicit service type, and logs which manifest type
 * is needed when the platform rejects the call.
 */
package util;

import android.app.Notification;
import android.app.Service;

import androidx.annotation.DoNotInline;
import androidx.media3.common.util.Log;

public abstract class ForegroundServiceHelper {
    @DoNotInline
    public static void startForegroundWithType(final Service service, final int id, final Notification notification, final int foregroundServiceType, final String requiredType) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (RuntimeException e) {
            Log.e("Util", "The service must be declared with a foregroundServiceType that includes " + requiredType);
            // The same exception is rethrown, so callers still see the failure after the log.
            throw e;
        }
    }
}
