package ga.qu.pk;

import ga.qu.pk.go.GameO;

/**
 * Declines an invitation the service received (toks = invi, from, name, to) with
 * join_<from>_0_<to> on G.sockS. An invitation for another device is declined at once; one for
 * this device is declined after 30 s unless it was taken meanwhile (tapping the notification stops
 * the service, which ends the wait).
 */
public final class RejectTask extends Thread {

    public final String[] toks;

    public RejectTask(String[] toks) {
        super();
        this.toks = toks;
    }

    @Override
    public final void run() {
        try{
            // A message with fewer than four tokens gets no reply.
            if(toks.length < 4) {
                return;
            }
            if(toks[3].compareTo(G.devId) == 0){
                for(int i = 0; i < 30; i++){
                    try{
                        Thread.sleep(1000L);
                    }catch(Throwable ignore){
                    }
                    // Checked once a second, so a stop ends the wait within about 1 s; 30 checks
                    // make the 30 s.
                    if(InvSer.self == null || !InvSer.connect || G.sockS == null) {
                        return;
                    }
                }
            }
            // With toks {invi, 7, name, 9} this sends join_7_0_9.
            GameO.WriteBuf(("join_" + toks[1] + "_0_" + toks[3]).getBytes(), G.sockS);
        }catch(Throwable tr){
            G.Ser("is_rj", tr.getMessage());
        }
    }
}
