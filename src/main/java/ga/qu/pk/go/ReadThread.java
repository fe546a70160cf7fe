package ga.qu.pk.go;

import ga.qu.pk.G;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Arrays;
import java.util.Locale;

/**
 * Lobby reader of the Friends (kind 0) and Online (kind 1) dialogs on G.sock1. Sends the name
 * message, then hands each server frame to the dialog until the game starts ("play"), the
 * connection drops, or the dialog starts another reader.
 */
public final class ReadThread extends Thread {

    public final dlgJ dialog;
    public final InetAddress address;
    public final int port;
    public final int kind;

    public ReadThread(dlgJ dialog, InetAddress address, int port, int kind) {
        super();
        this.dialog = dialog;
        this.address = address;
        this.port = port;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Socket socket;
        try{
            socket = new Socket(address, port);
            G.sock1 = socket;
        }catch(Throwable tr){
            G.Dbg("djr_c", tr.getMessage());
            // the dialog's own failure path: retry, then message 29
            if(dialog.read1 == this) {
                ((G.pOnConnect) dialog).Read(null, 0);
            }
            return;
        }
        try{
            InputStream is = socket.getInputStream();
            OutputStream os = socket.getOutputStream();
            GameO.Write(("name_"+(G.gender ? "1" : "0")+G.name).getBytes(), os);
            while(dialog.read1 == this && G.sock1 == socket){
                byte[] bBuf = GameO.Read(is);
                // The last 3 bytes of a frame are the "<X>" marker. Less than a 4-character
                // command means the connection is gone.
                int len = bBuf.length - 3;
                if(len < 4){
                    if(dialog.read1 == this){
                        dialog.read1 = null;
                        GameO.CloseSock(socket);
                        dialog.OnFish();
                    }
                    break;
                }
                String msg = new String(bBuf, 0, len);
                String[] cmd = msg.split("_", -1);
                if(len == 4){
                    if("ping".compareTo(cmd[0]) == 0){
                        GameO.Write("pong".getBytes(), os);
                    }else if("coun".compareTo(cmd[0]) == 0){
                        String country = Locale.getDefault().getDisplayCountry(Locale.US);
                        GameO.Write(("coun_"+country).getBytes(), os);
                    }else if("fish".compareTo(cmd[0]) == 0){
                        dialog.OnFish();
                    }
                    continue;
                }
                if("list".compareTo(cmd[0]) == 0){
                    // players come as flat triples after the command: <g><name>, rating, devId
                    String[] users = Arrays.copyOfRange(cmd, 1, cmd.length);
                    if(kind == 0) {
                        dialog.list.SetF(dialog.GetFriends(), users);
                    } else {
                        dialog.list.SetO(users);
                    }
                }else if("invi".compareTo(cmd[0]) == 0){
                    // OnInvite answers from this copy of the frame
                    dialog.invi = msg;
                    dialog.MsgInvi(cmd);
                }else if("join".compareTo(cmd[0]) == 0){
                    if(kind == 0) {
                        ((dlgJoinF) dialog).MsgJoin(cmd);
                    } else {
                        ((dlgJoinO) dialog).MsgJoin(cmd);
                    }
                }else if("stol".compareTo(cmd[0]) == 0){
                    dialog.MsgStol(cmd);
                }else if("game".compareTo(cmd[0]) == 0){
                    dialog.MsgGame(cmd);
                }else if("frie".compareTo(cmd[0]) == 0){
                    dialog.AddFriend(msg);
                    // dlgJoinO.PlaySend waits for this count to drop
                    G.flag--;
                }else if("play".compareTo(cmd[0]) == 0){
                    // "over" acknowledges the deal; the game reads G.sock1 from here on
                    GameO.Write("over".getBytes(), os);
                    dialog.MsgPlay(cmd);
                    break;
                }
            }
        }catch(Throwable tr){
            G.Dbg("djr_", tr.getMessage());
        }
    }
}
