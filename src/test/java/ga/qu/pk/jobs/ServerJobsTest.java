/*
 * Robolectric tests of the program's exchanges with a server over HTTP. Most start a GameServer
 * through serve, with the three text files set per test, and check what the program shows, stores
 * in preferences or leaves in the data folder. One test uses no reachable server, and the last
 * answers HTTP on a bare socket to feed in malformed start-up log replies. Waits are long because
 * replies arrive on background threads while the main looper is pumped.
 */
package ga.qu.pk.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import ga.qu.pk.G;
import ga.qu.pk.MainActivity;
import ga.qu.pk.Reklama;
import ga.qu.pk.controls.La;
import ga.qu.pk.controls.tmControl;
import ga.qu.pk.dlg.dlgAbout;
import ga.qu.pk.dlg.dlgMssg;
import ga.qu.pk.dlg.dlgStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/** Jobs that talk to the game server's HTTP side: statistics, feedback, message, upgrade, crash reports. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServerJobsTest extends AppRun {

    @Test
    public void statisticsShowTheServersBestPlayer() throws Exception {
        serve("", "", "");
        // 12 wins of 30 games at level 1 is reported as 40 %, the best the server has seen
        prefs().edit().putString("G.name", "Zed").putInt("cla1g", 30).putInt("cla1w", 12).commit();
        start();
        // The best players list arrives from the server into the best preference, so statistics
        // can show it.
        until("best players stored", 30000, () -> !prefs().getString("best", "").isEmpty());
        G.game.OnStats(false); // what dlgJoinA's button 46 does
        until("statistics shown", 15000, () -> G.game.dlg3 instanceof dlgStats);
        pump(200);
        List<String> shown = texts(G.game.dlg3);
        // Both the player's name and the rate must be drawn.
        assertTrue(shown.toString(), shown.contains("Zed") && shown.contains("40 %"));
    }

    @Test
    public void feedbackIsSentAndThanked_tooShortIsNotSent() throws Exception {
        serve("", "", "");
        start();
        G.game.OnOpts();
        until("options", 15000, () -> G.game.dlg1 != null);
        find(G.game.dlg1, tmControl.class).get(0).OnButton(null, 5); // first row: About
        until("about", 15000, () -> G.game.dlg2 instanceof dlgAbout);
        dlgAbout about = (dlgAbout) G.game.dlg2;
        about.tb.SetText("abc");
        // 38 is the send button; the 300 ms pump then leaves time for a send that must not happen.
        about.OnButton(null, 38);
        pump(300);
        about.tb.SetText("Nice game, more decks please");
        about.OnButton(null, 38);
        Path feedback = data.resolve("feedback.txt");
        // La.Get(27) is the thanks text, and the test reads feedback.txt only after it shows.
        until("thanks toast", 30000, () -> La.Get(27).equals(ShadowToast.getTextOfLatestToast()));
        List<String> lines = Files.readAllLines(feedback);
        // One line only: the three-letter text never reached the server.
        assertEquals(lines.toString(), 1, lines.size());
        assertTrue(lines.get(0), lines.get(0).endsWith("Nice game, more decks please"));
        // The text box is emptied after a send.
        assertEquals("", about.tb.GetText());
    }

    @Test
    public void serverMessageShowsAfterStart() throws Exception {
        serve("", "[mess]0[/mess][text]Tournament tonight^Join us[/text]", "");
        start();
        // InitThread waits up to 20 s for an ad (the stand-in never fills), then shows the message
        until("message dialog", 60000, () -> G.game.dlg4 instanceof dlgMssg);
        pump(200);
        List<String> shown = texts(G.game.dlg4);
        // The drawn pieces are joined so the phrase can be found among them.
        assertTrue(shown.toString(), String.join("\n", shown).contains("Tournament tonight"));
    }

    @Test
    public void upgradePromptShowsWhenTheServerHasANewerVersion() throws Exception {
        serve("1999999", "", "");
        start();
        // the start-up log reply flags the upgrade and stores it; the next start shows the prompt
        until("upgrade flag stored", 30000, () -> prefs().getInt("G.upgrade", 0) == 1);
        // A second start in the same process reads the stored flag.
        start();
        until("upgrade prompt", 30000, () -> G.game.dlg4 instanceof dlgMssg);
    }

    @Test
    public void crashLeavesATraceThatTheNextStartUploads() throws Exception {
        serve("", "", "");
        MainActivity a = start();
        java.lang.reflect.Field arr = ga.qu.pk.rep.ExceptionHandler.class.getDeclaredField("arr");
        arr.setAccessible(true);
        // Both must hold: arr is set, and crash.CrashReportHandler is the default handler for
        // uncaught exceptions.
        until("crash handler registered", 30000, () -> {
            try {
                return arr.get(null) != null && Thread.getDefaultUncaughtExceptionHandler() instanceof crash.CrashReportHandler;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        // An uncaught exception on a plain thread goes to the default handler, which writes a .trc
        // file.
        Thread t = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        t.start();
        // The handler runs on the dying thread before it ends, so after join it has returned.
        t.join();
        File files = a.getFilesDir();
        String[] trc = files.list((d, n) -> n.endsWith(".trc"));
        assertEquals(1, trc.length);

        arr.set(null, null); // the next start is a new process
        start();
        // The upload keeps the file name, for example x.trc, under traces in the data folder.
        Path uploaded = data.resolve("traces").resolve(trc[0].replace(".trc", "") + ".trc");
        // Upload alone is not enough: the local trace must also be deleted.
        until("trace uploaded and deleted", 30000, () -> Files.exists(uploaded) && !new File(files, trc[0]).exists());
        assertTrue(new String(Files.readAllBytes(uploaded), StandardCharsets.UTF_8).contains("boom"));
    }

    @Test
    public void unreachableServerStillDealsAGame() throws Exception {
        // default host game-server.example never resolves
        MainActivity a = start();
        // Gives failing requests a second to settle before the checks.
        pump(1000);
        assertFalse(a.isFinishing());
        assertEquals("", prefs().getString("best", ""));
        // 36 cards: a game was dealt although no server answered.
        assertEquals(36, G.card.length);
    }

    @Test
    public void malformedLogReplyLeavesSettingsUnchanged() throws Exception {
        // The first reply starts with OK but carries fields that must not be taken as settings.
        AtomicReference<String> reply = new AtomicReference<>("OK|evil|evil:1|5");
        AtomicInteger logs = new AtomicInteger();
        // a tiny HTTP answer: the start-up log request gets the malformed reply, the rest nothing
        ServerSocket http = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread answer = new Thread(() -> {
            while (!http.isClosed()) {
                try (Socket s = http.accept()) {
                    // Only the request line is read; ISO-8859-1 maps each byte to one char.
                    String line = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.ISO_8859_1)).readLine();
                    // a0=log& in the request line marks the start-up log request.
                    boolean log = line != null && line.contains("a0=log&");
                    byte[] b = (log ? reply.get() : "").getBytes(StandardCharsets.UTF_8);
                    // Content-Length tells the client how much body to read, and Connection: close
                    // ends each exchange.
                    s.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: " + b.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
                    s.getOutputStream().write(b);
                    s.getOutputStream().flush();
                    // Counted after the reply is written, so logs of 1 means the reply was sent.
                    if (log) logs.incrementAndGet();
                } catch (IOException ignored) {
                }
            }
        });
        // As a daemon, the thread cannot keep the JVM alive.
        answer.setDaemon(true);
        answer.start();
        try {
            String host = "127.0.0.1:" + http.getLocalPort();
            prefs().edit().putString("G.server", host).putString("G.servDs", "127.0.0.1").commit();
            start();
            until("log request", 30000, () -> logs.get() == 1);
            pump(1000);
            assertEquals(host, G.server);
            // Neither the host nor the ad setting took values from the reply.
            assertEquals("", Reklama.rekl);

            // The second reply starts with NO and has more fields; none may change the settings
            // checked below.
            reply.set("NO|evil|evil:1|5|1999999|[text]x[/text]|Eve^90|x|x");
            start();
            until("second log request", 30000, () -> logs.get() == 2);
            pump(1000);
            assertEquals(host, G.server);
            assertEquals(host, prefs().getString("G.server", ""));
            assertEquals("", prefs().getString("best", ""));
            assertFalse(G.upgrade);
        } finally {
            // Closing makes accept throw; the loop then sees the socket closed and the thread
            // ends.
            http.close();
        }
    }
}
