package ga.qu.pk.go;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;

import androidx.preference.PreferenceManager;

import ga.qu.pk.G;
import ga.qu.pk.MainActivity;
import ga.qu.pk.controls.La;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothServerSocket;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.shadows.ShadowNsdManager;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.function.BooleanSupplier;

/**
 * Bluetooth and Wi-Fi games: this test is the other device, on Robolectric's own shadows (the NSD
 * callbacks and a loopback socket for Wi-Fi, the Bluetooth socket's pipes), and speaks the peer
 * protocol (invi, join, stol, game, frie, play, over, move).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RadioGameTest {
    private static final String TYPE = "_http._tcp.";

    @After
    public void closeDialog() {
        // The dialog is closed first so its own threads stop before the sockets under them are
        // closed.
        if (G.game != null && G.game.dlg2 instanceof dlgJ) G.game.dlg2.OnClose();
        GameO.CloseSockets();
        // These server sockets are static and outlive a test; a stale one would let the next
        // test's wait for a non-null serSock pass at once.
        dlgJoinB.serSock = null;
        dlgJoinW.serSock = null;
    }

    private MainActivity start(String name) throws Exception {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("La.la", La.EN).putString("G.name", name).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        until(() -> G.game != null && !G.game.newGame && G.crdW != 0);
        return a;
    }

    // ---------------------------------------------------------------- Wi-Fi, the app hosts

    /** Opens the Wi-Fi dialog; Tom's service is found, resolved and invited; Tom answers join. */
    private Socket wifiInvite(ServerSocket tom, String answer) throws Exception {
        start("Ann");
        G.game.OnJoin(15);
        until(() -> G.game.dlg2 instanceof dlgJoinW && dlgJoinW.serSock != null && ((dlgJoinW) G.game.dlg2).flag);
        dlgJoinW d = (dlgJoinW) G.game.dlg2;
        ShadowNsdManager nsd = Shadow.extract(d.nsdMan);
        NsdManager.DiscoveryListener lis = nsd.getDiscoveryListeners(TYPE).get(0);
        NsdServiceInfo found = new NsdServiceInfo();
        found.setServiceName("durak_Tom");
        found.setServiceType(TYPE);
        lis.onServiceFound(found);
        // The service is named durak_Tom but is picked from the list as Tom.
        assertEquals(1, d.aDisc.size());
        d.OnList("Tom");
        d.OnButton(null, 11);
        // The resolve is asked only after the Invite button, so exactly one listener is waiting
        // here.
        List<NsdManager.ResolveListener> res = nsd.getResolveListeners(found);
        assertEquals(1, res.size());
        NsdServiceInfo resolved = new NsdServiceInfo();
        resolved.setServiceName("durak_Tom");
        resolved.setHost(InetAddress.getLoopbackAddress());
        resolved.setPort(tom.getLocalPort());
        res.get(0).onServiceResolved(resolved);
        // Both timeouts make a missing connect or frame fail the test after 10 s instead of
        // hanging it.
        tom.setSoTimeout(10000);
        Socket s = tom.accept();
        s.setSoTimeout(10000);
        assertTrue(read(s.getInputStream()).matches("invi_[01]Ann")); // before the reader thread starts
        write(s.getOutputStream(), answer);
        return s;
    }

    @Test
    public void wifiHostInvitesTomPlaysAndMovesAreShared() throws Exception {
        // Port 0 takes any free port; the backlog of one is enough for the single connection from
        // the host.
        try (ServerSocket tom = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket s = wifiInvite(tom, "join_1Tom_1")) {
            BlockingQueue<String> in = frames(s.getInputStream());
            OutputStream out = s.getOutputStream();
            assertEquals("stol_2_Ann_Tom_", readUntil(in, "stol"));
            until(() -> G.sock3 != null && ((dlgJ) G.game.dlg2).state == 6);
            dlgJ d = (dlgJ) G.game.dlg2;
            d.OnButton(null, 2); // ready
            d.OnButton(null, 3); // play
            assertTrue(readUntil(in, "frie").startsWith("frie_"));
            write(out, "frie_1Tom||tom.dev|");
            String play = readUntil(in, "play");
            assertTrue(play, play.startsWith("play_3_") && play.contains("_1Tom_"));
            write(out, "over");
            until(() -> G.game instanceof Game1 && G.GetHand(1) != null && G.GetHand(1).Count() == 6
                    && G.GetHand(3) != null && G.GetHand(3).Count() == 6);
            write(out, "frie_1Tom||tom.dev|"); // a late friends answer: no seat and card, no move
            if (G.hod == 3) { // Tom leads: his card reaches the host's table
                int before = G.GetHand(3).Count();
                write(out, "move_3_" + G.GetHand(3).Get(0).GetVal());
                until(() -> G.GetHand(3).Count() == before - 1);
            } else { // Ann leads: her card goes to Tom
                assertEquals(1, G.hod);
                int val = G.GetHand(1).Get(0).GetVal();
                // Move runs off the test thread, so the test thread stays free to read Tom's frame
                // and pump the looper.
                new Thread(() -> G.game.Move(1, G.GetCard(1, val))).start();
                assertEquals("move_1_" + val, readUntil(in, "move"));
                write(out, "take_3_0"); // Tom takes: Ann may throw in once the take has played out
                until(() -> G.takes == 3 && G.toadd > 0);
            }
        }
    }

    @Test
    public void wifiInviteRefusedGoesBackToListening() throws Exception {
        try (ServerSocket tom = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket s = wifiInvite(tom, "join_1Tom_0")) {
            // The invitation was refused, so the host closes the socket and the first read sees
            // the end of the stream.
            assertEquals(-1, s.getInputStream().read()); // the host hung up
            until(() -> ((dlgJ) G.game.dlg2).accept != null && ((dlgJ) G.game.dlg2).discover != null);
            assertNull(G.sock3);
            assertEquals(La.Get(58), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void wifiGuestThatLeavesFreesTheTable() throws Exception {
        try (ServerSocket tom = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket s = wifiInvite(tom, "join_1Tom_1")) {
            readUntil(frames(s.getInputStream()), "stol");
            // Waiting for read3 makes sure a reader is running that will see the close.
            until(() -> ((dlgJ) G.game.dlg2).state == 6 && ((dlgJ) G.game.dlg2).read3 != null);
            s.close();
            until(() -> ((dlgJ) G.game.dlg2).read3 == null && ((dlgJ) G.game.dlg2).accept != null && ((dlgJ) G.game.dlg2).state == 5);
            assertEquals(La.Get(51), ShadowToast.getTextOfLatestToast());
        }
    }

    // ---------------------------------------------------------------- Bluetooth, the app is a guest

    private dlgJoinB openBluetooth(MainActivity a) throws Exception {
        ShadowBluetoothAdapter adapter = Shadow.extract(BluetoothAdapter.getDefaultAdapter());
        adapter.setEnabled(true);
        G.game.OnJoin(13);
        until(() -> G.game.dlg2 instanceof dlgJoinB);
        // the request to be discoverable, answered as the system does
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE, req.intent.getAction());
        assertEquals(16760, req.requestCode);
        assertEquals(600, req.intent.getIntExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, 0));
        // The system answers a discoverable request with the granted duration as the result code,
        // not with RESULT_OK.
        shadowOf(a).receiveResult(req.intent, 600, null);
        until(() -> dlgJoinB.serSock != null && ((dlgJ) G.game.dlg2).discover != null);
        return (dlgJoinB) G.game.dlg2;
    }

    @Test
    public void bluetoothGuestAcceptsTomsInviteAndTheGameStarts() throws Exception {
        MainActivity a = start("Bob");
        openBluetooth(a);
        BluetoothDevice tomDev = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("02:00:00:00:00:01");
        ShadowBluetoothServerSocket ss = Shadow.extract(dlgJoinB.serSock);
        BluetoothSocket sock = ss.deviceConnected(tomDev);
        sock.connect(); // the shadow's accepted socket starts unconnected; a real one is connected
        ShadowBluetoothSocket pipes = Shadow.extract(sock);
        OutputStream out = pipes.getInputStreamFeeder();
        BlockingQueue<String> in = frames(patient(pipes.getOutputStreamSink()));
        write(out, "invi_1Tom");
        until(() -> G.game.dlg5 != null);
        G.game.dlg5.OnButton(null, 11); // dlgInvite: Play
        assertTrue(readSoon(in).matches("join_[01]Bob_1"));
        until(() -> G.sock1 == sock && ((dlgJ) G.game.dlg2).read1 != null);
        write(out, "stol_2_Tom_Bob_");
        write(out, "game_1_0");
        until(() -> ((dlgJ) G.game.dlg2).state == 7 && G.perevod);
        write(out, "frie_1Tom||tom.dev|");
        String frie = readSoon(in);
        assertTrue(frie, frie.matches("frie_[01]Bob\\|\\|.*\\|"));
        // Tom deals with a deck from the app's own Shuffle, so the test needs no deck of its own;
        // Bob's gender flag matches the app's.
        write(out, "play_3_" + G.Shuffle() + "_1Tom__" + (G.gender ? "1" : "0") + "Bob_");
        assertEquals("over", readSoon(in));
        until(() -> G.game instanceof Game3 && G.GetHand(1) != null && G.GetHand(1).Count() == 6
                && G.GetHand(3) != null && G.GetHand(3).Count() == 6);
        assertEquals(3, G.player); // the guest sits at 3, Tom at 1
        if (G.hod == 1) { // Tom leads: his card reaches Bob's table
            int val = G.GetHand(1).Get(0).GetVal();
            write(out, "move_1_" + val);
            // well within the 20 s that MsgDo would hold it if the dealt game kept bMsg set
            BooleanSupplier shown = () -> G.table.Count() == 1 && G.table.Get(0).GetVal() == val && G.GetHand(1).Count() == 5;
            // 80 rounds of about 100 ms give some 8 s.
            for (int i = 0; i < 80 && !shown.getAsBoolean(); i++) pump();
            assertTrue("Tom's move not shown", shown.getAsBoolean());
        } else { // Bob leads: his card goes to Tom
            assertEquals(3, G.hod);
            int val = G.GetHand(3).Get(0).GetVal();
            // Move runs on its own thread, as in the Wi-Fi game, so the test can read the move
            // frame meanwhile.
            new Thread(() -> G.game.Move(3, G.GetCard(3, val))).start();
            assertEquals("move_3_" + val, readUntil(in, "move"));
        }
    }

    @Test
    public void bluetoothPermissionRefusedShowsTheMessage() throws Exception {
        MainActivity a = start("Bob");
        dlgJoinB d = openBluetooth(a);
        BluetoothDevice tomDev = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("02:00:00:00:00:01");
        ShadowBluetoothDevice shadowDev = Shadow.extract(tomDev);
        shadowDev.setName("Tom");
        shadowDev.setShouldThrowSecurityExceptions(true); // BLUETOOTH_CONNECT refused
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, tomDev));
        until(() -> La.Get(68).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(d.found.isEmpty());
        d.OnButton(null, 11); // nothing picked: counts as refused
        until(() -> La.Get(58).equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(dlgJoinB.serSock);
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The app writes from short-lived threads; a Java pipe whose last writer has ended refuses to
     * wait ("Write end dead"), so this reader waits for the next writer.
     */
    private static InputStream patient(InputStream pipe) {
        return new InputStream() {
            @Override public int read() throws IOException {
                for (int i = 0; ; i++) {
                    try {
                        return pipe.read();
                    } catch (IOException e) {
                        // Only the two pipe messages are retried, at most about 101 times 100 ms,
                        // some 10 s; any other error, or a null message, is thrown at once.
                        if (i > 100 || !String.valueOf(e.getMessage()).matches("Write end dead|Pipe broken")) throw e;
                        try { Thread.sleep(100); } catch (InterruptedException x) { throw e; }
                    }
                }
            }
        };
    }

    private static void write(OutputStream out, String frame) {
        // A failed write fails the test here, at the frame that could not be sent.
        assertTrue(GameO.Write(frame.getBytes(StandardCharsets.UTF_8), out));
    }

    private static String read(InputStream in) {
        byte[] b = GameO.Read(in);
        // Three bytes are cut from the end of what Read returns; anything shorter gives "", which
        // frames and readUntil take as the end of the stream.
        return b.length < 3 ? "" : new String(b, 0, b.length - 3, StandardCharsets.UTF_8);
    }

    /** Frames until one that starts with the command (others, e.g. game_ or foto_, are skipped). */
    private static String readUntil(BlockingQueue<String> in, String cmd) throws Exception {
        for (int i = 0; i < 50; i++) {
            String f = readSoon(in);
            // After "" no more frames will come, so it returns at once; after 50 skipped frames it
            // gives "" as well.
            if (f.isEmpty() || f.startsWith(cmd)) return f;
        }
        return "";
    }

    /**
     * The frames of a stream, read by one thread that lives as long as the stream (a Java pipe
     * refuses a writer once its last reader thread has ended); "" at the end.
     */
    private static BlockingQueue<String> frames(InputStream in) {
        BlockingQueue<String> q = new LinkedBlockingQueue<>();
        Thread t = new Thread(() -> {
            String f;
            // The closing "" is queued too, so a reader sees the end of the stream instead of
            // waiting on an empty queue.
            do q.add(f = read(in)); while (!f.isEmpty());
        });
        t.setDaemon(true);
        t.start();
        return q;
    }

    /** The next frame, waiting at most 10 s while the main looper runs on. */
    private static String readSoon(BlockingQueue<String> in) throws Exception {
        // Up to 100 rounds of 100 ms sleep plus 100 ms of looper time; the poll after them does
        // not wait, so an empty queue fails on the assertion.
        for (int i = 0; i < 100 && in.isEmpty(); i++) pump();
        String f = in.poll();
        assertNotNull("no frame", f);
        return f;
    }

    private static void pump() throws InterruptedException {
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static void until(BooleanSupplier cond) throws InterruptedException {
        // About 150 rounds of 100 ms sleep each; the condition is checked once more so one that
        // turned true on the last round still passes.
        for (int i = 0; i < 150 && !cond.getAsBoolean(); i++) pump();
        assertTrue("timed out", cond.getAsBoolean());
    }
}
