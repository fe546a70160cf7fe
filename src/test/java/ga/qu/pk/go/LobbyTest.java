package ga.qu.pk.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import ga.qu.pk.G;
import ga.qu.pk.InvSer;
import ga.qu.pk.MainActivity;
import ga.qu.pk.controls.La;
import gameserver.GameServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Friends lobby of the stand-in server: list, invitations, the server's deal, moves, a player who leaves. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LobbyTest {
    static final String BOB = "ga.qu.pk.BOBBOB";
    GameServer server;
    Client bob;

    /** The other player: a socket client speaking the lobby protocol. */
    static final class Client {
        final Socket s;
        final LinkedBlockingQueue<byte[]> in = new LinkedBlockingQueue<>();

        Client(int port, String name) throws Exception {
            s = new Socket("127.0.0.1", port);
            Thread t = new Thread(() -> {
                try {
                    InputStream is = s.getInputStream();
                    ByteArrayOutputStream f = new ByteArrayOutputStream();
                    for (int b; (b = is.read()) >= 0; ) {
                        f.write(b);
                        byte[] a = f.toByteArray();
                        int n = a.length;
                        if (n >= 3 && a[n - 3] == '<' && a[n - 2] == 'X' && a[n - 1] == '>') {
                            in.add(java.util.Arrays.copyOf(a, n - 3));
                            f.reset();
                        }
                    }
                } catch (Exception ignored) {
                }
            });
            t.setDaemon(true);
            t.start();
            send("name_" + name);
        }

        void send(String p) throws Exception {
            send(p.getBytes(StandardCharsets.UTF_8));
        }

        synchronized void send(byte[] p) throws Exception {
            OutputStream o = s.getOutputStream();
            o.write(p);
            o.write(new byte[]{'<', 'X', '>'});
            o.flush();
        }

        /** The next frame starting with prefix (others are skipped), pumping the main looper meanwhile. */
        byte[] await(String prefix) throws Exception {
            long end = System.currentTimeMillis() + 30000;
            while (System.currentTimeMillis() < end) {
                byte[] f = in.poll(50, TimeUnit.MILLISECONDS);
                pump();
                if (f != null && new String(f, StandardCharsets.ISO_8859_1).startsWith(prefix)) return f;
            }
            throw new AssertionError("no " + prefix + " frame");
        }

        String awaitStr(String prefix) throws Exception {
            return new String(await(prefix), StandardCharsets.UTF_8);
        }
    }

    static void pump() throws InterruptedException {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    static void until(String what, BooleanSupplier c) throws Exception {
        long end = System.currentTimeMillis() + 40000;
        while (!c.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out: " + what + " sock1 " + G.sock1);
            pump();
        }
    }

    /** A free friends port 17760+k (and online 16760+k) for the stand-in server, then the app. */
    void startApp(boolean online) throws Exception {
        startApp(online, true);
    }

    void startApp(boolean online, boolean lobby) throws Exception {
        server = lobby ? lobby(online) : GameServer.start(0, -1, -1, Files.createTempDirectory("gs"));
        G.game = null;
        G.devId = "";
        G.sock1 = G.sock2 = G.sock3 = G.sock4 = G.sockS = null;
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("La.la", La.EN).putString("G.name", "Ann").putString("G.devId", "ga.qu.pk.ANNANN")
                .putString("G.server", "127.0.0.1:" + server.httpPort).putString("G.servDs", "127.0.0.1").commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        until("start", () -> G.game != null && !G.game.newGame && G.crdW != 0 && !G.devId.isEmpty());
    }

    static GameServer lobby(boolean online) throws Exception {
        int k = 0;
        while (!free(17760 + k) || !free(16760 + k)) k++;
        GameServer server = GameServer.start(0, 17760 + k, online ? 16760 + k : -1, Files.createTempDirectory("gs"));
        // the server maps a name to a devId through the start-up log request
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.httpPort
                + "/durak/log.aspx?a0=log&a1=a1&a2=Bob%5E&us=" + BOB).openConnection();
        c.getInputStream().readAllBytes();
        return server;
    }

    static boolean free(int port) {
        try (ServerSocket s = new ServerSocket(port)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @After
    public void tearDown() throws Exception {
        if (bob != null) bob.s.close();
        if (server != null) server.stop();
        GameO.CloseSockets();
    }

    /** Opens the Friends dialog as dlgOpts does (play row set to friends) and waits for Bob in its list. */
    dlgJoinF openFriends() throws Exception {
        return (dlgJoinF) openLobby(false);
    }

    /** Play row set to friends (16) or online (14). */
    dlgJ openLobby(boolean online) throws Exception {
        bob = new Client(online ? server.onlinePort : server.friendsPort, "1Bob");
        G.game.OnJoin(online ? 14 : 16);
        until("join dialog", () -> G.game.dlg2 instanceof dlgJ);
        dlgJ d = (dlgJ) G.game.dlg2;
        // Bob answers the server's coun now and then: each answer sends the list again
        long[] next = {0};
        until("Bob listed", () -> {
            if (System.currentTimeMillis() > next[0]) {
                next[0] = System.currentTimeMillis() + 3000;
                try {
                    bob.send("coun_Here");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            return find(d, "Bob") != null;
        });
        return d;
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    /** App invites Bob; Bob answers. */
    String invite(dlgJ d, boolean yes) throws Exception {
        find(d, "Bob").performClick();
        pump();
        d.OnButton(null, 11);
        String inv = bob.awaitStr("invi_");
        assertEquals("invi_" + G.devId + "_0Ann_" + BOB, inv.replace("_1Ann_", "_0Ann_"));
        bob.send("join_" + G.devId + (yes ? "_1_" : "_0_") + BOB);
        return inv;
    }

    /** Friends: the app invites Bob, he accepts, the app plays, the server deals; returns Bob's play_ frame. */
    String[] dealtGame() throws Exception {
        startApp(false);
        dlgJoinF d = openFriends();
        invite(d, true);
        bob.awaitStr("stol_2_");
        until("joined", () -> d.state == 6);
        d.OnButton(null, 2);
        until("ready", () -> d.state == 8);
        d.OnButton(null, 3);
        String[] p = bob.awaitStr("play_").split("_", -1);
        assertEquals("3", p[1]);
        until("network game", () -> G.game instanceof Game1 && G.hnd1.Count() == 6 && G.hnd3.Count() == 6);
        return p;
    }

    @Test
    public void friendsInviteDealAndMove() throws Exception {
        String[] p = dealtGame();
        // the server's deck: the first twelve cards go to seats 1 and 3 in turn
        for (int i = 0; i < 12; i++) {
            int v = Integer.parseInt(p[5].substring(i * 2, i * 2 + 2));
            assertNotNull(p[5] + " card " + v, G.GetCard(i % 2 == 0 ? 1 : 3, v));
        }
        until("a first mover", () -> G.hod == 1 || G.hod == 3);
        if (G.hod == 3) {
            int card = G.hnd3.Get(0).GetVal();
            bob.send("move_3_" + card);
            until("Bob's card on the table", () -> G.table.Count() > 0 && G.table.Get(0) != null && G.table.Get(0).GetVal() == card);
        } else {
            // the app moves first: its move reaches Bob
            int card = G.hnd1.Get(0).GetVal();
            G.game.Move(1, G.hnd1.Get(0));
            assertEquals("move_1_" + card, bob.awaitStr("move_1_"));
        }
    }

    @Test
    public void onlineInviteAndDeal() throws Exception {
        startApp(true);
        dlgJ d = openLobby(true);
        assertTrue(d instanceof dlgJoinO);
        invite(d, true);
        bob.awaitStr("stol_2_");
        until("joined", () -> d.state == 6);
        d.OnButton(null, 2);
        until("ready", () -> d.state == 8);
        d.OnButton(null, 3);
        assertEquals("frie_0Ann||" + G.devId + "|", bob.awaitStr("frie_").replace("frie_1Ann", "frie_0Ann"));
        String[] p = bob.awaitStr("play_").split("_", -1);
        assertEquals("3", p[1]);
        until("network game", () -> G.game instanceof Game1 && G.hnd1.Count() == 6 && G.hnd3.Count() == 6);
        for (int i = 0; i < 12; i += 2) assertNotNull(G.GetCard(1, Integer.parseInt(p[5].substring(i * 2, i * 2 + 2))));
    }

    @Test
    public void voiceChat() throws Exception {
        dealtGame();
        G.game.OnChat();
        until("chat", () -> G.game.dlg2 instanceof ga.qu.pk.dlg.dlgChat || G.game.dlg1 instanceof ga.qu.pk.dlg.dlgChat
                || G.game.dlg3 instanceof ga.qu.pk.dlg.dlgChat);
        ga.qu.pk.dlg.dlg chat = G.game.dlg1 instanceof ga.qu.pk.dlg.dlgChat ? G.game.dlg1
                : G.game.dlg2 instanceof ga.qu.pk.dlg.dlgChat ? G.game.dlg2 : G.game.dlg3;
        // the recorder first deletes the last take; Robolectric's recorder writes nothing, so the take is written here
        until("recording", () -> ((ga.qu.pk.dlg.dlgChat) chat).ON);
        File f = new File(RuntimeEnvironment.getApplication().getFilesDir(), "auou.mp3");
        Files.write(f.toPath(), new byte[]{1, 2, 3, 4, 5});
        chat.OnButton(null, 41); // to seat 3
        byte[] a = bob.await("audi_1_3_");
        assertEquals("audi_1_3_\u0001\u0002\u0003\u0004\u0005", new String(a, StandardCharsets.ISO_8859_1));
        // Bob speaks to seat 1: the clip is written and played
        File in = new File(RuntimeEnvironment.getApplication().getFilesDir(), "auin.caf");
        in.delete();
        bob.send("audi_3_1_abcdef".getBytes(StandardCharsets.ISO_8859_1));
        until("clip written", () -> in.exists() && in.length() == 6);
        assertEquals("abcdef", new String(Files.readAllBytes(in.toPath()), StandardCharsets.ISO_8859_1));
    }

    @Test
    public void inviteServiceNotifies() throws Exception {
        startApp(false);
        ServiceController<InvSer> sc = Robolectric.buildService(InvSer.class).create().startCommand(0, 1);
        bob = new Client(server.friendsPort, "1Bob");
        // the service says its name; the server knows the device from the app's start-up log request
        for (String l = ""; !l.contains("Ann_") || !l.contains(G.devId); ) l = bob.awaitStr("list_");
        bob.send("invi_" + BOB + "_1Bob_" + G.devId);
        NotificationManager nm = sc.get().getSystemService(NotificationManager.class);
        until("notification", () -> {
            Notification n = shadowOf(nm).getNotification(123);
            return n != null && n.contentIntent != null && ("invi_" + BOB + "_1Bob_" + G.devId)
                    .equals(shadowOf(n.contentIntent).getSavedIntent().getStringExtra("invi"));
        });
        sc.destroy();
    }

    @Test
    public void friendsListAddsOnlinePlayersToThreeStoredFriends() throws Exception {
        startApp(false);
        Files.write(new File(G.game.getContext().getFilesDir(), "frie.txt").toPath(),
                "1Tom||tom.dev|\r\n0Eve||eve.dev|\r\n1Max||max.dev|\r\n".getBytes());
        dlgJ d = openFriends(); // waits for Bob, who is online and not stored
        assertNotNull(find(d, "Tom"));
    }

    @Test
    public void inviteInLobbyYesAndNo() throws Exception {
        startApp(false);
        dlgJoinF d = openFriends();
        for (boolean yes : new boolean[]{false, true}) {
            bob.send("invi_" + BOB + "_1Bob_" + G.devId);
            until("dlgInvite", () -> G.game.dlg5 instanceof ga.qu.pk.dlg.dlgInvite);
            G.game.dlg5.OnButton(null, yes ? 11 : 57);
            assertEquals("join_" + BOB + (yes ? "_1_" : "_0_") + G.devId, bob.awaitStr("join_"));
            until("closed", () -> G.game.dlg5 == null);
        }
        bob.awaitStr("stol_2_");
    }

    @Test
    public void refusedInvite() throws Exception {
        startApp(false);
        dlgJoinF d = openFriends();
        invite(d, false);
        until("rejection shown", () -> La.Get(58).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(G.game.dlg2 == d && d.state == 5);
    }

    @Test
    public void playerLeaves() throws Exception {
        startApp(false);
        dlgJoinF d = openFriends();
        invite(d, true);
        until("joined", () -> d.state == 6);
        bob.s.close();
        // the server breaks the table and tells the app: OnFish, back to the list
        until("fish", () -> d.state == 5);
    }

    @Test
    public void failedConnectIsRetried() throws Exception {
        startApp(false, false); // no lobby on the ports: the connect fails and RetryThread waits 5 s
        G.game.OnJoin(16);
        until("retry", () -> Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t instanceof RetryThread));
        GameServer web = server;
        server = lobby(false);
        try {
            bob = new Client(server.friendsPort, "1Bob");
            dlgJ d = (dlgJ) G.game.dlg2;
            until("Bob listed after the retry", () -> find(d, "Bob") != null);
        } finally {
            web.stop();
        }
    }
}
