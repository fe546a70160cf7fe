package com.my.target;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

// API 26+ calls for the invite service: its notification channel and its start.
public final class rb {
    // The channel id is also its visible name (InvSer passes app_name).
    public static NotificationChannel c(String id) {
        return new NotificationChannel(id, id, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void r(Context ctx, Intent intent) {
        ctx.startForegroundService(intent);
    }
}
