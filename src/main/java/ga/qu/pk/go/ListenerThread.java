package ga.qu.pk.go;

import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;

import ga.qu.pk.G;
import ga.qu.pk.controls.La;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * 2: writes the string target to every open socket of this device (GameO.WriteStr). 0: Bluetooth
 * accept loop of dlgJoinB on serSock, answering invitations. 1: Bluetooth discovery loop of
 * dlgJoinB.
 */
public final class ListenerThread extends Thread {

    public final Object target;
    public final int kind;

    public ListenerThread(Object target, int kind) {
        super();
        this.target = target;
        this.kind = kind;
    }

    /**
     * Guest side of the peer handshake (Bluetooth and Wi-Fi): reads the host's "invi_<g><name>",
     * shows the invitation and waits for the answer (dlgJ.OnInvite sets bAccept), then replies
     * "join_<g><name>_1" or "_0". True when the invitation was accepted.
     */
    static boolean Answer(dlgJ d, Thread self, InputStream is, OutputStream os) {
        byte[] bBuf = GameO.Read(is);
        // The last 3 bytes of a frame are the end marker. Less than a 4-character command cannot
        // be an invitation.
        int len = bBuf.length - 3;
        if(len < 4) {
            return false;
        }
        // The -1 limit keeps trailing empty fields, so an empty last field still counts as one.
        String[] cmd = new String(bBuf, 0, len).split("_", -1);
        // Any frame other than an invitation ends the handshake as not accepted, and no answer is
        // sent.
        if("invi".compareTo(cmd[0]) != 0) {
            return false;
        }
        // Both flags are cleared before the invitation shows, so a flag left from an earlier
        // invitation cannot end this wait.
        d.bInvite = false;
        d.bAccept = false;
        d.MsgInvi(cmd);
        // the dialog closing (Accept(false)) ends the wait as a refusal
        while(!d.bAccept && d.accept == self){
            try{
                Thread.sleep(200L);
            }catch(Throwable ignore){
            }
        }
        // The answer is yes only when bInvite was set and this thread is still the dialog's
        // listener. A closed dialog always answers "_0".
        boolean yes = d.bInvite && d.accept == self;
        // For example, gender true and an accepted invitation give "join_1<name>_1".
        GameO.Write(("join_"+(G.gender ? "1" : "0")+G.name+"_"+(yes ? "1" : "0")).getBytes(), os);
        return yes;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 2:
                try{
                    // The string is encoded once with the platform charset, and the same bytes go
                    // to all four sockets.
                    byte[] bb = ((String) target).getBytes();
                    // one frame at a time, so frames from different writers never interleave
                    synchronized (ListenerThread.class) {
                        GameO.WriteBuf(bb, G.sock1);
                        GameO.WriteBuf(bb, G.sock2);
                        GameO.WriteBuf(bb, G.sock3);
                        GameO.WriteBuf(bb, G.sock4);
                    }
                }catch(Throwable tr){
                    G.Dbg("gows", tr.getMessage());
                }
                break;
            case 0: {
                dlgJoinB d = (dlgJoinB) target;
                // Replacing d.accept ends this loop, but only after the current accept returns.
                while(d.accept == this){
                    BluetoothServerSocket ss = dlgJoinB.serSock;
                    if(ss == null) {
                        break;
                    }
                    BluetoothSocket s;
                    try{
                        // Accept(false) closes serSock, which ends this wait
                        s = ss.accept();
                    }catch(Throwable tr){
                        break;
                    }
                    if(s == null) {
                        continue;
                    }
                    try{
                        if(Answer(d, this, s.getInputStream(), s.getOutputStream())){
                            // The accepted socket becomes the game connection. The break skips the
                            // close below, so it stays open.
                            G.sock1 = s;
                            d.Accept(false);
                            d.Discover(false);
                            d.Read1(true);
                            break;
                        }
                    }catch(Throwable tr){
                        G.Dbg("djbl", tr.getMessage());
                    }
                    // A refused or failed handshake closes only this peer's socket, and listening
                    // goes on.
                    try{
                        s.close();
                    }catch(Throwable ignore){
                    }
                }
                break;
            }
            // Each round waits at most 150 × 100 ms = 15 s for the flag, and never less than 10 ×
            // 100 ms = 1 s.
            case 1: {
                dlgJoinB d = (dlgJoinB) target;
                // Rounds repeat until Discover replaces d.discover.
                while(d.discover == this){
                    try{
                        // BtReceiver clears flag when this round's discovery finishes
                        d.flag = true;
                        d.adapter.startDiscovery();
                    }catch(SecurityException e){
                        // Without the Bluetooth permission, discovery stops for good instead of
                        // retrying every round.
                        G.MessageInt(La.bt_perm, 1);
                        break;
                    }catch(Throwable tr){
                        G.Dbg("djbd", tr.getMessage());
                    }
                    // a round takes about 12 s; at least 1 s passes between two starts
                    for(int i = 0; i < 150 && (i < 10 || d.flag) && d.discover == this; i++){
                        try{
                            Thread.sleep(100L);
                        }catch(Throwable ignore){
                        }
                    }
                }
                break;
            }
        }
    }
}
