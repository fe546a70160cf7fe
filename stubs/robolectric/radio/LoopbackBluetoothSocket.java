// Stand-in for an RFCOMM socket between instances: a loopback TCP socket.
package radio;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;

/**
 * Robolectric's socket shadow (pipes); a socket to a device announced in the Radio folder (target,
 * its MAC) or one taken by a loopback listener carries its bytes over TCP instead.
 */
@Implements(BluetoothSocket.class)
public class LoopbackBluetoothSocket extends ShadowBluetoothSocket {
    String target;
    volatile Socket tcp;

    static BluetoothSocket create() {
        return ReflectionHelpers.callStaticMethod(ShadowBluetoothSocket.class, "create",
                ClassParameter.from(BluetoothDevice.class, null));
    }

    @Implementation
    @Override
    protected void connect() throws IOException {
        if (target == null) {
            super.connect();
            return;
        }
        // The service UUID plays no part. The peer is found only by the announcement under its
        // MAC, and a missing one fails at once.
        String text = Radio.get("bt_" + target);
        if (text == null) throw new IOException("read failed, socket might closed or timeout");
        tcp = new Socket(InetAddress.getLoopbackAddress(), Integer.parseInt(text.split("\n")[1].trim()));
    }

    @Implementation
    @Override
    protected InputStream getInputStream() {
        // A failure is rethrown as IllegalStateException, while Android's getInputStream throws
        // IOException. getOutputStream below does the same.
        try {
            return tcp != null ? tcp.getInputStream() : super.getInputStream();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    @Override
    protected OutputStream getOutputStream() {
        try {
            return tcp != null ? tcp.getOutputStream() : super.getOutputStream();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    @Override
    protected boolean isConnected() {
        return tcp != null ? !tcp.isClosed() : super.isConnected();
    }

    @Implementation
    @Override
    protected void close() throws IOException {
        if (tcp != null) tcp.close();
        super.close();
    }
}
