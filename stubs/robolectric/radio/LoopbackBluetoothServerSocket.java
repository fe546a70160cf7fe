// Stand-in for an RFCOMM listener between instances: a loopback TCP server socket.
package radio;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothServerSocket;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

/** Robolectric's server socket shadow; once opened by LoopbackBluetoothAdapter it accepts TCP. */
@Implements(BluetoothServerSocket.class)
public class LoopbackBluetoothServerSocket extends ShadowBluetoothServerSocket {
    private ServerSocket tcp;
    private String key;

    void open(String name, String mac) throws IOException {
        tcp = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        key = "bt_" + mac;
        Radio.put(key, name + "\n" + tcp.getLocalPort());
    }

    @Implementation
    @Override
    protected BluetoothSocket accept(int timeout) throws IOException {
        // Once opened, the timeout is ignored: this waits on the TCP listener until a peer
        // connects, where Android's accept throws IOException when the timeout passes.
        if (tcp == null) return super.accept(timeout);
        BluetoothSocket s = LoopbackBluetoothSocket.create();
        ((LoopbackBluetoothSocket) Shadow.extract(s)).tcp = tcp.accept();
        return s;
    }

    @Implementation
    @Override
    protected void close() throws IOException {
        if (tcp != null) {
            Radio.remove(key);
            tcp.close();
        }
        super.close();
    }
}
