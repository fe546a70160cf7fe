/*
 * Runs one network job off the main thread, chosen by action. Action 0 sends the log and calls
 * Reklama.Get. Any other value sends "stop" on the game socket and restarts the invitation service
 * if needed.
 */
package ga.qu.pk;

import ga.qu.pk.go.GameO;

import java.net.Socket;

public final class NetworkThread extends Thread {

    public final int action;

    public NetworkThread(int action) {
        super();
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
        default:
            try{
                if(G.sock1 != null && ((Socket) G.sock1).isConnected()){
                    GameO.Write("stop".getBytes(), ((Socket) G.sock1).getOutputStream());
                }
                // The restart check runs even when no stop was sent because G.sock1 was absent or
                // not connected.
                if(!InvSer.connect || G.sockS == null){
                    G.InvStart();
                }
            }catch(Throwable tr){
                G.Exc("is_sto2", tr);
            }
            break;
        case 0:
            try{
                MainActivity.SendLog();
                Reklama.Get();
            }catch(Throwable tr){
                G.Exc("a_di3", tr);
            }
            break;
        }
    }
}
