package ga.qu.pk.go;

import ga.qu.pk.G;

/**
 * Online dialog retry: waits 5 s, then connects again to the Online server (16760, range 100).
 */
public final class RetryOnlineThread extends Thread {

    public final dlgJoinO dialog;

    public RetryOnlineThread(dlgJoinO dialog) {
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
            G.Connect(dlgJoinO.port, dlgJoinO.ports, dialog, "djo_r");
        }catch(Throwable tr){
            G.Exc("djo_r4", tr);
        }
    }
}
