// Stand-in for the air between two running instances: a shared folder where each announces itself.
package radio;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The rendezvous of the radio stand-ins: files in -Dradio.dir (default /tmp/durak-radio), one a
 * service ("nsd_<service name>" holding its port) or a Bluetooth listener ("bt_<MAC>" holding its
 * name and port). Each instance writes and deletes only its own files.
 */
public final class Radio {
    private Radio() {}

    static File dir() {
        File d = new File(System.getProperty("radio.dir", "/tmp/durak-radio"));
        d.mkdirs();
        return d;
    }

    static void put(String key, String text) {
        try {
            File f = new File(dir(), key);
            Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
            f.deleteOnExit();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static void remove(String key) {
        new File(dir(), key).delete();
    }

    /** The text of an announcement, or null. */
    static String get(String key) {
        try {
            return new String(Files.readAllBytes(new File(dir(), key).toPath()), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    /** Keys with the prefix, the prefix cut off. */
    static List<String> list(String prefix) {
        List<String> out = new ArrayList<>();
        String[] names = dir().list();
        if (names != null) for (String n : names) if (n.startsWith(prefix)) out.add(n.substring(prefix.length()));
        return out;
    }
}
