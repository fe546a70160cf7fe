package ga.qu.pk.go;

import ga.qu.pk.G;

/**
 * Friends dialog retry: waits 5 s, then connects again to the Friends server (17760, range 1000).
 */
public final class RetryThread extends Thread {

    public final dlgJoinF dialog;

    public RetryThread(dlgJoinF dialog) {
        super();
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        try{
            // An interrupt only shortens this 5 s wait before the connect.
            Thread.sleep(5000L);
        }catch(Throwable ignore){
        }
        try{
            // Each thread makes a single attempt. A failure is only reported, so another retry
            // needs a new thread.
            G.Connect(dlgJoinF.port, dlgJoinF.ports, dialog, "djf_r");
        }catch(Throwable tr){
            G.Exc("djf_r4", tr);
        }
    }
}
