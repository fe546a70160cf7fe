package ga.qu.pk;

import ga.qu.pk.go.dlgJoinF;

import java.net.Socket;

/**
 * Closes the invitation socket, waits 5 s and connects again, as long as the service still exists
 * and has not been stopped (Stop clears InvSer.connect).
 */
public final class ReconnectTask extends Thread {

    public ReconnectTask() {
        super();
    }

    @Override
    public final void run() {
        try{
            if(G.sockS != null){
                try{
                    ((Socket) G.sockS).close();
                }catch(Throwable ignore){
                }
                // A null G.sockS also ends any RejectTask wait that is under way.
                G.sockS = null;
            }
            try{
                Thread.sleep(5000L);
            }catch(Throwable ignore){
            }
            InvSer service = InvSer.self;
            // Checked again after the sleep, so a stop or destroy during those 5 s starts no new
            // connection.
            if(service != null && InvSer.connect) {
                G.Connect(dlgJoinF.port, dlgJoinF.ports, service, "is_rc");
            }
        }catch(Throwable tr){
            G.Ser("is_rc", tr.getMessage());
        }
    }
}
