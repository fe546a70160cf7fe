package ga.qu.pk.go;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import ga.qu.pk.G;
import ga.qu.pk.controls.La;

/**
 * Bluetooth broadcasts of dlgJoinB. 0: discovery, a found device is added to the list, and at the
 * end of a round the whole list is redrawn. 1: adapter state, once it is on this device asks to be
 * discoverable (MainActivity.onActivityResult then starts Accept and Discover).
 */
public final class BtReceiver extends BroadcastReceiver {

    public final dlgJoinB dialog;
    public final int kind;

    /**
     * kind 0 handles discovery broadcasts; any other kind is handled as adapter state.
     */
    public BtReceiver(dlgJoinB dialog, int kind) {
        super();
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * Asks the user to make this device discoverable for dlgJoinB.DURATION seconds; the answer
     * comes to MainActivity.onActivityResult with request code dlgJoinB.DISCOVER.
     */
    static void AskDiscoverable(dlgJoinB d) {
        try{
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_DISCOVERABLE);
            intent.putExtra(BluetoothAdapter.EXTRA_DISCOVERABLE_DURATION, dlgJoinB.DURATION);
            ((Activity) d.getContext()).startActivityForResult(intent, dlgJoinB.DISCOVER);
        }catch(SecurityException e){
            G.MessageInt(La.bt_perm, 1);
        }catch(Throwable tr){
            G.Dbg("djbrd", tr.getMessage());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            String action = intent.getAction();
            switch (kind) {
                case 0:
                    if(BluetoothDevice.ACTION_FOUND.equals(action)){
                        // A broadcast that carries no device is dropped.
                        BluetoothDevice dev = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        if(dev == null) {
                            return;
                        }
                        String name;
                        try{
                            // On newer Android, reading the name needs the Bluetooth connect
                            // permission; without it the player is told.
                            name = dev.getName();
                        }catch(SecurityException e){
                            G.MessageInt(La.bt_perm, 1);
                            return;
                        }
                        // devices without a name cannot be picked from the list
                        if(name == null) {
                            return;
                        }
                        // found keeps each device once across repeated ACTION_FOUND, but the list
                        // row is redrawn each time.
                        if(!dialog.found.contains(dev)) {
                            dialog.found.add(dev);
                        }
                        dialog.list.SetBtOne(dev);
                    }else if(BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)){
                        // flag is cleared when a discovery round ends, before the list is rebuilt
                        // from found.
                        dialog.flag = false;
                        dialog.list.SetB(dialog.found);
                    }
                    break;
                default:
                    // Other states are ignored; the default -1 never equals STATE_ON.
                    if(BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)
                            && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_ON){
                        // once per dialog
                        try{
                            // Unregistering first stops a later STATE_ON from asking again; the
                            // error from an already removed receiver is ignored.
                            context.unregisterReceiver(this);
                        }catch(Throwable ignore){
                        }
                        AskDiscoverable(dialog);
                    }
                    break;
            }
        }catch(Throwable tr){
            G.Dbg("djbr", tr.getMessage());
        }
    }
}
