/*
 * Runs a foreground Android service that shows an invitation notification and keeps a network
 * reader alive. onCreate stores the instance in self, builds the notification channel and builder,
 * and starts foreground with an API-specific call. onStartCommand loads preferences, stops early
 * without a name, registers a shutdown receiver once and launches StartTask. As the G.pOnConnect
 * callback, Read replaces the reader for each new address, closing the previous socket and thread
 * first. SetNoti fills the notification with invite tokens and posts it, while Stop and onDestroy
 * clear connect and self.
 */
package ga.qu.pk;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.my.target.ForegroundStart;
import com.my.target.Api26Calls;

import crypto.GalleryLoadThread;
import notification.NotifManagerHelper;
import channel.NotifChannelHelper;

import ga.qu.pk.controls.La;

import java.net.InetAddress;
import java.net.Socket;
import java.util.List;

// Служба приглашений
public final class InvSer extends Service implements G.pOnConnect {
/**
 * Cleared when an instance is created and in Stop.
 */
public static boolean connect = false;
/**
 * Latest created instance, used by other code to reach the service; onDestroy sets it back to
 * null.
 */
public static InvSer self = null;

/**
 * Static, so at most one shutdown receiver is registered across instances until onDestroy removes
 * it.
 */
private static BroadcastReceiver shDown = null;

private String chan_id;
NotificationCompat.Builder noti;
public Thread read = null;
/**
 * Launch intent for MainActivity that SetNoti reuses, writing the invite string into its invi
 * extra.
 */
private Intent duInt;

// Создание канала уведомлений
private void CreateChanel() {
	try {
		// The app name doubles as the channel id. Channels exist only from Android O, so earlier
		// versions skip creation.
		self.chan_id = self.getResources().getString(R.string.app_name);
		NotificationManager mNotM = GetNotiMan();
		if (mNotM != null) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				NotifChannelHelper.prepare();
				NotificationChannel nc = Api26Calls.newChannel(self.chan_id);
				mNotM.createNotificationChannel(nc);
			}
		} else {
			G.Ser("is_cc", "nm_null");
		}
	} catch (Throwable th) {
		G.Ser("is_cc", th.getMessage());
	}
}

// Получение NotificationManager
final NotificationManager GetNotiMan() {
	try {
		// Returns null when no instance exists or the lookup throws.
		if (self != null)
			return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? NotifManagerHelper.getService(self)
					: (NotificationManager) self.getSystemService(Context.NOTIFICATION_SERVICE);
	} catch (Throwable th) {
		G.Ser("is_gnm", th.getMessage());
	}
	return null;
}

