// Stand-in for a remote Bluetooth device: its insecure RFCOMM socket connects over loopback TCP.
package radio;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.util.UUID;

/** Robolectric's device shadow; createInsecureRfcommSocketToServiceRecord aims at the device's MAC. */
@Implements(BluetoothDevice.class)
public class LoopbackBluetoothDevice extends ShadowBluetoothDevice {
    @RealObject private BluetoothDevice device;

    @Implementation
    protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) {
        // The UUID is ignored; Android looks it up by SDP.
        BluetoothSocket s = LoopbackBluetoothSocket.create();
        ((LoopbackBluetoothSocket) Shadow.extract(s)).target = device.getAddress();
        return s;
    }
}
