package ga.qu.pk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentResolver;
import android.content.Intent;
import android.bluetooth.BluetoothAdapter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import radio.LoopbackBluetoothAdapter;
import radio.LoopbackBluetoothDevice;
import radio.LoopbackBluetoothServerSocket;
import radio.LoopbackBluetoothSocket;
import radio.LoopbackNsdManager;
import radio.SilentMicrophone;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * The start command: runs MainActivity under Robolectric as a person uses the phone. It follows
 * the command file (-Dplay.commands) as it grows, one command a line:
 * tap X Y | drag X1 Y1 X2 Y2 | back | type TEXT (replaces the focused field's text; bare, empties
 * it) | pick FILE (picks a picture in the open chooser) | wait MS | shot FILE.png | state | home |
 * notification | quit.
 * -Dplay.prefs="key=value;key=value" seeds the default shared preferences before the start
 * (whole numbers as ints, the rest as strings). The main looper runs in real time.
 * Bluetooth and NSD reach other running instances through the stand-ins in stubs/robolectric
 * (-Dradio.dir, default /tmp/durak-radio); a request to be discoverable and the permissions
 * that the program asks for are granted. As the system does, it starts the services that the
 * program asks for; each other activity that it starts (a link, an SMS, a chooser) is printed;
 * the microphone records silence and the speaker plays every clip, printing the files it plays.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {LoopbackNsdManager.class, LoopbackBluetoothAdapter.class,
        LoopbackBluetoothDevice.class, LoopbackBluetoothSocket.class, LoopbackBluetoothServerSocket.class,
        SilentMicrophone.class, Play.Gallery.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
    // The looper time last reached; pump idles the main looper by the wall time since then, so
    // posted work runs on the real clock.
    private long clock;
    private MainActivity activity;
    private ActivityController<MainActivity> controller;
    // The last permission request already answered, compared by identity so each request is
    // answered once.
    private ShadowActivity.PermissionsRequest permissions;
    private Intent chooser; // the open picture chooser, which pick answers
    // The last toast printed, compared by identity so a toast is printed once.
    private Toast toast;
    // Keyed by the service's class name; a service that stopped itself is built again on its next
    // start.
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

    @Test
    public void play() throws Exception {
        // Seeded before the activity is built, so its onCreate already reads these values.
        seedPrefs(System.getProperty("play.prefs", ""));
        ((ShadowBluetoothAdapter) Shadow.extract(BluetoothAdapter.getDefaultAdapter())).setEnabled(true); // the phone's Bluetooth is on
        // The path of each clip is read from DataSource's private field.
        Field path = DataSource.class.getDeclaredField("dataSource");
        path.setAccessible(true);
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                Object file = path.get(source);
                // Only absolute paths are printed; other sources play without a line.
                if (String.valueOf(file).startsWith("/")) System.out.println("play: the speaker plays " + file);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            // Every clip lasts 1000 ms with no preparation delay, so it completes a second after
            // it starts.
            return new ShadowMediaPlayer.MediaInfo(1000, 0);
        });
        // Taken just before setup, so the first pump advances the looper only by the time since
        // the start.
        clock = System.currentTimeMillis();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        File file = new File(System.getProperty("play.commands", "commands.txt"));
        StringBuilder line = new StringBuilder();
        // Bytes of the command file already read; only later bytes are read, so appended commands
        // run once each.
        long pos = 0;
        while (true) {
            // Stays empty when the file is missing or has nothing new, and the loop then only
            // pumps.
            byte[] data = new byte[0];
            if (file.exists()) try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
                if (in.length() > pos) {
                    in.seek(pos);
                    data = new byte[(int) (in.length() - pos)];
                    in.readFully(data);
                    pos += data.length;
                }
            }
            // Text with no newline yet waits in line, so a half-written command never runs.
            line.append(new String(data, StandardCharsets.UTF_8));
            int nl;
            while ((nl = line.indexOf("\n")) >= 0) {
                String cmd = line.substring(0, nl).trim();
                line.delete(0, nl + 1);
                if (cmd.isEmpty() || cmd.startsWith("#")) continue;
                System.out.println("> " + cmd);
                // A finishing activity ends the play at the next command, before that command
                // runs.
                if (cmd.equals("quit") || activity.isFinishing()) {
                    System.out.println("play: end");
                    return;
                }
                // Splits the name from the rest only, so the text of type keeps its inner spaces.
                run(cmd.split("\\s+", 2));
            }
            if (activity.isFinishing()) {
                System.out.println("play: the activity finished");
                return;
            }
            // The command file is polled about every 50 ms.
            pump(50);
        }
    }

    private void seedPrefs(String prefs) {
        SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
        // An empty setting splits into one empty pair, which has no '=' and is skipped.
        for (String pair : prefs.split(";")) {
            int eq = pair.indexOf('=');
            // Skips a pair with no '=' or with nothing before it.
            if (eq <= 0) continue;
            String key = pair.substring(0, eq).trim(), value = pair.substring(eq + 1).trim();
            // "level=2;nick=x" stores the int 2 and the string "x"; a number outside the int range
            // makes parseInt throw.
            if (value.matches("-?\\d+")) ed.putInt(key, Integer.parseInt(value));
            else ed.putString(key, value);
        }
        // commit writes before returning, so the seeded values are in place before the activity
        // starts.
        ed.commit();
    }

    /** Runs the main looper as far as real time has gone on, for about ms. */
    private void pump(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        // Runs at least once, so pump(0) still advances the looper and handles what it started.
        do {
            Thread.sleep(10);
            long now = System.currentTimeMillis();
            // Runs everything due in the elapsed time, about 10 ms per step here.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
            clock = now;
            // Checked after each step, so a start, a permission request or a service is answered
            // within about 10 ms.
            startedActivities();
            allowPermissions();
            startServices();
            printLog();
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Prints each activity that the program starts. A request to be discoverable is answered as the
     * system does, with the duration asked for; a picture chooser stays open until pick.
     */
    private void startedActivities() {
        ShadowActivity.IntentForResult req;
        // Each start is in both lists; taking it from both keeps the lists in step.
        while ((req = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            shadowOf(activity).getNextStartedActivity(); // the same start, in the other list
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(req.intent.getAction())) continue; // allowPermissions
            Intent inner = req.intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            System.out.println("play: starts " + describe(req.intent) + (inner != null ? " for " + describe(inner) : ""));
            if (BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE.equals(req.intent.getAction())) {
                // 120 s when the program asks for no duration.
                int seconds = req.intent.getIntExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 120);
                System.out.println("play: discoverable for " + seconds + " s");
                // As the system does, the result code carries the granted seconds.
                shadowOf(activity).receiveResult(req.intent, seconds, null);
            } else if (Intent.ACTION_CHOOSER.equals(req.intent.getAction()) && req.requestCode == 0) {
                chooser = req.intent;
            }
        }
    }

    /** An intent's action, its data or type, and its text extras. */
    private static String describe(Intent intent) {
        StringBuilder sb = new StringBuilder(String.valueOf(intent.getAction()));
        if (intent.getDataString() != null) sb.append(' ').append(intent.getDataString());
        if (intent.getType() != null) sb.append(' ').append(intent.getType());
        Bundle extras = intent.getExtras();
        if (extras != null) for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Only text extras are printed; other extras are left out.
            if (value instanceof CharSequence) sb.append(' ').append(key).append("=\"").append(value).append('"');
        }
        return sb.toString();
    }

    /** The person allows what the program asks for in the system's dialog, which pauses the activity. */
    private void allowPermissions() {
        ShadowActivity.PermissionsRequest req = shadowOf(activity).getLastRequestedPermission();
        if (req == null || req == permissions) return;
        permissions = req;
        // The system's dialog pauses the activity; it resumes once the answer is delivered.
        controller.pause();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(req.requestedPermissions);
        System.out.println("play: allowed " + String.join(", ", req.requestedPermissions));
        // A new int array is all zeros, and 0 is PERMISSION_GRANTED, so every permission is
        // granted.
        activity.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[req.requestedPermissions.length]);
        controller.resume();
    }

    /** Starts (or hands the new start to) and stops each service as the program asks. */
    @SuppressWarnings("unchecked")
    private void startServices() throws Exception {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> sc = services.get(name);
            // A live service only gets another onStartCommand; a new or self-stopped one is
            // created first.
            if (sc == null || shadowOf(sc.get()).isStoppedBySelf()) {
                sc = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, sc);
                System.out.println("play: started " + name);
            }
            // Every start is delivered with flags 0 and start id 1.
            sc.withIntent(intent).startCommand(0, 1);
        }
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null) {
            ServiceController<? extends Service> sc = services.remove(intent.getComponent().getClassName());
            // A stop for a service never started is ignored.
            if (sc != null) sc.destroy();
        }
    }

    /** The program's log, from INFO up, and each new toast. */
    private void printLog() {
        Toast t = ShadowToast.getLatestToast();
        // Only the newest toast is checked, so of two toasts shown within one step only the later
        // is printed.
        if (t != null && t != toast) System.out.println("play: toast " + ShadowToast.getTextOfLatestToast());
        toast = t;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type >= Log.INFO) System.out.println(item.tag + ": " + item.msg);
        }
        // Cleared so each log line is printed once.
        ShadowLog.clear();
    }

    private void run(String[] cmd) throws Exception {
        // A command given too few arguments throws and ends the play.
        String[] a = cmd.length > 1 ? cmd[1].trim().split("\\s+") : new String[0];
        switch (cmd[0]) {
            case "tap":
                touch(MotionEvent.ACTION_DOWN, f(a[0]), f(a[1]));
                // The finger rests 80 ms, with the looper running, before it lifts.
                pump(80);
                touch(MotionEvent.ACTION_UP, f(a[0]), f(a[1]));
                break;
            case "drag":
                float x1 = f(a[0]), y1 = f(a[1]), x2 = f(a[2]), y2 = f(a[3]);
                touch(MotionEvent.ACTION_DOWN, x1, y1);
                // Ten moves of a tenth each, 20 ms apart: 0,0 to 100,50 passes 10,5, 20,10, ...
                // and ends on 100,50.
                for (int i = 1; i <= 10; i++) {
                    pump(20);
                    touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
                }
                pump(20);
                touch(MotionEvent.ACTION_UP, x2, y2);
                break;
            case "back":
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            case "type": // the person replaces the focused field's text
                Dialog d = topDialog();
                View focus = (d != null ? d.getWindow() : activity.getWindow()).getDecorView().findFocus();
                if (focus instanceof EditText) {
                    EditText field = (EditText) focus;
                    // Takes cmd[1] unsplit, so the text keeps its inner spaces.
                    field.setText(cmd.length > 1 ? cmd[1] : "");
                    field.setSelection(field.length());
                } else System.out.println("play: no text field has the focus");
                break;
            case "pick": // the person picks a picture in the open chooser
                if (chooser == null) System.out.println("play: no picture chooser is open");
                else shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK,
                        new Intent().setData(Uri.fromFile(new File(a[0]).getAbsoluteFile())));
                // Cleared in either case, so a chooser answers at most one pick.
                chooser = null;
                break;
            case "wait":
                pump(Long.parseLong(a[0]));
                break;
            case "shot":
                shot(new File(a[0]));
                break;
            case "state":
                state();
                break;
            case "home": // the person goes to the home screen: the program goes to the background
                // Pause before stop, as the lifecycle requires.
                controller.pause().stop();
                break;
            case "notification":
                openNotification();
                break;
            default:
                System.out.println("play: unknown command " + cmd[0]);
        }
        // Each command is followed by 30 ms of looper time, so its effects show before the next
        // one.
        pump(30);
    }

    /** The phone's gallery hands over the picked file itself (Robolectric's own answer is a blank picture). */
    @Implements(MediaStore.Images.Media.class)
    public static class Gallery {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver cr, Uri url) throws IOException {
            try (InputStream in = cr.openInputStream(url)) {
                // decodeStream gives null for data it cannot decode.
                return BitmapFactory.decodeStream(in);
            }
        }
    }

    private static float f(String s) {
        return Float.parseFloat(s);
    }

    /** An open dialog window sits centred over the activity and takes the touches. */
    private Dialog topDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dismissed dialog stays the latest one, so only a showing dialog counts.
        return d != null && d.isShowing() ? d : null;
    }

    private void touch(int action, float x, float y) {
        Dialog d = topDialog();
        View root = d != null ? d.getWindow().getDecorView() : activity.getWindow().getDecorView();
        if (d != null) {
            View screen = activity.getWindow().getDecorView();
            // Screen points become dialog points: a 600 px dialog on the 720 px screen shifts x
            // left by 60.
            x -= (screen.getWidth() - root.getWidth()) / 2f;
            y -= (screen.getHeight() - root.getHeight()) / 2f;
        }
        long now = SystemClock.uptimeMillis();
        // Down and event time are both now, with no meta state.
        MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
        root.dispatchTouchEvent(ev);
        // The event goes back to the pool once it has been dispatched.
        ev.recycle();
    }

    /** Taps the newest notification: its intent starts the activity in a new task. */
    private void openNotification() {
        NotificationManager nm = activity.getSystemService(NotificationManager.class);
        StatusBarNotification[] all = nm.getActiveNotifications();
        if (all.length == 0) {
            System.out.println("play: no notification");
            return;
        }
        // Takes the last notification in the list.
        StatusBarNotification sbn = all[all.length - 1];
        Notification n = sbn.getNotification();
        System.out.println("play: notification " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
        // An auto-cancel notification goes away when tapped, as on a phone.
        if ((n.flags & Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(sbn.getTag(), sbn.getId());
        if (n.contentIntent == null) return;
        Intent intent = shadowOf(n.contentIntent).getSavedIntent();
        if (!activity.isFinishing()) controller.pause().stop().destroy(); // the old task is cleared
        // The new activity starts from the notification's intent, and later commands act on it.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
    }

    /** Prints the seat, whose turn, the trump, the table and the hand with a point to drag each card by. */
    private void state() {
        StringBuilder sb = new StringBuilder("state: seat " + G.player + " turn " + G.hod + " trump " + G.trump
                + (G.game.over ? " over" : "") + " deck " + G.deck.Count() + " table");
        // All 12 table slots, even ones attacks and odd ones covers, - for an empty slot.
        for (int i = 0; i < 12; i++) sb.append(' ').append(name(G.table.Get(i)));
        sb.append(" | hand");
        Hand hand = G.GetHand(G.player);
        int[] loc = new int[2];
        G.game.getLocationInWindow(loc);
        for (int i = 0; hand != null && i < hand.Count(); i++) {
            Card c = hand.Get(i);
            // The drag point lies 20% across the card (30% for the last) and 25% down; the card's
            // matrix maps it through its rotation and scale, then the card's and the game view's
            // offsets give window pixels.
            float[] p = {c.getWidth() * (i == hand.Count() - 1 ? 0.3f : 0.2f), c.getHeight() * 0.25f};
            c.getMatrix().mapPoints(p);
            sb.append(' ').append(name(c)).append('@').append((int) (p[0] + c.getLeft() + loc[0]))
                    .append(',').append((int) (p[1] + c.getTop() + loc[1]));
        }
        System.out.println(sb);
    }

    /** Rank and suit (0-3) of a card, - for an empty slot. */
    private static String name(Card c) {
        // Value 13 is rank index 3 ('9') and suit 1, printed "91".
        return c == null ? "-" : "6789TJQKA".charAt(c.GetVal() / 4) + String.valueOf(c.GetVal() % 4);
    }

    private void shot(File out) throws Exception {
        View screen = activity.getWindow().getDecorView();
        // The size of the decor view in pixels, 720 by 1280 at these qualifiers.
        Bitmap bmp = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        screen.draw(canvas);
        Dialog d = topDialog();
        if (d != null) {
            View root = d.getWindow().getDecorView();
            // The dialog is drawn at the same centred offset that touch takes off.
            canvas.translate((screen.getWidth() - root.getWidth()) / 2f, (screen.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
        }
        // A bare file name has no parent, and nothing is made.
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("play: screenshot " + out.getAbsolutePath());
    }
}
