/*
 * Connects a socket and reads framed text commands from it on a background thread in one of two
 * modes. Mode 0 serves the invitation service through G.sockS: it sends the player's name, answers
 * ping and country queries, and passes invitations to InvSer, asking InvSer to reconnect on most
 * failures. Any other mode serves a game server through G.sock1: it sends the name, answers ping
 * and country, sends a join built from MainActivity.invite when a list arrives, and hands a play
 * command to MainActivity. Frames are read and written with GameO, and each loop runs only while
 * its shared socket field and reader reference stay non-null.
 */
package ga.qu.pk;

import android.app.Activity;
import android.content.ContextWrapper;

import ga.qu.pk.go.GameO;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Locale;

public final class ReadTask extends Thread {

    public final ContextWrapper context;
    public final InetAddress address;
    public final int port;
    public final int mode;

    public ReadTask(ContextWrapper context, InetAddress address, int port, int mode) {
        super();
        this.mode = mode;
        this.context = context;
        this.address = address;
        this.port = port;
    }

    @Override
    public final void run() {
        switch (mode) {
        default:
            // game server connection (sock1)
            try{
                // An interrupt only cuts the two-second wait short.
                Thread.sleep(2000L);
            }catch(Throwable ignore){
            }
            try{
                Socket socket;
                try{
                    socket = new Socket(address, port);
                    // The socket is published at once, so clearing G.sock1 elsewhere ends the read
                    // loop below.
                    G.sock1 = socket;
                }catch(Throwable tr){
                    G.Dbg("a_r2", tr.getMessage());
                    return;
                }
                InputStream is;
                OutputStream os;
                try{
                    is = socket.getInputStream();
                }catch(Throwable tr){
                    G.Ser("a_r4", tr.getMessage());
                    return;
                }
                try{
                    // The output stream comes from whatever socket G.sock1 holds at this moment.
                    os = ((Socket) G.sock1).getOutputStream();
                }catch(Throwable tr){
                    G.Ser("a_r5", tr.getMessage());
                    return;
                }
                if(is == null || os == null) {
                    return;
                }
                // G.mode and G.dvadva change only after both streams exist; the earlier returns
                // leave them as they were.
                G.mode = 2;
                G.dvadva = false;
                // The frame is "name_", then "1" or "0" from G.gender, then the name.
                GameO.Write(("name_"+(G.gender ? "1" : "0")+G.name).getBytes(), os);
                while(MainActivity.read1 != null && G.sock1 != null){
                    byte[] bBuf = GameO.Read(is);
                    // The last 3 bytes of a frame are not part of the text. A 7-byte frame gives
                    // len 4, a 4-character command such as "ping". Anything shorter ends the loop.
                    int len = bBuf.length - 3;
                    if(len < 4) {
                        break;
                    }
                    String[] cmd = new String(bBuf, 0, len).split("_", -1);
                    // A four-character frame is a one-word command; a longer frame is matched on
                    // the text before its first underscore.
                    if (len == 4) {
                        if("ping".compareTo(cmd[0]) == 0){
                            GameO.Write("pong".getBytes(), os);
                        }
                        if("coun".compareTo(cmd[0]) == 0){
                            String country = Locale.getDefault().getDisplayCountry(Locale.US);
                            GameO.Write(("coun_"+country).getBytes(), os);
                            continue;
                        }
                        // The thread ends here; G.sock1 is left as it is.
                        if("stol".compareTo(cmd[0]) == 0){
                            ((Activity) G.game.getContext()).finish();
                            return;
                        }

                    }else{
                        // With invite "a_b_c_d", cmd[1] and cmd[3] give "join_b_1_d"; an invite
                        // with fewer than four parts sends nothing.
                        if("list".compareTo(cmd[0]) == 0){
                            cmd = MainActivity.invite.split("_", -1);
                            if(cmd.length >= 4){
                                GameO.Write(("join_"+cmd[1]+"_1_"+cmd[3]).getBytes(), os);
                            }
                            continue;
                        }
                        // The "over" reply goes out before MainActivity.MsgPlay gets the split
                        // command, then the thread ends.
                        if("play".compareTo(cmd[0]) == 0){
                            GameO.Write("over".getBytes(), os);
                            MainActivity.MsgPlay((Activity) G.game.getContext(), cmd);
                            return;
                        }
                    }
                }

            }catch(Throwable tr){
                // Any read or write error ends the game connection with only a debug log.
                G.Dbg("a_r", tr.getMessage());
            }
            return;
        case 0:
            // invitation service connection (sockS)
            try{
                Socket socket;
                try{
                    socket = new Socket(address, port);
                    // Stored at once, because the closing block after the switch works only
                    // through this field.
                    G.sockS = socket;
                }catch(Throwable tr){
                    // A failed connect leaves G.sockS as it was.
                    if(InvSer.self != null) {
                        InvSer.self.Reconnect("sockS_G");
                    }
                    return;
                }
                InputStream is1;
                OutputStream os1;
                try{
                    is1 = socket.getInputStream();
                }catch(Throwable tr){
                    G.Ser("is_Read1", tr.getMessage());
                    // This break reaches the closing block after the switch, which closes and
                    // clears G.sockS; no reconnect is requested on this path.
                    break;
                }
                try{
                    os1 = ((Socket) G.sockS).getOutputStream();
                }catch(Throwable tr){
                    G.Ser("is_Read2", tr.getMessage());
                    break;
                }
                // Null streams close and clear G.sockS here and ask InvSer to reconnect.
                if(is1 == null || os1 == null) {
                    if(G.sockS != null){
                        try{
                            ((Socket) G.sockS).close();
                        }catch(Throwable ignore){
                        }
                        G.sockS = null;
                    }
                    if(InvSer.self != null) {
                        InvSer.self.Reconnect("is_os");
                    }
                    return;
                }
                try{
                    // A failed name write asks for a reconnect first and then breaks to the
                    // closing block.
                    GameO.Write(("name_" + (G.gender ? "1" : "0") + G.name).getBytes(), os1);
                }catch(Throwable tr){
                    G.Ser("is_Read3", tr.getMessage());
                    if(InvSer.self != null) {
                        InvSer.self.Reconnect("sockS_Write");
                    }
                    break;
                }
                while(InvSer.self.read != null && G.sockS != null){
                    byte[] bBuf = GameO.Read(is1);
                    // Each failure inside this loop is logged with G.Ser, asks for a reconnect and
                    // breaks to the closing block.
                    if(bBuf == null){
                        G.Ser("is_Read4", "buf_null");
                        if(InvSer.self != null) {
                            InvSer.self.Reconnect("buf");
                        }
                        break;
                    }
                    // As in the game loop, the last 3 bytes are dropped; here a frame under 7
                    // bytes counts as a broken stream.
                    int len = bBuf.length - 3;
                    if(len < 4){
                        if(InvSer.self != null) {
                            InvSer.self.Reconnect("cnt<4");
                        }
                        break;
                    }
                    String[] cmd = new String(bBuf, 0, len).split("_", -1);
                    if(cmd == null){
                        G.Ser("is_Read5", "arr_null");
                        if(InvSer.self != null) {
                            InvSer.self.Reconnect("arr");
                        }
                        break;
                    }
                    if(cmd.length < 1) {
                        G.Ser("is_Read6", "arr_len");
                        if(InvSer.self != null) {
                            InvSer.self.Reconnect("arr_len");
                        }
                        break;
                    }
                    // Every four-character frame ends in continue, so one-word commands never
                    // reach the invitation check.
                    if(len == 4){
                        if("ping".compareTo(cmd[0]) == 0){
                            GameO.Write("pong".getBytes(), os1);
                        }
                        if("coun".compareTo(cmd[0]) == 0){
                            String country = Locale.getDefault().getDisplayCountry(Locale.US);
                            // An empty display country is replaced by "country"; the game-server
                            // mode sends it unchanged.
                            if(country.isEmpty()) {
                                country = "country";
                            }
                            GameO.Write(("coun_"+country).getBytes(), os1);
                        }
                        continue;
                    }
                    // An invitation needs at least four fields. When cmd[3] equals G.devId,
                    // SetNoti is also called with true, and Reject is called for every well-formed
                    // invitation.
                    if("invi".compareTo(cmd[0]) == 0) {
                        if( cmd.length < 4 ) {
                            G.Ser("is_Read7", "arr_len");
                            continue;
                        }
                        if(cmd[3].compareTo(G.devId) == 0) {
                            InvSer.self.SetNoti(cmd, true);
                        }
                        InvSer.self.Reject(cmd);
                    }
                }
            }catch(Throwable tr){
                // Other errors are logged and fall through to the closing block without a
                // reconnect request.
                G.Ser("is_Read", tr.getMessage());
            }
            break;
        }
        // Runs after case 0 breaks, including after an error caught inside it. Its returns come
        // only before a socket exists or after that socket is closed.
        if(G.sockS != null){
            try{
                ((Socket) G.sockS).close();
            }catch(Throwable ignore){
            }
            G.sockS = null;
        }
    }
}
