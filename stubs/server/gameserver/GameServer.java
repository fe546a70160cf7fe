// Stand-in for the game's server: the HTTP side (/durak/log.aspx, trace.aspx, /gallery, /adv) and the Friends/Online socket lobby, JDK only.

package gameserver;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Run: java stubs/server/GameServer.java [--http PORT] [--lobby] [--dir DIR]
 * (HTTP on PORT, default 8080; with --lobby also the sockets 17760 Friends/invite service and 16760
 * Online; data in DIR, default stubs/server/data). In a test: GameServer.start(...), then stop().
 *
 * Data dir: version.txt (newest version, 7 chars "1" + six digits; empty = no upgrade),
 * message.txt (start-up message, dlgMssg format), rekl.txt ("" = interstitial, N = gallery of N
 * pictures); written: players.txt (last 8 win percentages per name), log.txt, feedback.txt,
 * traces/NAME.trc.
 *
 * Best players: the app sends name^cla1^cla2^cla3^claM^per1^per2^per3^perM^ (win % per level
 * 1-3 and against people, classic then transfer). dlgStats shows one best player per one of these
 * eight rows, so "best" is 16 fields: for each row in that order the name with the highest last
 * received percentage for it and that percentage ("-" and 0 while nobody has one).
 *
 * devIds: the socket hello carries only the name, so the start-up log request (us=devId, a2=name)
 * maps (address, name) and name to a devId; invi_ (field 1), join_ (field 3) and frie_ correct it.
 */
