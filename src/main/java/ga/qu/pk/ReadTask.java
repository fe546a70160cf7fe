package ga.qu.pk;

import android.app.Activity;
import android.content.ContextWrapper;

import ga.qu.pk.go.GameO;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.util.Locale;

/**
 * Reads one socket on its own thread. Mode 0 serves the invitation connection (G.sockS); any other
 * mode serves the game connection (G.sock1). Each side first sends a name message and then answers
 * frames until its loop condition fails.
 */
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
        // The default branch always returns before the G.sockS cleanup at the end. Only case 0
        // reaches that cleanup, and only by its break.
        switch (mode) {
        default:
            // game server connection (sock1)
            try{
                // An interrupt only cuts this 2 s delay short; the connect still follows.
                Thread.sleep(2000L);
            }catch(Throwable ignore){
            }
            try{
                Socket socket;
                try{
                    socket = new Socket(address, port);
                    // Stored before the streams are opened so that clearing G.sock1 elsewhere ends
                    // the read loop below.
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
                    os = ((Socket) G.sock1).getOutputStream();
                }catch(Throwable tr){
                    G.Ser("a_r5", tr.getMessage());
                    return;
                }
                if(is == null || os == null) {
                    return;
                }
                G.mode = 2;
                G.dvadva = false;
                // Gender is sent as one digit right after "name_". For example, gender true and
                // name "abc" give "name_1abc".
                String a_in = "name_"+(G.gender ? "1" : "0")+G.name;
                GameO.Write(a_in.getBytes(), os);
                while(MainActivity.read1 != null && G.sock1 != null){
                    byte[] bBuf = GameO.Read(is);
                    // The last 3 bytes of a frame are not part of the text. A 7-byte frame gives
                    // a_i 4, a 4-character command such as "ping". Anything shorter ends the loop.
                    int a_i = bBuf.length - 3;
                    if(a_i < 4) {
                        break;
                    }
                    String a_s = new String(bBuf, 0, a_i);
                    String[] a_arr = a_s.split("_", -1);
                    // Four-character frames are bare commands. Longer frames carry '_'-separated
                    // fields with the command in field 0.
                    if (a_i == 4) {
                        if("ping".compareTo(a_arr[0]) == 0){
                            byte[] a_bArr = "pong".getBytes();
                            GameO.Write(a_bArr, os);
                        }
                        if("coun".compareTo(a_arr[0]) == 0){
                            String a_mm = Locale.getDefault().getDisplayCountry(Locale.US);
                            a_s = "coun_"+a_mm;
                            byte[] a_bArr = a_s.getBytes();
                            GameO.Write(a_bArr, os);
                            continue;
                        }
                        // "stol" closes the game activity and ends this task without writing
                        // anything back.
                        if("stol".compareTo(a_arr[0]) == 0){
                            ((Activity) G.game.getContext()).finish();
                            return;
                        }

                    }else{
                        if("list".compareTo(a_arr[0]) == 0){
                            // Builds the join from fields 1 and 3 of the stored invite. Invite
                            // "invi_7_x_d" gives "join_7_1_d". An invite with fewer than 4 fields
                            // sends nothing.
                            a_arr = MainActivity.invite.split("_", -1);
                            if(a_arr.length >= 4){
                                a_s = "join"+"_"+a_arr[1]+"_"+"1"+"_"+a_arr[3];
                                byte[] a_bArr = a_s.getBytes();
                                GameO.Write(a_bArr, os);
                            }
                            continue;
                        }
                        if("play".compareTo(a_arr[0]) == 0){
                            // "over" goes out before the play fields are handed on. The task then
                            // ends, so G.sock1 is no longer read here.
                            byte[] a_null = "over".getBytes();
                            GameO.Write(a_null, os);
                            MainActivity.MsgPlay((Activity) G.game.getContext(), a_arr);
                            return;
                        }
                    }
                }

            }catch(Throwable tr){
                G.Dbg("a_r", tr.getMessage());
            }
            return;
        case 0:
            // invitation service connection (sockS)
            try{
                Socket socket;
                try{
                    socket = new Socket(address, port);
                    // Published before the streams exist so the loop condition and other threads
                    // see this socket.
                    G.sockS = socket;
                }catch(Throwable tr){
                    // InvSer.self may already be gone, so a reconnect is requested only while it
                    // exists.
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
                    break;
                }
                try{
                    os1 = ((Socket) G.sockS).getOutputStream();
                }catch(Throwable tr){
                    G.Ser("is_Read2", tr.getMessage());
                    break;
                }
                if(is1 == null || os1 == null) {
                    // Closed and cleared before the reconnect so the next attempt never finds a
                    // stale socket in G.sockS.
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
                    String a_in = "name_" + (G.gender ? "1" : "0") + G.name;
                    GameO.Write(a_in.getBytes(), os1);
                }catch(Throwable tr){
                    G.Ser("is_Read3", tr.getMessage());
                    if(InvSer.self != null) {
                        InvSer.self.Reconnect("sockS_Write");
                    }
                    break;
                }
                while(InvSer.self.read != null && G.sockS != null){
                    byte[] bBuf = GameO.Read(is1);
                    if(bBuf == null){
                        G.Ser("is_Read4", "buf_null");
                        if(InvSer.self != null) {
                            InvSer.self.Reconnect("buf");
                        }
                        break;
                    }
                    int a_i = bBuf.length - 3;
                    // Here a short frame also asks for a reconnect, unlike the game branch.
                    if(a_i < 4){
                        if(InvSer.self != null) {
                            InvSer.self.Reconnect("cnt<4");
                        }
                        break;
                    }
                    String a_s = new String(bBuf, 0, a_i);
                    String[] a_arr = a_s.split("_", -1);
                    if(a_arr == null){
                        G.Ser("is_Read5", "arr_null");
                        if(InvSer.self != null) {
                            InvSer.self.Reconnect("arr");
                        }
                        break;
                    }
                    if(a_arr.length < 1) {
                        G.Ser("is_Read6", "arr_len");
                        if(InvSer.self != null) {
                            InvSer.self.Reconnect("arr_len");
                        }
                        break;
                    }
                    if(a_i == 4){
                        if("ping".compareTo(a_arr[0]) == 0){
                            byte[] a_bArr = "pong".getBytes();
                            GameO.Write(a_bArr, os1);
                        }
                        if("coun".compareTo(a_arr[0]) == 0){
                            String a_mm = Locale.getDefault().getDisplayCountry(Locale.US);
                            // A locale with no country gives an empty name. "country" keeps a
                            // value after the '_'.
                            if(a_mm.isEmpty()) {
                                a_mm = "country";
                            }
                            String a_s1 = "coun"+"_"+a_mm;
                            byte[] a_bArr = a_s1.getBytes();
                            GameO.Write(a_bArr, os1);
                        }
                        // Every four-character frame stops here, so "invi" is matched only in
                        // longer frames.
                        continue;
                    }
                    if("invi".compareTo(a_arr[0]) == 0) {
                        // A malformed invitation is logged and skipped; the connection stays up.
                        if( a_arr.length < 4 ) {
                            G.Ser("is_Read7", "arr_len");
                            continue;
                        }
                        // The notification shows only when field 3 equals this device id. Reject
                        // runs for every well-formed invitation.
                        if(a_arr[3].compareTo(G.devId) == 0) {
                            InvSer.self.SetNoti(a_arr, true);
                        }
                        InvSer.self.Reject(a_arr);
                    }
                }
            }catch(Throwable tr){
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
