package com.my.target;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

// Foreground start of the invite service with the type the manifest declares for InvSer (dataSync).
public final class ForegroundStart {
    // API 34+
    public static void startApi34(Service service, Notification n) {
        // Both paths use notification id 123; on API 34 the type must match the manifest's
        // foregroundServiceType, or the call throws.
        service.startForeground(123, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }

    // API 29+
    public static void startApi29(Service service, Notification n) {
        service.startForeground(123, n, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
