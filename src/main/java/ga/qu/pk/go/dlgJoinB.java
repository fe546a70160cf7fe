/*
 * Runs the Bluetooth form of the join dialog. Where the platform still allows it, it switches the
 * adapter on, listens on an RFCOMM server socket for incoming players and scans for nearby
 * devices. Discover and Accept each first tear down their receiver, socket and thread. Called with
 * false they only stop, and with true they restart unless already running. OnList picks a device
 * by name from two device lists, and button 11 then stops both activities and hands that device to
 * a JoinTask. The server socket is static, so every instance shares it.
 */
package ga.qu.pk.go;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothServerSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;

import ga.qu.pk.G;
import ga.qu.pk.controls.La;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final public class dlgJoinB extends dlgJ
{
//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------- static

    final static UUID uuid = UUID.fromString("00001300-0000-1000-8000-240822011607");
    /**
     * DURATION is in seconds: 10 * 60 = 600.
     */
    final static public int DURATION = 10 * 60, DISCOVER = 0x4178; //DURATION = 10 minutes discoverable

//---------------------------------------------------------------------------------------------
//----------------------------------------------- BluetoothAccept, BluetoothOff + GetAdapter

    static BluetoothServerSocket serSock;
    /**
     * Returns null when the system service lookup throws, so every caller has to check for null.
     */
    private static BluetoothAdapter GetAdapter()
    {
        BluetoothAdapter adapt = null;
        try {
            adapt = ((BluetoothManager) G.game.getContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        }
        catch (Throwable e) {G.Dbg("djbga", e.getMessage());}
        return adapt;
    }
    public static void BtOff()
    {
        try { // API33 - unable to turn bt off
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
            {
                BluetoothAdapter adapt = dlgJoinB.GetAdapter();
                if (adapt != null && adapt.isEnabled())
                {
                    // A running scan is cancelled before disabling. A SecurityException from a
                    // missing permission is ignored, while any other failure shows the permission
                    // message.
                    try {
                        if (adapt.isDiscovering()) adapt.cancelDiscovery();
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) adapt.disable(); }//disabled for Android 33+
                    catch (SecurityException ignore) {}
                }
            }//End of For SDK33
        }
        catch (Throwable e) {G.MessageInt(La.bt_perm, 1);}
    }

//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------ constr

    boolean flag = false;
    /**
     * Null when no adapter is available; the constructor then returns early and Discover skips
     * cancelling the scan.
     */
    final BluetoothAdapter adapter;
    /**
     * OnList searches these in this order, found before found2, and the first name match wins.
     */
    final List<BluetoothDevice> found = new ArrayList<>(), found2 = new ArrayList<>();
    /**
     * Kept so Discover can unregister it before registering a new one.
     */
    BroadcastReceiver brDisc = null;

    public dlgJoinB()
    {
        super(1);
        adapter = GetAdapter();
        // Without an adapter the dialog stays idle: no state receiver is registered and the
        // adapter is not switched on.
        if (adapter == null) return;
        try { // API33 - unable to turn bt on
            // The adapter takes the player's name, since OnList matches peers by their device
            // name.
            try { adapter.setName(G.name); } catch (SecurityException e) {}
            // The receiver in mode 1 drives the next step once the adapter reports that it turned
            // on.
            getContext().registerReceiver(new BtReceiver(this, 1), new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            // an adapter that is on already sends no state change
            if (adapter.isEnabled()) BtReceiver.AskDiscoverable(this);
            else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) try { adapter.enable(); } catch (SecurityException ignore) {} //disabled for Android 33+
        }
        catch (Throwable e) {G.MessageInt(La.bt_perm, 1);}
    }

//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------- Discover + Accept

    private BluetoothDevice device = null;

    @Override public void Discover(boolean start)
    {
        if (start && discover != null) return; //running ok

        //discoverByState
        if (adapter != null)
        {
            try {
                if (adapter.isDiscovering())
                    adapter.cancelDiscovery(); }
            catch (SecurityException ignore) {}
        }

        // Unregistering a null or unregistered receiver throws; the catch lets this teardown run
        // in any state, including the first start.
        try {getContext().unregisterReceiver(brDisc);} catch (Throwable e) {}
        brDisc = null;
        try {discover.interrupt();} catch (Throwable e) {}
        discover = null;

        if (!start) return; //canceled

        //discoverExec
        list.Clear();
        // The receiver in mode 0 handles found devices and the end of a scan; it is registered
        // before the scanning thread starts.
        brDisc = new BtReceiver(this, 0);
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        getContext().registerReceiver(brDisc, filter);
       (discover = new ListenerThread(this, 1)).start();
    }

    @Override public void Accept(boolean start)
    {
        if (start && accept != null) return; //running ok

        //acceptByState
        try {serSock.close();} catch (Throwable e) {}
        serSock = null;
        try {accept.interrupt();} catch (Throwable e) {}
        accept = null;

        if (!start) return; //canceled

        //acceptExec
        try {serSock = adapter.listenUsingInsecureRfcommWithServiceRecord("Durak", uuid);}
            //listenUsingInsecureRfcommWithServiceRecord - pairing without confirmation !!!
            catch (SecurityException | IOException ignore) {}
        if (serSock == null) //it is possible
        {
            // With no socket, no thread is started and accept stays null, so a later Accept(true)
            // tries again.
            G.Err("djba", "ss_0");
            return;
        }
        (accept = new ListenerThread(this, 0)).start();
    }

//----------------------------------------------------------------------------------- Connect

    final void onPermissionDenied()
    {
        // Shows the permission message, then treats the join as rejected.
        G.MessageInt(La.bt_perm, 1);
        Rejected();
    }

    private void Connect(BluetoothDevice aDev) {
        // Listening and scanning stop before the outgoing join, because a running scan slows a
        // Bluetooth connection.
        Accept(false);
        Discover(false);
        if (list != null) list.Clear();
       (new JoinTask(this, aDev, 0)).start();
    }

//-------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------- dlgJ

    @Override public void OnButton(View btn, int idx)
    {
        super.OnButton(btn, idx);
        switch (idx)
        {
        // Button 11 joins the device picked in the list; with nothing picked it counts as a
        // rejection.
        case 11: {
            if (device == null) Rejected();
            else Connect(device); }
           break;
        }
    }

    @Override public void OnList(String idx)
    {
        try {
            super.OnList(idx);
            // Cleared first, so a name that matches no device leaves nothing selected.
            device = null;
            for (BluetoothDevice d : found)
            {
                String name;
                // A SecurityException here ends the search with device still null.
                try {name = d.getName(); }
                catch (SecurityException e) {G.MessageInt(La.bt_perm, 1); return;}
                if (name != null && idx.compareTo(name) == 0) //devices without a name are skipped
                {
                    device = d;
                    return;
                }
            }
            for (BluetoothDevice d : found2)
            {
                String name;
                try {name = d.getName(); }
                catch (SecurityException e) {G.MessageInt(La.bt_perm, 1); return;}
                if (name != null && idx.compareTo(name) == 0)
                {
                    device = d;
                    return;
                }
            }
        }
        catch (Throwable e) {G.Exc("djbol", e);}
    }
}
