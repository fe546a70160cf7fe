/*
 * Fetches the system NotificationManager from a Context through the class-based getSystemService
 * lookup.
 */
package notification;

import android.app.NotificationManager;
import android.content.Context;

// NotificationManager lookup for InvSer (API 23+).
public final class NotifManagerHelper {
    public static NotificationManager getService(Context ctx) {
        return ctx.getSystemService(NotificationManager.class);
    }
}
