package ga.qu.pk;

import ga.qu.pk.go.dlgJoinF;

/**
 * Starts the invitation service's connection: marks it connected and asks G.Connect for the
 * invite server (17760, range 1000); InvSer.Read then starts the reader.
 */
public final class StartTask extends Thread {

    public final InvSer service;

    public StartTask(InvSer service) {
        super();
        this.service = service;
    }

    @Override
    public final void run() {
        try{
            // Set before connecting, so a ReconnectTask or RejectTask that runs later sees the
            // service as active.
            InvSer.connect = true;
            G.Connect(dlgJoinF.port, dlgJoinF.ports, service, "is_st");
        }catch(Throwable tr){
            G.Ser("is_st", tr.getMessage());
        }
    }
}
