/*
 * Runs one socket job per thread, chosen by taskId, for the dlgJ dialog in owner and the slot
 * sockets G.sock1 to G.sock4. Job 0 starts a game from the host side. It announces "frie_"
 * identities, restores the player count after the replies, sends each slot its "play_N_" message,
 * waits for "over" acknowledgements and then starts locally as seat 1. Job 1 reads commands from
 * sock1 and dispatches them to owner until "play" arrives or the link drops. Jobs 2 to 4 read slot
 * sockets and count "frie" and "over" replies down in G.flag. Any other id sends "stop", closes
 * all sockets and calls G.InvStart. The owner.readN fields serve as loop guards that other code
 * can null to stop a reader.
 */
package ga.qu.pk.go;

import android.bluetooth.BluetoothSocket;

import ga.qu.pk.G;

import java.io.InputStream;
import java.net.Socket;

public final class SocketTask extends Thread
{
    /**
     * 0 starts the game, 1 to 4 read the socket with that slot number, and any other value stops
     * the session.
     */
    public final int taskId;
    public final dlgJ owner;

    public SocketTask(dlgJ owner, int taskId)
    {
        super();
        this.taskId = taskId;
        this.owner = owner;
    }

    @Override
    public final void run()
        {
            switch(taskId)
            {
                case 0:
                    try
                    {
                        // Slot readers decrement G.flag for each "frie" reply, so the value is
                        // captured before announcing.
                        int myFlag = G.flag;
                        // Identity text: gender digit, name, "||", device id and "|". Gender
                        // false, name "xyz" and id "D" give "0xyz||D|".
                        String res = (G.gender ? "1" : "0") + G.name +
                        "||" + G.devId + "|";
                        if(G.sock2 != null)
                            GameO.WriteBuf(("frie_" + res).getBytes(), G.sock2);
                        if(G.sock3 != null)
                            GameO.WriteBuf(("frie_" + res).getBytes(), G.sock3);
                        if(G.sock4 != null)
                            GameO.WriteBuf(("frie_" + res).getBytes(), G.sock4);
                        try
                        {
                            // Leaves a 3 s window for the slot readers to receive the "frie"
                            // replies before the count is restored.
                            Thread.sleep(3000);
                        }
                        catch(Throwable t)
                        {}
                        // the friend replies decrement the counter, so put it back before the game starts
                        G.flag = myFlag;
                        GameO.players = myFlag;
                        // Fields are the G.Shuffle result, this player's gender digit and name,
                        // then the names held for slots 2, 3 and 4, all joined by "_". Receivers
                        // split on "_", so each item lands at a fixed index.
                        String m = G.Shuffle() + "_" + (G.gender ? "1" : "0") +
                        G.name +
                        "_" + owner.name2 + "_" + owner.name3 + "_" + owner.name4;
                        if(G.sock2 != null)
                            GameO.WriteBuf(("play_2_" + m).getBytes(), G.sock2);
                        if(G.sock3 != null)
                            GameO.WriteBuf(("play_3_" + m).getBytes(), G.sock3);
                        if(G.sock4 != null)
                            GameO.WriteBuf(("play_4_" + m).getBytes(), G.sock4);
                        int tries = 10;
                        // Waits at most 10 polls of 500 ms, about 5 s, while G.flag > 1. Each
                        // "over" seen by the slot 2 to 4 readers lowers it by one.
                        while(tries-- > 0 && G.flag > 1)
                        {
                            try
                            {
                                Thread.sleep(500);
                            }
                            catch(Throwable t)
                            {}
                        }
                        owner.Read1(false);
                        owner.Read2(false);
                        owner.Read3(false);
                        owner.Read4(false);
                        // Gives the local MsgPlay the same array shape a peer builds from its
                        // "play_N_" message, with seat 1.
                        owner.MsgPlay(("play_1_" + m).split("_", -1));
                    }
                    catch(Throwable t)
                    {
                        G.Exc("djps", t);
                    }
                    break;
                case 1:
                    try
                    {
                        // Breaks taken before the read loop leave the whole switch, so the reset
                        // of read1 after the loop is skipped on those paths.
                        if(G.sock1 == null)
                        {
                            G.Err("djr1", "so1_mo_" + G.mode);
                            break;
                        }
                    InputStream inp;
                    try
                    {
                        // Mode 1 means sock1 is a BluetoothSocket, any other mode a
                        // java.net.Socket. A wrong type throws ClassCastException and goes to the
                        // catch just below.
                        if(G.mode == 1)
                        {
                            if(!((BluetoothSocket)G.sock1).isConnected())
                            {
                                G.Err("djr12", "con");
                                break;
                            }
                            inp = ((BluetoothSocket)G.sock1).getInputStream();
                        }
                        else
                        {
                            if(!((Socket)G.sock1).isConnected())
                            {
                                G.Err("djr13", "con");
                                break;
                            }
                            inp = ((Socket)G.sock1).getInputStream();
                        }
                    }
                    catch(Throwable t)
                    {
                        G.Exc("djr14", t);
                        break;
                    }
                    int l;
                    String[] cmd;
                    // The guard is tested only after GameO.Read returns, so nulling read1
                    // elsewhere stops the loop once the next message or disconnect arrives.
                    while(owner.read1 != null)
                    {
                        byte[] data = GameO.Read(inp);
                        // a message shorter than four characters means the connection is gone
                        if((l = data.length - 3) < 4)
                        {
                            // Closes the socket and clears the list. OnFish runs only if read1 was
                            // still set, so a stop already requested elsewhere does not trigger
                            // it.
                            GameO.CloseSock(G.sock1);
                            owner.list.Clear();
                            if(owner.read1 != null)
                            {
                                owner.read1 = null;
                                owner.OnFish();
                            }
                            owner.ProgShow(false);
                            break;
                        }
                        cmd = (new String(data, 0, l)).split("_", -1);
                        // Text of exactly four characters is a bare command, and only "fish" acts.
                        // Longer text is dispatched by its first "_" field, and an unknown command
                        // is ignored.
                        if(l == 4)
                        {
                            if("fish".compareTo(cmd[0]) == 0)
                                owner.OnFish();
                            continue;
                        }
                        if("invi".compareTo(cmd[0]) == 0)
                            owner.MsgInvi(cmd);
                        else
                        if("stol".compareTo(cmd[0]) == 0)
                            owner.MsgStol(cmd);
                        else
                        if("game".compareTo(cmd[0]) == 0)
                            owner.MsgGame(cmd);
                        else
                        if("frie".compareTo(cmd[0]) == 0)
                        {
                            // Answers a "frie" with this device's identity in the same format job
                            // 0 sends, then passes the whole received text to AddFriend.
                            GameO.WriteStr("frie_" + (G.gender ? "1" : "0") +
                            G.name + "||" + G.devId + "|");
                            owner.AddFriend(new String(data, 0, l));
                        }
                        else
                        if("play".compareTo(cmd[0]) == 0)
                        {
                            // The "over" reply is what the host's slot readers count down in
                            // G.flag. The loop ends after MsgPlay, as a game has started.
                            GameO.WriteStr("over");
                            owner.MsgPlay(cmd);
                            break;
                        }
                    }
                }
                catch(Throwable t)
                {
                    G.Dbg("djr15", t.getMessage());
                }
                // Cleared on every path that reaches here, including a throwable caught above, so
                // the field shows that no reader is running.
                owner.read1 = null;
                break;
                case 2:
                    try
                    {
                        // Slot 2 reader, with the same socket checks as slot 1. On the host side
                        // it only counts replies and does not dispatch commands.
                        if(G.sock2 == null)
                        {
                            G.Err("djr2", "so2_mo_" + G.mode);
                            break;
                        }
                    InputStream inp;
                    try
                    {
                        if(G.mode == 1)
                        {
                            if(!((BluetoothSocket)G.sock2).isConnected())
                            {
                                G.Err("djr22", "con");
                                break;
                            }
                            inp = ((BluetoothSocket)G.sock2).getInputStream();
                        }
                        else
                        {
                            if(!((Socket)G.sock2).isConnected())
                            {
                                G.Err("djr23", "con");
                                break;
                            }
                            inp = ((Socket)G.sock2).getInputStream();
                        }
                    }
                    catch(Throwable t)
                    {
                        G.Exc("djr24", t);
                        break;
                    }
                    int l;
                    String[] cmd;
                    while(owner.read2 != null)
                    {
                        byte[] data = GameO.Read(inp);
                        if((l = data.length - 3) < 4)
                        {
                            // A dropped slot 2 closes its socket and clears the list. StolSend
                            // runs only if read2 was still set at that moment.
                            GameO.CloseSock(G.sock2);
                            owner.list.Clear();
                            if(owner.read2 != null)
                            {
                                owner.read2 = null;
                                owner.StolSend();
                            }
                            break;
                        }
                        cmd = (new String(data, 0, l)).split("_", -1);
                        if(l == 4)
                        {
                            if("over".compareTo(cmd[0]) == 0)
                            {
                                // Three slot readers can decrement at the same time, so the update
                                // locks on G.class. An "over" also ends this reader, since the
                                // peer has started playing.
                                synchronized(G.class) { G.flag -= 1; }
                                break;
                            }
                        }
                        else
                            if("frie".compareTo(cmd[0]) == 0)
                            {
                            // Each "frie" reply lowers G.flag by one, which job 0 later restores
                            // from its saved value. Other four-character and non-"frie" messages
                            // are ignored.
                            synchronized(G.class) { G.flag -= 1; }
                            owner.AddFriend(new String(data, 0, l));
                        }
                    }
                }
                catch(Throwable t)
                {
                    G.Dbg("djr25", t.getMessage());
                }
                owner.read2 = null;
                break;
                // Slot 3 reader. Unlike slots 2 and 4, losing this socket also shuts slots 2 and 4
                // and calls OnFish instead of StolSend.
                case 3:
                    try
                    {
                        if(G.sock3 == null)
                        {
                            G.Err("djr3", "so3_mo_" + G.mode);
                            break;
                        }
                    InputStream inp;
                    try
                    {
                        if(G.mode == 1)
                        {
                            if(!((BluetoothSocket)G.sock3).isConnected())
                            {
                                G.Err("djr32", "con");
                                break;
                            }
                            inp = ((BluetoothSocket)G.sock3).getInputStream();
                        }
                        else
                        {
                            if(!((Socket)G.sock3).isConnected())
                            {
                                G.Err("djr33", "con");
                                break;
                            }
                            inp = ((Socket)G.sock3).getInputStream();
                        }
                    }
                    catch(Throwable t)
                    {
                        G.Exc("djr34", t);
                        break;
                    }
                    int l;
                    String[] cmd;
                    while(owner.read3 != null)
                    {
                        byte[] data = GameO.Read(inp);
                        if((l = data.length - 3) < 4)
                        {
                            GameO.CloseSock(G.sock3);
                            if(G.sock2 != null)
                            {
                                // The guard is nulled before the close, so when slot 2's reader
                                // wakes on the closed socket it skips its own StolSend.
                                owner.read2 = null;
                                GameO.CloseSock(G.sock2);
                            }
                            if(G.sock4 != null)
                            {
                                owner.read4 = null;
                                GameO.CloseSock(G.sock4);
                            }
                            owner.list.Clear();
                            if(owner.read3 != null)
                            {
                                owner.read3 = null;
                                owner.OnFish();
                            }
                            break;
                        }
                        cmd = (new String(data, 0, l)).split("_", -1);
                        if(l == 4)
                        {
                            if("over".compareTo(cmd[0]) == 0)
                            {
                                synchronized(G.class) { G.flag -= 1; }
                                break;
                            }
                        }
                        else
                            if("frie".compareTo(cmd[0]) == 0)
                            {
                            synchronized(G.class) { G.flag -= 1; }
                            owner.AddFriend(new String(data, 0, l));
                        }
                    }
                }
                catch(Throwable t)
                {
                    G.Dbg("djr35", t.getMessage());
                }
                owner.read3 = null;
                break;
                // Slot 4 reader. On disconnect it also shuts slot 2 but leaves slot 3 open, then
                // calls StolSend if read4 was still set.
                case 4:
                    try
                    {
                        if(G.sock4 == null)
                        {
                            G.Err("djr4", "so4_mo_" + G.mode);
                            break;
                        }
                    InputStream inp;
                    try
                    {
                        if(G.mode == 1)
                        {
                            if(!((BluetoothSocket)G.sock4).isConnected())
                            {
                                G.Err("djr42", "con");
                                break;
                            }
                            inp = ((BluetoothSocket)G.sock4).getInputStream();
                        }
                        else
                        {
                            if(!((Socket)G.sock4).isConnected())
                            {
                                G.Err("djr43", "con");
                                break;
                            }
                            inp = ((Socket)G.sock4).getInputStream();
                        }
                    }
                    catch(Throwable t)
                    {
                        G.Exc("djr44", t);
                        break;
                    }
                    int l;
                    String[] cmd;
                    while(owner.read4 != null)
                    {
                        byte[] data = GameO.Read(inp);
                        if((l = data.length - 3) < 4)
                        {
                            GameO.CloseSock(G.sock4);
                            if(G.sock2 != null)
                            {
                                // As with slot 3, read2 is nulled first so slot 2's reader exits
                                // quietly once its socket closes.
                                owner.read2 = null;
                                GameO.CloseSock(G.sock2);
                            }
                            owner.list.Clear();
                            if(owner.read4 != null)
                            {
                                owner.read4 = null;
                                owner.StolSend();
                            }
                            break;
                        }
                        cmd = (new String(data, 0, l)).split("_", -1);
                        if(l == 4)
                        {
                            if("over".compareTo(cmd[0]) == 0)
                            {
                                synchronized(G.class) { G.flag -= 1; }
                                break;
                            }
                        }
                        else
                            if("frie".compareTo(cmd[0]) == 0)
                            {
                            synchronized(G.class) { G.flag -= 1; }
                            owner.AddFriend(new String(data, 0, l));
                        }
                    }
                }
                catch(Throwable t)
                {
                    G.Dbg("djr45", t.getMessage());
                }
                owner.read4 = null;
                break;
                default:
                    try
                    {
                        // "stop" goes only to a connected server socket in slot 1; the sockets
                        // are closed in any case.
                        if((G.sock1 instanceof Socket) && ((Socket)G.sock1).isConnected())
                            GameO.Write(("stop").getBytes(), ((Socket)G.sock1).getOutputStream());
                    }
                    catch(Throwable t)
                    {
                        G.Exc("is_sto2", t);
                    }
                    // Runs whether or not the send above succeeded, and G.InvStart is called only
                    // after every socket has been closed.
                    GameO.CloseSockets();
                    G.InvStart();
            }
        }
}
