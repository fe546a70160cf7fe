package ga.qu.pk.go;

import ga.qu.pk.G;
import ga.qu.pk.InvSer;

/**
 * First connect of the Friends dialog: waits up to 5 s for the invitation service to go away, then
 * connects to the Friends server (17760, range 1000).
 */
public final class PollThread extends Thread {

    public final dlgJoinF dialog;

    public PollThread(dlgJoinF dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try{
            // With no invitation service running, the connect starts at once.
            if(InvSer.self != null){
                // Up to 10 waits of 500 ms, 5 s in all, checked before each wait.
                for(int tries=0; tries < 10;tries++){
                    if(InvSer.self == null) {
                        break;
                    }
                    try{
                        Thread.sleep(500L);
                    }catch(Throwable ignore){
                    }
                }
            }
            // Connects even when InvSer.self is still set after all ten waits.
            G.Connect(dlgJoinF.port, dlgJoinF.ports, dialog, "djf_");
        }catch(Throwable tr){
            G.Exc("djf_p", tr);
        }
    }
}
