/*
 * Runs the online form of the join dialog, using the same invi, join and play messages through
 * GameO as dlgJoinF. The constructor passes port and ports to G.Connect, with this dialog as the
 * callback whose Read gets the result. Read retries a failed connect twice before showing the
 * network message. On success it replaces any running reader with a new ReadThread. Before the
 * settings go out, PlaySend also announces the player with a frie message and waits for G.flag to
 * drop.
 */
package ga.qu.pk.go;

import android.os.Handler;
import android.view.View;

import ga.qu.pk.G;
import ga.qu.pk.controls.La;
import ga.qu.pk.dlg.NewGameTask;

import java.net.InetAddress;
import java.net.Socket;

final public class dlgJoinO extends dlgJ implements G.pOnConnect
{
//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------ consts

    static final int port = 16760;
    static final int ports = 100;

//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------ constr

    private int conn = 0;
    private String device = ""; //on list

    public dlgJoinO()
    {
        super(3);
        G.Connect(port, ports, this, "djo_");
    }

//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------- Msg***

    @Override public void MsgInvi(String[] cmd)
    {
        try {
            // Fields as in dlgJoinF: cmd[1] is the sender id, cmd[2] the gender digit plus the
            // name, and cmd[3] the target id.
            if (cmd.length < 4) return;
            if (G.game.dlg5 != null || cmd[3].compareTo(G.devId) != 0) //or invite accepted already or other device 4 this invitation
            GameO.WriteStr("join_" + cmd[1] + "_0_" + cmd[3]);
            else G.game.OnInvite(cmd[2].charAt(0), cmd[2].substring(1));
        }
        catch (Throwable e) {G.Dbg("djo_mi", e.getMessage());}
    }

    final void MsgJoin(String[] cmd)
    {
        try {
            if (G.game.dlg5 != null) return;
            if (cmd.length < 4) return;
            if (cmd[1].compareTo(G.devId) == 0) //ok not player objects - it's general info (the message is got)
            {
                if (cmd[2].compareTo("1") == 0) //invitation accepted
                {
                    state = 6; //join complete
                    // Unlike dlgJoinF the list is not cleared here; it is refreshed after the
                    // reply, and a NewGameTask with 5 is posted to the main thread.
                    super.GameSend();
                    if (butR1.getParent() == null)
                        new Handler(getContext().getMainLooper()).post(new NewGameTask(this, 5));
                }
                else super.Rejected();
            }
            ProgShow(false);
            // Refreshed after every reply handled, even ones addressed to other devices.
            list.Refresh();
        }
        catch (Throwable e) {G.Dbg("djomi", e.getMessage());}
    }

//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------- dlgJ

    @Override public void OnList(final String idx)
    {
        super.OnList(idx);
        device = idx;
    }

    @Override public void OnInvite(boolean answ)
    {
        String[] cmd = invi.split("_", -1); // -1 - save empty tokens
        if (cmd.length > 3) GameO.WriteStr("join_" + cmd[1] + "_" + (answ ? "1" : "0") + "_" + cmd[3]);
        else GameO.WriteStr("join_" + cmd[1] + "_0_" + cmd[3]);
    }

    @Override public void OnButton(View btn, int idx)
    {
        super.OnButton(btn, idx);
        switch (idx)
        {
        case 11:
            // device is "" until a list item is picked, so an invitation sent before then carries
            // an empty target field.
            GameO.WriteStr("invi_" + G.devId + "_" +
                (G.gender ? "1" : "0") + G.name + "_" + device);
            break;
        }
    }

    @Override public void PlaySend()
    {
        // Blocks the calling thread for up to about 10 s, so it must not run on the main thread.
        if (state != 8) return;

        int myFlag = G.flag;
        // Gender true, name Ann and id X give frie_1Ann||X|.
        GameO.WriteStr("frie_" + (G.gender ? "1" : "0") + G.name + "||" + G.devId + "|"); //the player connected gotta save it as its property
        // Waits in one-second steps until G.flag is 1 or less, ten times at most.
        for (int i = 0; i < 10 && G.flag > 1; i++) //not more than 10 seconds
        {
            try {Thread.sleep(1000);} catch (Throwable e) {}
        }
        // G.flag gets back its value from before the wait, so any change made meanwhile is
        // discarded before the copy into GameO.players.
        G.flag = myFlag;
        GameO.players = G.flag;
        GameO.WriteStr("play_" + (G.perevod ? "1" : "0") + "_" +
            (!G.dvadva ? "0" : "1") + "_" + G.lost);
    }

    @Override public void Read(InetAddress address, int port)
    {
        if (port == 0) //fail
        {
            // The retry runs on its own thread. Failures at conn 0 and 1 retry, the third shows
            // the network message, and a success resets the count.
            if (conn++ < 2) (new RetryOnlineThread(this)).start();
            else G.MessageInt(La.inet, 1);
            return;
        }
        conn = 0;

        //try..
        if (G.sock1 != null)
        {
            try {((Socket) G.sock1).close();} catch (Throwable e) {}
            G.sock1 = null;
        }
        // The reader is replaced the same way as in dlgJoinF, but here the ReadThread starts in
        // mode 1 rather than 0.
        if (read1 != null)
        {
            try {read1.interrupt();} catch (Throwable e) {}
            read1 = null;
        }

       (read1 = new ReadThread(this, address, port, 1)).start();
    }

//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------ Appear
//---------------------------------------------------------------------------------------------
//-----------------------------------------------------------------------------------

    public static void showReadyButton(dlgJoinO dlg) { dlg.showReadyButtonNow(); }
    private void showReadyButtonNow()
    {
        try {
        addView(butR1);
        butR1.SetResource(2);
        bringChildToFront(prog); //over
        }
        catch (Throwable e) {G.Exc("djomi2", e);}
    }
}
