/*
 * Runs one of two background loops for the Wi-Fi join dialog, picked by kind: a server-socket
 * accept loop that runs the shared invitation handshake on each incoming guest, or an NSD search
 * that repeats in rounds. Each loop keeps going only while the dialog's accept or discover field
 * still holds this thread, so the dialog stops a loop by replacing or clearing that field. An
 * accepted invitation stores the socket in G.sock1, then calls Accept(false), Discover(false) and
 * Read1(true) on the dialog, in that order.
 */
package ga.qu.pk.go;

import android.net.nsd.NsdManager;

import ga.qu.pk.G;

import java.net.ServerSocket;
import java.net.Socket;

/**
 * 0: Wi-Fi accept loop of dlgJoinW on serSock, answering invitations with the same handshake as
 * the Bluetooth one. 1: NSD discovery in rounds of 10 s; each stop redraws the list
 * (NsdDiscoveryListener.onDiscoveryStopped).
 */
public final class NsdLoopThread extends Thread {

    public final dlgJoinW dialog;
    public final int kind;

    public NsdLoopThread(dlgJoinW dialog, int kind) {
        super();
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        dlgJoinW d = dialog;
        switch (kind) {
            case 0:
                while(d.accept == this){
                    // serSock is read again each round, so once it is null the loop ends instead
                    // of accepting again.
                    ServerSocket ss = dlgJoinW.serSock;
                    if(ss == null) {
                        break;
                    }
                    Socket s;
                    try{
                        // Accept(false) closes serSock, which ends this wait
                        s = ss.accept();
                    }catch(Throwable tr){
                        // Any accept failure ends the loop for good rather than retrying.
                        break;
                    }
                    try{
                        // Answer blocks until the person answers or the dialog moves on. True
                        // makes this socket the game connection, and the break skips the close
                        // below.
                        if(ListenerThread.Answer(d, this, s.getInputStream(), s.getOutputStream())){
                            G.sock1 = s;
                            d.Accept(false);
                            d.Discover(false);
                            d.Read1(true);
                            break;
                        }
                    }catch(Throwable tr){
                        // A handshake or stream error is logged, the socket is closed and the loop
                        // waits for the next guest.
                        G.Dbg("djwl", tr.getMessage());
                    }
                    try{
                        s.close();
                    }catch(Throwable ignore){
                    }
                }
                break;
            default:
                // The listener is read once, so a null listener means no search ever starts.
                NsdManager.DiscoveryListener lis = d.disLis;
                while(d.discover == this && lis != null){
                    try{
                        // Each round starts a DNS-SD search for HTTP-over-TCP services with the
                        // same listener. A failed start is logged and the round still waits.
                        d.nsdMan.discoverServices("_http._tcp.", NsdManager.PROTOCOL_DNS_SD, lis);
                    }catch(Throwable tr){
                        G.Dbg("djwd", tr.getMessage());
                    }
                    // Waits 100 × 100 ms = 10 s, checking every 100 ms whether the dialog has
                    // stopped this loop.
                    for(int i = 0; i < 100 && d.discover == this; i++){
                        try{
                            Thread.sleep(100L);
                        }catch(Throwable ignore){
                        }
                    }
                    // Discover(false) stops the discovery itself
                    if(d.discover != this) {
                        break;
                    }
                    try{
                        d.nsdMan.stopServiceDiscovery(lis);
                    }catch(Throwable ignore){
                    }
                    // the listener can be used again once its stop has come (flag false)
                    for(int i = 0; i < 30 && d.flag; i++){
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
