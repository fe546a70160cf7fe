/*
 * Runs one background job per thread, chosen by taskId, against the view in layout and the object
 * in target. Jobs 0 and 1 join a host, by Bluetooth RFCOMM and by TCP to a discovered service
 * respectively. Each sends an "invi_" request, checks that the reply accepts it, parks the socket
 * in the first free slot of G.sock3, G.sock4 and G.sock2, and updates the matching dialog. Job 2
 * sends "play_" to every connected slot, waits for G.flag to fall, then starts the game locally as
 * seat 1. Any other id posts two UI tasks to the main looper, 1.5 s apart.
 */
package ga.qu.pk.go;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.net.nsd.NsdServiceInfo;
import android.widget.RelativeLayout;

import ga.qu.pk.G;
import ga.qu.pk.controls.ListUpdateTask;
import ga.qu.pk.dlg.NewGameTask;

import java.net.Socket;

public final class JoinTask extends Thread
{
    /**
     * Its type depends on taskId: BluetoothDevice for 0, NsdServiceInfo for 1, any object whose
     * string form is appended to "play_N_" for 2, and String[] otherwise. A mismatch throws
     * ClassCastException inside run.
     */
    public final Object target;
    /**
     * Cast in run to dlgJoinB for job 0, dlgJoinW for job 1 and GameO for every other id.
     */
    public final RelativeLayout layout;
    /**
     * Values other than 0, 1 and 2 all take the default branch.
     */
    public final int taskId;

    public JoinTask(RelativeLayout layout, Object target, int taskId)
    {
        super();
        this.taskId = taskId;
        this.layout = layout;
        this.target = target;
    }

    /**
     * Puts butR1 back into the dialog, sets its resource to 2 and brings prog in front of it. If
     * butR1 still has a parent, addView throws IllegalStateException. A layout that is not a
     * dlgJoinW throws ClassCastException. Both go to G.Exc instead of escaping.
     */
    public static void showWifiProgress(JoinTask task)
    {
        RelativeLayout view = task.layout;

        try
        {
            dlgJoinW dialog = (dlgJoinW)view;
            dialog.addView(dialog.butR1);
            dialog.butR1.SetResource(2);
            dialog.bringChildToFront(dialog.prog);
        }
        catch (Throwable t)
        {
            G.Exc("djbc2", t);
        }
    }

    /**
     * Bluetooth counterpart of showWifiProgress, with the same steps and failure handling on a
     * dlgJoinB.
     */
    public static void showBluetoothProgress(JoinTask task)
    {
        RelativeLayout view = task.layout;

        try
        {
            dlgJoinB dialog = (dlgJoinB)view;
            dialog.addView(dialog.butR1);
            dialog.butR1.SetResource(2);
            dialog.bringChildToFront(dialog.prog);
        }
        catch (Throwable t)
        {
            G.Exc("djbcn", t);
        }
    }

