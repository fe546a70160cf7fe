/*
 * A background thread that waits five seconds and then connects through G.Connect with the ports
 * held in dlgJoinF, logging any failure under "djf_r4".
 */
package ga.qu.pk;

import ga.qu.pk.go.dlgJoinF;

public final class ConnectThread extends Thread {

    public final MainActivity activity;

    public ConnectThread(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {

        try{
            // An interrupted wait is ignored; the connect attempt still runs.
            Thread.sleep(5000L);
        }catch(Throwable ignore){
        }
        try{
            G.Connect(dlgJoinF.port, dlgJoinF.ports, activity, "a_r");
        }catch(Throwable tr){
            G.Exc("djf_r4", tr);
        }

    }
}
