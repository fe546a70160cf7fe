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
            String a_in = "name_"+(G.gender ? "1" : "0")+G.name;
            GameO.Write(a_in.getBytes(), os);
            while(dialog.read1 == this && G.sock1 == socket){
                byte[] bBuf = GameO.Read(is);
                // The last 3 bytes of a frame are the "<X>" marker. Less than a 4-character
                // command means the connection is gone.
                int a_i = bBuf.length - 3;
                if(a_i < 4){
                    if(dialog.read1 == this){
                        dialog.read1 = null;
                        GameO.CloseSock(socket);
                        dialog.OnFish();
                    }
                    break;
                }
                String a_s = new String(bBuf, 0, a_i);
                String[] a_arr = a_s.split("_", -1);
                if(a_i == 4){
                    if("ping".compareTo(a_arr[0]) == 0){
                        GameO.Write("pong".getBytes(), os);
                    }else if("coun".compareTo(a_arr[0]) == 0){
                        String a_mm = Locale.getDefault().getDisplayCountry(Locale.US);
                        GameO.Write(("coun_"+a_mm).getBytes(), os);
                    }else if("fish".compareTo(a_arr[0]) == 0){
                        dialog.OnFish();
                    }
                    continue;
                }
                if("list".compareTo(a_arr[0]) == 0){
                    // players come as flat triples after the command: <g><name>, rating, devId
                    String[] a_users = Arrays.copyOfRange(a_arr, 1, a_arr.length);
                    if(kind == 0) {
                        dialog.list.SetF(dialog.GetFriends(), a_users);
                    } else {
                        dialog.list.SetO(a_users);
                    }
                }else if("invi".compareTo(a_arr[0]) == 0){
                    // OnInvite answers from this copy of the frame
                    dialog.invi = a_s;
                    dialog.MsgInvi(a_arr);
                }else if("join".compareTo(a_arr[0]) == 0){
                    if(kind == 0) {
                        ((dlgJoinF) dialog).MsgJoin(a_arr);
                    } else {
                        ((dlgJoinO) dialog).MsgJoin(a_arr);
                    }
                }else if("stol".compareTo(a_arr[0]) == 0){
                    dialog.MsgStol(a_arr);
                }else if("game".compareTo(a_arr[0]) == 0){
                    dialog.MsgGame(a_arr);
                }else if("frie".compareTo(a_arr[0]) == 0){
                    dialog.AddFriend(a_s);
                    // dlgJoinO.PlaySend waits for this count to drop
                    G.flag--;
                }else if("play".compareTo(a_arr[0]) == 0){
                    // "over" acknowledges the deal; the game reads G.sock1 from here on
                    GameO.Write("over".getBytes(), os);
                    dialog.MsgPlay(a_arr);
                    break;
                }
            }
        }catch(Throwable tr){
            G.Dbg("djr_", tr.getMessage());
        }
    }
}
