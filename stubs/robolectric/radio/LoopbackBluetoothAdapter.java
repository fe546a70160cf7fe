// Stand-in for the Bluetooth radio between instances: discovery finds the listeners in the Radio folder.
package radio;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;
import android.os.ParcelUuid;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothServerSocket;

import java.io.IOException;
import java.util.UUID;

/**
 * Robolectric's adapter shadow with a fake MAC address of this instance; an RFCOMM listener takes
 * loopback TCP connections and is announced (name, port) in the Radio folder; a discovery
 * broadcasts ACTION_FOUND for every other announced listener, then ACTION_DISCOVERY_FINISHED.
 */
@Implements(BluetoothAdapter.class)
public class LoopbackBluetoothAdapter extends ShadowBluetoothAdapter {
    static final String MAC;
    static {
        long pid = ProcessHandle.current().pid();
        // Unlike Android's own adapter address, this comes from the low 24 bits of the pid: pid
        // 70000 gives 02:00:00:01:11:70.
        MAC = String.format("02:00:00:%02X:%02X:%02X", (pid >> 16) & 255, (pid >> 8) & 255, pid & 255);
    }

    @Implementation
    @Override
    protected String getAddress() {
        return MAC;
    }

    @Implementation
    @Override
    protected BluetoothServerSocket listenUsingInsecureRfcommWithServiceRecord(String name, UUID uuid) {
        BluetoothServerSocket ss = ShadowBluetoothServerSocket.newInstance(BluetoothSocket.TYPE_RFCOMM, false, false, new ParcelUuid(uuid));
        try {
            ((LoopbackBluetoothServerSocket) Shadow.extract(ss)).open(getName(), MAC);
        } catch (IOException e) {
            // Android throws IOException here; this gives null instead.
            return null;
        }
        return ss;
    }

    /** A round takes a few seconds, as on a phone; cancelDiscovery ends it without results. */
    @Implementation
    @Override
    protected boolean startDiscovery() {
        if (!super.startDiscovery()) return false;
        new Thread(() -> {
            try {
                Thread.sleep(3000);
            } catch (InterruptedException e) {
                return;
            }
            if (!isDiscovering()) return;
            for (String mac : Radio.list("bt_")) {
                String text = Radio.get("bt_" + mac);
                if (mac.equals(MAC) || text == null) continue;
                BluetoothDevice dev = getRemoteDevice(mac);
                ((ShadowBluetoothDevice) Shadow.extract(dev)).setName(text.split("\n")[0]);
                RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND)
                        .putExtra(BluetoothDevice.EXTRA_DEVICE, dev).putExtra(BluetoothDevice.EXTRA_NAME, dev.getName()));
            }
            cancelDiscovery();
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        }, "discovery").start();
        return true;
    }
}
