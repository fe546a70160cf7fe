package com.my.target;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

// API 26+ calls for the invite service: its notification channel and its start.
public final class Api26Calls {
    // The channel id is also its visible name (InvSer passes app_name).
    public static NotificationChannel newChannel(String id) {
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH);
    }

    /**
     * API 26+ only; the started service must then call startForeground soon, or the system ends
     * it.
     */
    public static void startForegroundService(Context ctx, Intent intent) {
        ctx.startForegroundService(intent);
    }
}