    @Override
    public final void run()
    {
        // Declared outside the try so the outer catch can close it. If the failure came before
        // assignment, that close throws on null and the empty catch swallows it.
        BluetoothSocket sbt = null;
        switch(taskId)
        {
            case 0:
                try
                {
                    try
                    {
                        // Creates the socket for the dlgJoinB.uuid service record without
                        // requiring an authenticated link. A SecurityException here is reported as
                        // a permission problem, not as a rejection.
                        sbt = ((BluetoothDevice)target).
                        createInsecureRfcommSocketToServiceRecord(dlgJoinB.uuid);
                    }
                    catch(SecurityException e)
                    {
                        ((dlgJoinB)layout).onPermissionDenied();
                        break;
                    }
                    if(sbt == null)
                    {
                        ((dlgJoinB)layout).Rejected();
                        break;
                    }
                    try
                    {
                        // Blocks this thread until the link is up or fails. Every failure closes
                        // the socket and reports Rejected.
                        sbt.connect();
                    }
                    catch(SecurityException e)
                    {
                        try
                        {
                            sbt.close();
                        }
                        catch(Throwable ti)
                        {}
                        ((dlgJoinB)layout).Rejected();
                        break;
                    }
                    catch(Throwable ti)
                    {
                        try
                        {
                            sbt.close();
                        }
                        catch(Throwable t)
                        {}
                        ((dlgJoinB)layout).Rejected();
                        break;
                    }
                    // The request is "invi_", then "1" or "0" for G.gender, then G.name with no
                    // separator; gender true and name "xyz" give "invi_1xyz". A false return from
                    // GameO.Write is treated as a send failure.
                    if(!GameO.Write(("invi_" + (G.gender ? "1" : "0") + G.name).
                    getBytes(), sbt.getOutputStream()))
                    {
                        try
                        {
                            sbt.close();
                        }
                        catch(Throwable t)
                        {}
                        ((dlgJoinB)layout).Rejected();
                        break;
                    }
                    byte[] data = GameO.Read(sbt.getInputStream());
                    // The last three bytes of a reply are excluded from its text. The remaining
                    // text must be at least 8 characters: an 11-byte reply gives l = 8 and passes,
                    // a 10-byte reply gives 7 and is rejected.
                    int l = data.length - 3;
                    if(l < 8)
                    {
                        try
                        {
                            sbt.close();
                        }
                        catch(Throwable t)
                        {}
                        ((dlgJoinB)layout).Rejected();
                        break;
                    }
                    // The limit -1 keeps trailing empty fields, so "a_b_" yields three fields with
                    // an empty third field, and that fails the acceptance test. msg[1] is the name
                    // shown in the chosen slot.
                    String[] msg = new String(data, 0, l).split("_", -1);
                    if(msg.length < 3)
                    {
                        try
                        {
                            sbt.close();
                        }
                        catch(Throwable t)
                        {}
                        ((dlgJoinB)layout).Rejected();
                        break;
                    }
                    // the third field is "1" when the invitation was accepted
                    if(msg[2].compareTo("1") != 0)
                    {
                        try
                        {
                            sbt.close();
                        }
                        catch(Throwable t)
                        {}
                        ((dlgJoinB)layout).Rejected();
                        break;
                    }
                    // Slots are tried in the order 3, 4, 2, and only slot 3 sets state to 6. When
                    // all three are already set, no slot changes, but refreshJoinState and the
                    // butR1 check below still run.
                    if(G.sock3 == null)
                    {
                        ((dlgJoinB)layout).state = 6;
                        G.sock3 = sbt;
                        ((dlgJoinB)layout).name3 = msg[1];
                        ((dlgJoinB)layout).updateSlotThree();
                        ((dlgJoinB)layout).updateSlotThreeView();
                        ((dlgJoinB)layout).showSlotThree(true);
                        ((dlgJoinB)layout).Discover(true);
                    }
                    else
                        if(G.sock4 == null)
                        {
                            G.sock4 = sbt;
                            ((dlgJoinB)layout).name4 = msg[1];
                            ((dlgJoinB)layout).updateSlotFour();
                            ((dlgJoinB)layout).updateSlotFourView();
                            ((dlgJoinB)layout).showSlotFour(true);
                            ((dlgJoinB)layout).Discover(true);
                        }
                        else
                            if(G.sock2 == null)
                            {
                            G.sock2 = sbt;
                            ((dlgJoinB)layout).name2 = msg[1];
                            ((dlgJoinB)layout).updateSlotTwo();
                            ((dlgJoinB)layout).updateSlotTwoView();
                            ((dlgJoinB)layout).showSlotTwo(true);
                        }
                    ((dlgJoinB)layout).refreshJoinState(false);
                    // This code runs off the UI thread, so the NewGameTask is posted to the main
                    // looper. It is posted only when butR1 has been detached from the dialog.
                    if(((dlgJoinB)layout).butR1.getParent() == null)
                        (new android.os.Handler(((dlgJoinB)layout).getContext().getMainLooper())).post(new NewGameTask(this, 4));
                }
                catch(Throwable t)
                {
                    try
                    {
                        sbt.close();
                    }
                    catch(Throwable t2)
                    {}
                    ((dlgJoinB)layout).Rejected();
                    // Any unexpected throwable, including a null reply from GameO.Read, ends here:
                    // the socket is closed and Rejected is reported.
                    G.Exc("djbc", t);
                }
                break;
            case 1:
            {
                Socket sw;
                try
                {
                    // This constructor connects at once, blocking until the host at the service's
                    // address and port answers or the attempt fails.
                    sw = new Socket(((NsdServiceInfo)target).getHost(),
                    ((NsdServiceInfo)target).getPort());
                }
                catch(Throwable t)
                {
                    // A failed connect is first reported with onConnectFailed. Only if that call
                    // itself throws does the code fall back to Rejected and log through G.Dbg.
                    try
                    {
                        ((dlgJoinW)layout).onConnectFailed();
                    }
                    catch(Throwable t2)
                    {
                        ((dlgJoinW)layout).Rejected();
                        G.Dbg("djwc", t2.getMessage());
                    }
                    break;
                }
                try
                {
                    // Same request, length check, field check and slot order as the Bluetooth
                    // branch, with dlgJoinW as the dialog.
                    if(!GameO.Write(("invi_" + (G.gender ? "1" : "0") + G.name).
                    getBytes(), sw.getOutputStream()))
                    {
                        try
                        {
                            sw.close();
                        }
                        catch(Throwable t)
                        {}
                        ((dlgJoinW)layout).Rejected();
                        break;
                    }
                    byte[] data = GameO.Read(sw.getInputStream());
                    int l = data.length - 3;
                    if(l < 8)
                    {
                        try
                        {
                            sw.close();
                        }
                        catch(Throwable t)
                        {}
                        ((dlgJoinW)layout).Rejected();
                        break;
                    }
                    String[] msg = new String(data, 0, l).split("_", -1);
                    if(msg.length < 3)
                    {
                        try
                        {
                            sw.close();
                        }
                        catch(Throwable t)
                        {}
                        ((dlgJoinW)layout).Rejected();
                        break;
                    }
                    if(msg[2].compareTo("1") != 0)
                    {
                        try
                        {
                            sw.close();
                        }
                        catch(Throwable t)
                        {}
                        ((dlgJoinW)layout).Rejected();
                        break;
                    }
                    if(G.sock3 == null)
                    {
                        ((dlgJoinW)layout).state = 6;
                        G.sock3 = sw;
                        ((dlgJoinW)layout).name3 = msg[1];
                        ((dlgJoinW)layout).updateSlotThree();
                        ((dlgJoinW)layout).updateSlotThreeView();
                        ((dlgJoinW)layout).showSlotThree(true);
                        ((dlgJoinW)layout).Discover(true);
                    }
                    else
                        if(G.sock4 == null)
                        {
                            G.sock4 = sw;
                            ((dlgJoinW)layout).name4 = msg[1];
                            ((dlgJoinW)layout).updateSlotFour();
                            ((dlgJoinW)layout).updateSlotFourView();
                            ((dlgJoinW)layout).
                            showSlotFour(true);
                            ((dlgJoinW)layout).Discover(true);
                        }
                        else
                            if(G.sock2 == null)
                            {
                            G.sock2 = sw;
                            ((dlgJoinW)layout).name2 = msg[1];
                            ((dlgJoinW)layout).updateSlotTwo();
                            ((dlgJoinW)layout).updateSlotTwoView();
                            ((dlgJoinW)layout).showSlotTwo(true);
                        }
                    ((dlgJoinW)layout).refreshJoinState(false);
                    // Same main-thread post as the Bluetooth branch, with task code 6 instead of
                    // 4.
                    if(((dlgJoinW)layout).butR1.getParent() == null)
                        (new android.os.Handler(((dlgJoinW)layout).getContext().getMainLooper())).post(new NewGameTask(this, 6));
                }
                catch(Throwable t)
                {
                    try
                    {
                        sw.close();
                    }
                    catch(Throwable t2)
                    {}
                    ((dlgJoinW)layout).Rejected();
                    G.Dbg("djwc", t.getMessage());
                }
                break;
            }
            case 2:
                try
                {
                    // Each connected slot N receives "play_N_" plus target, so every peer learns
                    // its own seat number. This device takes seat 1 at the end of this branch.
                    if(G.sock2 != null)
                        GameO.WriteBuf(("play_2_" + target).getBytes(), G.sock2);
                    if(G.sock3 != null)
                        GameO.WriteBuf(("play_3_" + target).getBytes(), G.sock3);
                    if(G.sock4 != null)
                        GameO.WriteBuf(("play_4_" + target).getBytes(), G.sock4);
                    int tries = 10;
                    // Polls at most 10 times at 1 s intervals while G.flag > 1. The slot readers
                    // in SocketTask decrement G.flag for each "over" reply, so three acknowledging
                    // peers usually end the wait early.
                    while(tries-- > 0 && G.flag > 1)
                    {
                        try
                        {
                            Thread.sleep(1000);
                        }
                        catch(Throwable t)
                        {}
                    }
                    ((GameO)layout).Read1(false);
                    ((GameO)layout).Read2(false);
                    ((GameO)layout).Read3(false);
                    ((GameO)layout).Read4(false);
                    ((GameO)layout).MsgPlay(("play_1_" + target).split("_", -1));
                }
                catch(Throwable t)
                {
                    G.Exc("gotn2", t);
                }
                break;
            default:
                try
                {
                    (new android.os.Handler(((GameO)layout).getContext().getMainLooper())).
                    post(new NewGameTask(layout, 3));
                    try
                    {
                        Thread.sleep(1500);
                    }
                    catch(Throwable t)
                    {}
                    (new android.os.Handler(((GameO)layout).getContext().getMainLooper())).
                    post(new ListUpdateTask(3, this, (String[])target));
                }
                catch(Throwable t)
                {
                    G.Exc("gomp", t);
                }
        }
    }
}