public class GameServer implements AutoCloseable {
    public final int httpPort, friendsPort, onlinePort; // -1 when not running
    private final Path dir;
    private final ServerSocket web;
    private final List<ServerSocket> listeners = new ArrayList<>();
    private final List<Conn> conns = new ArrayList<>();
    private final Map<String, int[]> stats = new LinkedHashMap<>();
    private final Map<String, String> ids = new HashMap<>(); // "ip|name" and "|name" -> devId
    private final Map<String, Conn> invites = new HashMap<>(); // "from_to" -> inviter's connection
    private final Map<Integer, byte[]> pictures = new ConcurrentHashMap<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "GameServer-ping");
        t.setDaemon(true);
        return t;
    });
    private static final byte[] END = {'<', 'X', '>'};

    public static void main(String[] a) throws IOException {
        int port = 8080;
        boolean lobby = false;
        Path dir = Paths.get("stubs/server/data");
        for (int i = 0; i < a.length; i++) {
            if (a[i].equals("--http")) port = Integer.parseInt(a[++i]);
            else if (a[i].equals("--lobby")) lobby = true;
            else if (a[i].equals("--dir")) dir = Paths.get(a[++i]);
            else {
                System.err.println("usage: java stubs/server/GameServer.java [--http PORT] [--lobby] [--dir DIR]");
                return;
            }
        }
        GameServer s = start(port, lobby, dir);
        System.out.println("GameServer: http " + s.httpPort + ", friends " + s.friendsPort + ", online "
                + s.onlinePort + ", data " + dir.toAbsolutePath());
        try {
            Thread.currentThread().join(); // the server's threads are daemons
        } catch (InterruptedException ignored) {
        }
    }

    public static GameServer start(int httpPort, boolean lobby, Path dir) throws IOException {
        return start(httpPort, lobby ? 17760 : -1, lobby ? 16760 : -1, dir);
    }

    /** Ports: 0 = any free port, -1 = off. */
    public static GameServer start(int httpPort, int friendsPort, int onlinePort, Path dir) throws IOException {
        return new GameServer(httpPort, friendsPort, onlinePort, dir);
    }

    private GameServer(int httpPort, int friendsPort, int onlinePort, Path dir) throws IOException {
        this.dir = dir;
        Files.createDirectories(dir.resolve("traces"));
        Path p = dir.resolve("players.txt");
        if (Files.exists(p)) for (String l : Files.readAllLines(p, StandardCharsets.UTF_8)) putStats(l.split("\\^", -1));
        web = new ServerSocket();
        web.setReuseAddress(true);
        web.bind(new InetSocketAddress(httpPort));
        this.httpPort = web.getLocalPort();
        daemon(() -> {
            while (!web.isClosed()) {
                try {
                    Socket s = web.accept();
                    daemon(() -> http(s), "GameServer-http");
                } catch (IOException ignored) {
                }
            }
        }, "GameServer-" + this.httpPort);
        this.friendsPort = listen(friendsPort);
        this.onlinePort = listen(onlinePort);
        timer.scheduleAtFixedRate(this::ping, 20, 20, TimeUnit.SECONDS);
    }

    public void stop() {
        timer.shutdownNow();
        close(web);
        synchronized (this) {
            for (ServerSocket s : listeners) close(s);
            for (Conn c : conns) close(c.s);
        }
    }

    @Override
    public void close() {
        stop();
    }

    // ------------------------------------------------------------------------------------ HTTP

    // One request a connection. com.sun.net.httpserver refuses the app's URLs: they carry a raw '^'.
    private void http(Socket s) {
        try (s) {
            s.setSoTimeout(30000);
            InputStream in = new BufferedInputStream(s.getInputStream());
            String[] r = line(in).split(" ");
            String host = null;
            for (String h; !(h = line(in)).isEmpty(); )
                if (h.regionMatches(true, 0, "Host:", 0, 5)) host = h.substring(5).trim();
            if (r.length < 2) return;
            String target = r[1].replaceFirst("^https?://[^/]*", "");
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q), type = "text/plain; charset=utf-8";
            byte[] body = null;
            if (path.startsWith("/durak/")) body = durak(s, path, query(q < 0 ? null : target.substring(q + 1)), host);
            else if (path.matches("/gallery/\\d{3}\\.jpg")) {
                body = pictures.computeIfAbsent(Integer.parseInt(path.substring(9, 12)), GameServer::picture);
                type = "image/jpeg";
            } else if (path.equals("/adv/don.mp3")) {
                body = mp3();
                type = "audio/mpeg";
            }
            OutputStream o = s.getOutputStream();
            o.write(((body == null ? "HTTP/1.1 404 Not Found" : "HTTP/1.1 200 OK") + "\r\nContent-Type: " + type + "\r\nContent-Length: "
                    + (body == null ? 0 : body.length) + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            if (body != null && !r[0].equals("HEAD")) o.write(body);
            o.flush();
        } catch (IOException ignored) {
        }
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c; (c = in.read()) >= 0 && c != '\n'; ) if (c != '\r') b.write(c);
        return b.toString(StandardCharsets.ISO_8859_1);
    }

    private byte[] durak(Socket x, String path, Map<String, String> q, String host) throws IOException {
        String a0 = q.getOrDefault("a0", ""), a1 = q.getOrDefault("a1", ""), a2 = q.getOrDefault("a2", "");
        String us = q.getOrDefault("us", ""), ip = x.getInetAddress().getHostAddress();
        String reply = "";
        if (path.equals("/durak/trace.aspx")) {
            append(dir.resolve("traces").resolve(a1.replaceAll("[^A-Za-z0-9_-]", "_") + ".trc"), a2);
        } else if (path.equals("/durak/log.aspx")) {
            if (a0.equals("feed")) {
                append(dir.resolve("feedback.txt"), LocalDateTime.now() + " " + us + " " + a1 + "\n");
                reply = "00";
            } else {
                append(dir.resolve("log.txt"), LocalDateTime.now() + " " + ip + " " + us + " " + a0 + " " + a1 + " " + a2 + "\n");
                if (a0.equals("log")) reply = logReply(x, host, a2.split("\\^", -1), us, ip);
            }
        } else return null;
        return reply.getBytes(StandardCharsets.UTF_8);
    }

    // OK|servDs|server|rekl|upgrade|msg|best|x|x, naming this stand-in as both hosts
    private String logReply(Socket x, String host, String[] a2, String us, String ip) throws IOException {
        if (host == null || host.isEmpty()) host = x.getLocalAddress().getHostAddress() + ":" + httpPort;
        String best;
        synchronized (this) {
            if (!a2[0].isEmpty()) {
                putStats(a2);
                StringBuilder b = new StringBuilder();
                for (Map.Entry<String, int[]> e : stats.entrySet()) {
                    b.append(e.getKey());
                    for (int v : e.getValue()) b.append('^').append(v);
                    b.append('\n');
                }
                Files.write(dir.resolve("players.txt"), b.toString().getBytes(StandardCharsets.UTF_8));
                if (!us.isEmpty() && !us.equals("user")) {
                    ids.put(ip + "|" + a2[0], us);
                    ids.put("|" + a2[0], us);
                    boolean changed = false;
                    for (Conn c : conns)
                        if (c.id.isEmpty() && c.name.length() > 1 && c.name.substring(1).equals(a2[0])) {
                            c.id = us;
                            changed = true;
                        }
                    if (changed) lists();
                }
            }
            best = best();
        }
        return "OK|" + host.replaceFirst(":\\d+$", "") + "|" + host + "|" + setting("rekl.txt") + "|"
                + setting("version.txt") + "|" + setting("message.txt") + "|" + best + "|x|x";
    }

    private void putStats(String[] f) {
        if (f.length < 2 || f[0].isEmpty()) return;
        int[] p = new int[8];
        for (int i = 0; i < 8 && i + 1 < f.length; i++) {
            try {
                p[i] = Integer.parseInt(f[i + 1].trim());
            } catch (NumberFormatException ignored) {
            }
        }
        stats.remove(f[0]);
        stats.put(f[0], p);
    }

    // for each of the 8 rows the name with the highest percentage, as name^pct^name^pct...
    private String best() {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < 8; k++) {
            String who = "-";
            int top = 0;
            for (Map.Entry<String, int[]> e : stats.entrySet())
                if (e.getValue()[k] > top) {
                    top = e.getValue()[k];
                    who = e.getKey().replaceAll("[|^\r\n]", " ");
                }
            b.append(k == 0 ? "" : "^").append(who).append('^').append(top);
        }
        return b.toString();
    }

    private String setting(String file) throws IOException {
        Path p = dir.resolve(file);
        return Files.exists(p) ? new String(Files.readAllBytes(p), StandardCharsets.UTF_8).replaceAll("[\r\n]", "").replace('|', '/').trim() : "";
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        // the app sends the name unencoded: bytes above 127 arrive as ISO-8859-1 characters
        raw = new String(raw.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            try {
                v = URLDecoder.decode(v, StandardCharsets.UTF_8);
            } catch (IllegalArgumentException ignored) {
            }
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private static synchronized void append(Path p, String s) throws IOException {
        Files.write(p, s.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
    }

    // a 320x240 JPEG of one colour with the number in seven-segment digits (no fonts needed)
    private static byte[] picture(int n) {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((n * 0.137f) % 1f, 0.55f, 0.75f));
        g.fillRect(0, 0, 320, 240);
        g.setColor(Color.WHITE);
        int[] seg = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] r = {{0, 0, 60, 12}, {48, 0, 12, 60}, {48, 60, 12, 60}, {0, 108, 60, 12}, {0, 60, 12, 60}, {0, 0, 12, 60}, {0, 54, 60, 12}};
        String s = String.format("%03d", n);
        for (int d = 0; d < 3; d++)
            for (int k = 0; k < 7; k++)
                if ((seg[s.charAt(d) - '0'] >> k & 1) != 0) g.fillRect(50 + d * 80 + r[k][0], 60 + r[k][1], r[k][2], r[k][3]);
        g.dispose();
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "jpg", b);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        return b.toByteArray();
    }

    // two seconds of silence: 77 MPEG-1 Layer III frames, 128 kbit/s, 44.1 kHz, mono, all-zero data
    private static byte[] mp3() {
        byte[] f = new byte[417 * 77];
        for (int i = 0; i < f.length; i += 417) {
            f[i] = (byte) 0xFF;
            f[i + 1] = (byte) 0xFB;
            f[i + 2] = (byte) 0x90;
            f[i + 3] = (byte) 0xC4;
        }
        return f;
    }

    // ----------------------------------------------------------------------------------- lobby

    private final class Conn {
        final Socket s;
        final int port;
        String name = "", id = "", country = ""; // name with the gender digit first
        Table table;
        int seat;
        volatile long heard = System.currentTimeMillis();

        Conn(Socket s, int port) {
            this.s = s;
            this.port = port;
        }

        void send(String t) {
            send(t.getBytes(StandardCharsets.UTF_8));
        }

        synchronized void send(byte[] b) {
            try {
                OutputStream o = s.getOutputStream();
                byte[] f = Arrays.copyOf(b, b.length + 3);
                System.arraycopy(END, 0, f, b.length, 3);
                o.write(f);
                o.flush();
            } catch (IOException e) {
                close(s); // the reader then ends and the player leaves
            }
        }
    }

    private static final class Table {
        final List<Conn> m = new ArrayList<>(); // first = the inviter
        boolean dealt;
    }

    private int listen(int port) throws IOException {
        if (port < 0) return -1;
        ServerSocket ss = new ServerSocket();
        ss.setReuseAddress(true);
        ss.bind(new InetSocketAddress(port));
        listeners.add(ss);
        int bound = ss.getLocalPort();
        daemon(() -> {
            while (!ss.isClosed()) {
                try {
                    Conn c = new Conn(ss.accept(), bound);
                    synchronized (this) {
                        conns.add(c);
                    }
                    daemon(() -> serve(c), "GameServer-conn");
                } catch (IOException ignored) {
                }
            }
        }, "GameServer-" + bound);
        return bound;
    }

    // reads frames: the payload followed by "<X>"
    private void serve(Conn c) {
        try (InputStream in = new BufferedInputStream(c.s.getInputStream())) {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            int b, p1 = -1, p2 = -1;
            while ((b = in.read()) >= 0) {
                f.write(b);
                if (b == '>' && p1 == 'X' && p2 == '<') {
                    byte[] a = f.toByteArray();
                    f.reset();
                    b = -1;
                    frame(c, Arrays.copyOf(a, a.length - 3));
                }
                p2 = p1;
                p1 = b;
            }
        } catch (IOException ignored) {
        }
        leave(c);
    }

    private synchronized void frame(Conn c, byte[] p) {
        c.heard = System.currentTimeMillis();
        if (p.length < 4) return;
        String s = new String(p, StandardCharsets.UTF_8), cmd = s.substring(0, 4);
        String[] f = s.split("_", -1);
        if (p.length == 4) {
            switch (cmd) {
                case "ping":
                    c.send("pong");
                    return;
                case "pong":
                case "conf": // a client's ack after each move
                case "over": // a client's ack of play_
                    return;
                case "stop":
                    close(c.s);
                    return;
            }
        } else switch (cmd) {
            case "name":
                c.name = s.substring(5);
                String n = c.name.length() > 1 ? c.name.substring(1) : "";
                String id = ids.get(c.s.getInetAddress().getHostAddress() + "|" + n);
                c.id = id != null ? id : ids.getOrDefault("|" + n, c.id);
                c.send("coun");
                lists();
                return;
            case "coun":
                c.country = s.substring(5).replace('_', ' ');
                lists();
                return;
            case "list":
                return;
            case "invi":
                invite(c, f, p);
                return;
            case "join":
                join(c, f, p);
                return;
            case "play":
                deal(c, f);
                return;
            case "frie":
                if (c.table == null) return;
                int i = s.indexOf("||"); // frie_<g><name>||<devId>|
                if (i > 0) learn(c, s.substring(i + 2).replaceAll("\\|.*", ""));
                for (Conn o : c.table.m)
                    if (o != c && !o.id.isEmpty()) c.send("frie_" + o.name + "||" + o.id + "|");
                break;
        }
        relay(c, p);
    }

    // everything else from a table member goes to the other members; voice only to its seat
    private void relay(Conn c, byte[] p) {
        if (c.table == null) return;
        boolean audi = p.length > 7 && new String(p, 0, 5, StandardCharsets.ISO_8859_1).equals("audi_");
        for (Conn o : c.table.m)
            if (o != c && (!audi || p[7] == '0' || p[7] == '0' + o.seat)) o.send(p);
    }

    private void learn(Conn c, String id) {
        if (id.isEmpty() || id.equals(c.id)) return;
        c.id = id;
        if (c.name.length() > 1) ids.put(c.s.getInetAddress().getHostAddress() + "|" + c.name.substring(1), id);
        lists();
    }

    // invi_<from>_<g><name>_<to>: to every connection of device <to> (lobby and invite service)
    private void invite(Conn c, String[] f, byte[] p) {
        if (f.length < 4) return;
        learn(c, f[1]);
        invites.put(f[1] + "_" + f[3], c);
        boolean sent = false;
        for (Conn o : conns)
            if (o != c && !f[3].isEmpty() && o.id.equals(f[3])) {
                o.send(p);
                sent = true;
            }
        if (!sent) c.send("join_" + f[1] + "_0_" + f[3]); // nobody to ask: a refusal
    }

    // join_<from>_<1|0>_<to>: back to the inviter; a yes seats the answering connection at its table
    private void join(Conn c, String[] f, byte[] p) {
        if (f.length < 4) return;
        learn(c, f[3]);
        Conn inv = invites.get(f[1] + "_" + f[3]);
        if (inv == null || !conns.contains(inv))
            for (Conn o : conns) if (o != c && o.id.equals(f[1])) inv = o;
        // gone, or the device already sits at that table (mode 1 answers every list; the invite
        // service of a device that accepted in its join dialog still refuses after 30 s)
        if (inv == null || !conns.contains(inv) || (inv.table != null && inv.table.m.stream().anyMatch(o -> o.id.equals(f[3])))) return;
        if (!f[2].equals("1")) {
            inv.send(p);
            return;
        }
        Table t = inv.table;
        if (t == null) {
            t = new Table();
            t.m.add(inv);
            inv.table = t;
        }
        if (t.m.size() >= 4 || t.dealt) {
            inv.send("join_" + f[1] + "_0_" + f[3]);
            return;
        }
        leaveTable(c);
        t.m.add(c);
        c.table = t;
        invites.remove(f[1] + "_" + f[3]);
        inv.send(p);
        StringBuilder b = new StringBuilder("stol_" + t.m.size() + "_");
        for (Conn o : t.m) b.append(o.name.length() > 1 ? o.name.substring(1) : "").append('_');
        for (Conn o : t.m) o.send(b.toString());
        lists();
    }

    // play_<P>_<D>_<lost> from a member: deal; the sender is seat 1, the others 3, 4, 2 in table order
    private void deal(Conn c, String[] f) {
        Table t = c.table;
        if (t == null) return;
        List<Conn> order = new ArrayList<>(t.m);
        order.remove(c);
        order.add(0, c);
        String[] names = {"", "", "", ""};
        int[] seats = {1, 3, 4, 2};
        for (int i = 0; i < order.size() && i < 4; i++) {
            order.get(i).seat = seats[i];
            names[seats[i] - 1] = order.get(i).name;
        }
        List<Integer> deck = new ArrayList<>();
        for (int i = 0; i < 36; i++) deck.add(i);
        Collections.shuffle(deck);
        StringBuilder d = new StringBuilder();
        for (int v : deck) d.append(v < 10 ? "0" : "").append(v);
        String m = (f.length >= 4 ? f[1] + "_" + f[2] + "_" + f[3] : "0_0_0") + "_" + d + "_" + String.join("_", names);
        t.dealt = true;
        for (Conn o : order) if (o.seat > 0) o.send("play_" + o.seat + "_" + m);
    }

    private synchronized void leave(Conn c) {
        close(c.s);
        if (!conns.remove(c)) return;
        leaveTable(c);
        invites.values().removeIf(v -> v == c);
        lists();
    }

    // the others get fish; a table that has not played yet, or has one player left, breaks up
    private void leaveTable(Conn c) {
        Table t = c.table;
        if (t == null) return;
        t.m.remove(c);
        c.table = null;
        c.seat = 0;
        for (Conn o : t.m) o.send("fish");
        if (!t.dealt || t.m.size() < 2) {
            for (Conn o : t.m) {
                o.table = null;
                o.seat = 0;
            }
            t.m.clear();
        }
    }

    // list_<g><name>_<rating>_<devId>_... of the players on a port not at a table, to each of them
    private void lists() {
        for (ServerSocket ss : listeners) {
            int port = ss.getLocalPort();
            StringBuilder b = new StringBuilder("list");
            Set<String> seen = new HashSet<>(); // one entry a device, none for a device at a table
            for (Conn o : conns) if (o.table != null) seen.add(o.id);
            for (Conn o : conns)
                if (o.port == port && o.table == null && !o.name.isEmpty() && (o.id.isEmpty() || seen.add(o.id)))
                    b.append('_').append(o.name).append('_').append(rating(o)).append('_').append(o.id);
            for (Conn o : conns) if (o.port == port && o.table == null && !o.name.isEmpty()) o.send(b.toString());
        }
    }

    // the best of the player's two win rates against people, and the country it answered to coun
    private String rating(Conn o) {
        int[] p = stats.get(o.name.length() > 1 ? o.name.substring(1) : "");
        int r = p == null ? 0 : Math.max(p[3], p[7]);
        return ((r > 0 ? r + " % " : "") + o.country).trim().replace('_', ' ');
    }

    private synchronized void ping() {
        long now = System.currentTimeMillis();
        for (Conn c : conns)
            if (now - c.heard > 65000) close(c.s); // no answer to three pings: the reader ends and it leaves
            else c.send("ping");
    }

    private static void daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        t.start();
    }

    private static void close(java.io.Closeable s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