private boolean IsRunning() {
	try {
		ActivityManager mgr = (ActivityManager) getSystemService(Service.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> procs = mgr.getRunningAppProcesses();
		if (procs != null) {
			String packageName = getPackageName();
			for (ActivityManager.RunningAppProcessInfo proc : procs) {
				// True only if a process named like this package runs at foreground importance.
				if (proc.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
						&& proc.processName.equals(packageName)) {
					return true;
				}
			}
		}
	} catch (Throwable th) {
		G.Ser("is_ir", th.getMessage());
	}
	return false;
}

// Переподключение после разрыва
final void Reconnect(String sWhy) {
	new ReconnectTask().start();
}

// Отказ от приглашения
final void Reject(String[] toks) {
	new RejectTask(toks).start();
}

final void SetNoti(String[] toks, boolean set) {
	try {
		if (noti == null) {
			G.Ser("is_sn", "noti_null");
			return;
		}

		// When set is true, toks needs at least four entries and tokens 1 to 3 are joined, e.g. ?,
		// a, Kb, c gives invi_a_Kb_c. Clearing writes an empty extra and reads no tokens, which is
		// why onCreate can pass null.
		String sExtra = set ? "invi_" + toks[1] + "_" + toks[2] + "_" + toks[3] : "";
		duInt.putExtra("invi", sExtra);
		noti.setSilent(!set);

		String sTxt = "Connecting friends";
		if (set) {
			// The first character of token 2 is dropped, so Kb shows as b, and a one-character
			// token shows nothing.
			String sN = toks[2].length() > 1 ? toks[2].substring(1) : "";
			sTxt = sN + "  " + La.Get(La.invites);
		}
		noti.setContentText(sTxt);

		int nFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;
		// FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new extras;
		// FLAG_IMMUTABLE is added only from Android M.
		nFlag |= PendingIntent.FLAG_UPDATE_CURRENT;

		noti.setContentIntent(PendingIntent.getActivity(self, 0, duInt, nFlag));

		// Only an invite is posted. Id 123 matches the startForeground id in onCreate, so the same
		// notification is replaced.
		if (set) {
			NotificationManager mNotM = GetNotiMan();
			if (mNotM != null) {
				mNotM.notify(123, self.noti.build());
			} else {
				G.Ser("is_sn", "nm_null");
			}
		}
	} catch (Throwable th) {
		G.Ser("is_sn", th.getMessage());
	}
}

@Override
public void Read(InetAddress address, int port) {
	// A zero port means the connection was lost, so the service reconnects instead of reading.
	if (port == 0) {
		// Нулевой порт - переподключаемся
		if (InvSer.self != null) {
			InvSer.self.Reconnect("prt==0");
		}
		return;
	}

	// Новое подключение: старое закрываем
	if (G.sockS != null) {
		try {
			((Socket) G.sockS).close();
		} catch (Throwable th) {
		}
		G.sockS = null;
	}
	// The previous reader thread is interrupted and dropped, with close and interrupt failures
	// ignored, so read holds at most one ReadTask.
	if (read != null) {
		try {
			read.interrupt();
		} catch (Throwable th) {
		}
		read = null;
	}

	read = new ReadTask(this, address, port, 0);
	read.start();
}

// Старт сервиса
public void Start() {
	new StartTask(this).start();
}

// Остановка сервиса
public void Stop() {
	connect = false;
	new GalleryLoadThread(this, 1).start();
}

@Override
public IBinder onBind(Intent intent) {
	return null;
}

@Override
public void onCreate() {
	try {
		super.onCreate();

		// Погасить предыдущий, если он еще работает
		if (self != null && self.IsRunning())
			self.stopSelf();

		// An earlier instance is stopped just above only while the app is in the foreground. This
		// one then takes its place in self and starts disconnected.
		self = this;
		connect = false;

		CreateChanel();

		duInt = new Intent(this, MainActivity.class);
		duInt.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		noti = new NotificationCompat.Builder(this, chan_id).setSmallIcon(R.drawable.ico_ser)
				.setContentTitle(getResources().getString(R.string.app_name)).setDefaults(Notification.DEFAULT_ALL) // Default
																													// notification
																													// options
				.setPriority(Notification.PRIORITY_HIGH) // Set as HIGH
				.setOngoing(false).setAutoCancel(true).setVibrate(new long[] { 0, 500, 1000 });

		// The builder needs its text and content intent before the first build, so SetNoti runs
		// with set false, which sets the neutral text and posts nothing.
		SetNoti(null, false);
		// The foreground start depends on the API level, with separate calls from Android 14 and
		// from Android 10.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
			ForegroundStart.startApi34(this, noti.build());
		} else
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			ForegroundStart.startApi29(this, noti.build());
		} else {
			startForeground(123, noti.build());
		}
	} catch (Throwable th) {
		// Ошибки startForeground не логируем
		String sMsg = th.getMessage();
		// A null message is still logged.
		if (sMsg == null || !sMsg.startsWith("Service.startForeground")) {
			G.Ser("is_oc", sMsg);
		}
	}
}

@Override
public void onDestroy() {
	Stop();
	// The receiver goes with this service, so a service started later registers its own.
	if (shDown != null) {
		try {
			unregisterReceiver(shDown);
		} catch (Throwable ignore) {
		}
		shDown = null;
	}
	self = null;
	super.onDestroy();
}

@Override
public int onStartCommand(Intent intent, int flags, int startId) {
	try {
		super.onStartCommand(intent, flags, startId);

		MainActivity.SetPrefs(false, this, "");

		// Without a player name the service does no work and returns START_NOT_STICKY, so the
		// system does not restart it.
		if (G.name.isEmpty()) {
			return Service.START_NOT_STICKY;
		}

		if (shDown == null) {
			shDown = new ShutdownReceiver();
			registerReceiver(shDown, new IntentFilter("android.intent.action.ACTION_SHUTDOWN"));
		}

		Start();
	} catch (Throwable th) {
		G.Ser("is_osc", th.getMessage());
	}
	// Every other path, including a caught error, returns START_STICKY.
	return Service.START_STICKY;
}

}
