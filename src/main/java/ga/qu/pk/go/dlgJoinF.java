/*
 * Runs a join dialog whose invitations and replies travel through GameO as text messages with
 * underscore-separated fields. The constructor posts a delayed UI task and starts a PollThread.
 * Read then receives the peer address, or port 0 on failure, and runs a single ReadThread on it. A
 * player picks a name and presses button 11 to send an invitation, and the other side answers
 * through OnInvite. MsgJoin on the inviter then moves the dialog to state 6 and adds the ready
 * button. PlaySend sends the game settings once the state reaches 8.
 */
package ga.qu.pk.go;

import android.os.Handler;
import android.view.View;

import ga.qu.pk.G;
import ga.qu.pk.controls.La;

import java.net.InetAddress;
import java.net.Socket;

final public class dlgJoinF extends dlgJ implements G.pOnConnect
{
//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------ consts

    public static final int ports = 1000;
    public static final int port = 17760;

//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------ constr

    private int conn = 0;
    private String device = ""; //on list

    public dlgJoinF()
    {
        super(2);
        // The UI task goes to the main looper with a 200 ms delay, while polling starts at once on
        // its own thread.
        try {
           (new Handler(getContext().getMainLooper())).postDelayed(new JoinUiTask(this, 1), 200L);
           (new PollThread(this)).start();
        }
        catch (Throwable e) {G.Dbg("djf_", e.getMessage());}
    }

//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------- Msg***

    @Override public void MsgInvi(String[] cmd)
    {
        try {
            // An invitation reads invi_<sender id>_<gender digit><name>_<target id>, so fewer than
            // four fields is ignored. It is declined with a join reply ending in 0 when dlg5 is
            // set or the target is another device. Otherwise the gender character and the name go
            // to G.game.OnInvite.
            if (cmd.length < 4) return;
            if (G.game.dlg5 != null || cmd[3].compareTo(G.devId) != 0) //or invite accepted already or other device 4 this invitation
            GameO.WriteStr("join_" + cmd[1] + "_0_" + cmd[3]);
            else G.game.OnInvite(cmd[2].charAt(0), cmd[2].substring(1));
        }
        catch (Throwable e) {G.Dbg("djf_mi", e.getMessage());}
    }

    final void MsgJoin(String[] cmd)
    {
        try {
            // Ignored once G.game.dlg5 is set.
            if (G.game.dlg5 != null) return;
            if (cmd.length < 4) return;
            if (cmd[1].compareTo(G.devId) == 0) //ok not player objects - it's general info (the message is got)
            {
                if (cmd[2].compareTo("1") == 0) //invitation accepted
                {
                    state = 6; //join complete
                    list.Clear();
                    super.GameSend();
                    // The button is added only if it has no parent yet, since adding a view that
                    // has a parent throws. The task runs on the main thread because views may only
                    // be changed there.
                    if (butR1.getParent() == null)
                        new Handler(getContext().getMainLooper()).post(new JoinUiTask(this, 0));
                }
                else super.Rejected();
            }
            // Runs for every reply that gets this far, including ones addressed to other devices.
            ProgShow(false);
        }
        catch (Throwable e) {G.Dbg("djf_mi", e.getMessage());}
    }

//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------- dlgJ

    @Override public void OnList(final String idx) {
        try {
            super.OnList(idx);
            device = idx;
        }
        catch (Throwable e) {G.Dbg("djf_ol", e.getMessage());}
    }

    @Override public void OnInvite(boolean answ)
    {
        // With invi = "invi_A_1Bob_B" and answ true, the reply is "join_A_1_B", which the
        // inviter's MsgJoin accepts by matching A.
        String[] cmd = invi.split("_", -1); // -1 - save empty tokens
        if (cmd.length > 3) GameO.WriteStr("join_" + cmd[1] + "_" + (answ ? "1" : "0") + "_" + cmd[3]);
        else GameO.WriteStr("join_" + cmd[1] + "_0_" + cmd[3]);
    }

    @Override public void OnButton(View btn, int idx)
    {
        try {
            super.OnButton(btn, idx);
            switch (idx)
            {
            case 11:
                // device stays "" until a list item is picked, so nothing is sent before then. For
                // example, id X, gender true, name Ann and pick Y give invi_X_1Ann_Y.
                if (!device.isEmpty())
                GameO.WriteStr("invi_" + G.devId + "_" +
                    (G.gender ? "1" : "0") + G.name + "_" + device);
                break;
            }
        }
        catch (Throwable e) {G.Dbg("djf_ob", e.getMessage());}
    }

    @Override public void PlaySend()
    {
        try {
            // Only sent in state 8. The flags become 0/1 digits: perevod true, dvadva false and
            // lost L give play_1_0_L.
            if (state != 8) return;

            GameO.players = G.flag;
            GameO.WriteStr("play_" + (G.perevod ? "1" : "0") + "_" +
                (!G.dvadva ? "0" : "1") + "_" + G.lost);
        }
        catch (Throwable e) {G.Dbg("djf_ps", e.getMessage());}
    }

    @Override public void Read(InetAddress address, int port)
    {
        // conn counts failures in a row. At 0 and 1 a retry starts, at 2 the network message
        // shows, and any success resets conn to 0.
        if (port == 0) //fail
        {
            if (conn++ < 2) (new RetryThread(this)).start();
            else G.MessageInt(La.inet, 1);
            return;
        }
        conn = 0;

        //try..
        if (G.sock1 != null)
        {
            // The old socket and reader are dropped first, so only one ReadThread uses the shared
            // G.sock1.
            try {((Socket) G.sock1).close();} catch (Throwable e) {}
            G.sock1 = null;
        }
        if (read1 != null)
        {
            try {read1.interrupt();} catch (Throwable e) {}
            read1 = null;
        }

       (read1 = new ReadThread(this, address, port, 0)).start();
    }

//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------ Appear
//---------------------------------------------------------------------------------------------
//-----------------------------------------------------------------------------------

    public static void setInviteText(dlgJoinF dlg) { dlg.setInviteTextNow(); }
    /**
     * Reached through setInviteText so that tasks can call it; it changes a view, so it has to run
     * on the main thread.
     */
    private void setInviteTextNow()
    {
        try {
            inv.setText(La.Get(La.friends));
        }
        catch (Throwable e) {G.Dbg("djls", e.getMessage());}
    }

    public static void showReadyButton(dlgJoinF dlg){ dlg.showReadyButtonNow(); }
    private void showReadyButtonNow()
    {
        try {
        // addView throws if butR1 already has a parent; MsgJoin checks getParent before posting
        // its task.
        addView(butR1);
        butR1.SetResource(2);
        bringChildToFront(prog); //over
        }
        catch (Throwable e) {G.Exc("djomi2", e);}
    }
}
