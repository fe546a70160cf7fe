/*
 * Base for Robolectric tests that run MainActivity end to end. Before each test, resetStatics
 * clears statics the program keeps and makes a fresh data folder. When a test needs a reachable
 * server, it calls serve before start: serve writes version.txt, message.txt and rekl.txt there,
 * starts a GameServer on them and saves its address in the preferences. start then launches the
 * activity and waits for the first dealt GameA. The main looper stays paused, so pump and until
 * advance it while real time passes for background threads, and texts and find let tests inspect
 * the view tree.
 */
package ga.qu.pk.jobs;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import ga.qu.pk.G;
import ga.qu.pk.MainActivity;
import ga.qu.pk.Reklama;
import ga.qu.pk.controls.La;
import ga.qu.pk.ga.GameA;
import ga.qu.pk.rep.ExceptionHandler;
import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Runs the program against the stand-in game server: seed prefs, start, pump the paused looper. */
abstract class AppRun {
    /**
     * JUnit creates and deletes this folder around each test, so files never carry over from one
     * test to the next.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    Path data;
    GameServer server;
    ActivityController<MainActivity> ctl;

    @Before
    public void resetStatics() throws Exception {
        // The program keeps these across starts in one process; each test is a fresh process.
        G.game = null;
        // Names under the reserved example domain never resolve, so a test that skips serve
        // reaches no server.
        G.server = "game-server.example";
        G.servDs = "game-server.example";
        G.upgrade = false;
        G.adBlock = 0;
        Reklama.rekl = "";
        Reklama.adShow = false;
        // msg and arr are private, hence reflection; a renamed field makes setup throw
        // NoSuchFieldException for every test.
        Field msg = MainActivity.class.getDeclaredField("msg");
        msg.setAccessible(true);
        msg.set(null, "");
        Field arr = ExceptionHandler.class.getDeclaredField("arr");
        arr.setAccessible(true);
        arr.set(null, null);
        data = tmp.newFolder("data").toPath();
    }

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    void serve(String versionTxt, String messageTxt, String reklTxt) throws Exception {
        Files.write(data.resolve("version.txt"), versionTxt.getBytes(StandardCharsets.UTF_8));
        Files.write(data.resolve("message.txt"), messageTxt.getBytes(StandardCharsets.UTF_8));
        Files.write(data.resolve("rekl.txt"), reklTxt.getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the system pick a free port, which is read back from httpPort.
        server = GameServer.start(0, false, data);
        prefs().edit().putString("G.server", "127.0.0.1:" + server.httpPort).putString("G.servDs", "127.0.0.1").commit();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Starts the activity and waits for the first dealt game. */
    MainActivity start() throws InterruptedException {
        // English is forced on each start so that assertions on English texts hold, even where a
        // test seeded another language.
        prefs().edit().putInt("La.la", La.EN).commit();
        ctl = Robolectric.buildActivity(MainActivity.class).setup();
        // Done once G.game is a GameA whose newGame flag is cleared and which is attached to a
        // parent view.
        until("first game dealt", 60000, () -> G.game instanceof GameA && !G.game.newGame && G.game.getParent() != null);
        return ctl.get();
    }

    /**
     * Runs at least one turn, even for 0 ms: each turn sleeps 20 ms of real time for background
     * threads, then moves the paused main looper 20 ms on, so pump(100) is about five turns.
     */
    static void pump(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        do {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        } while (System.currentTimeMillis() < end);
    }

    /**
     * Checks before pumping, so a condition that is already true returns at once; the timeout is
     * real time, and fail throws an AssertionError naming what was awaited.
     */
    static void until(String what, long timeoutMs, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            pump(50);
        }
    }

    /** The strings a view shows: drawn with drawText, or in its TextViews. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Overriding the two drawText forms records strings instead of pixels; the bitmap is at
        // least 1x1 because createBitmap rejects zero sizes, as for a view not yet laid out.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text.trim());
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                texts.add(text.subSequence(start, end).toString().trim());
            }
        };
        view.draw(canvas);
        // A string can be listed twice, once drawn and once from its TextView; the callers shown
        // only test membership.
        addTextViews(view, texts);
        return texts;
    }

    private static void addTextViews(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString().trim());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) addTextViews(((ViewGroup) v).getChildAt(i), out);
    }

    /**
     * Pre-order: the view itself first, then each child in order, so index 0 is the first match in
     * layout order, which tests rely on when they pick rows by index.
     */
    static <T extends View> List<T> find(View v, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(find(((ViewGroup) v).getChildAt(i), type));
        return out;
    }
}
