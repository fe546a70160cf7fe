/*
 * Connects through G.Connect with dlgJoinF's ports and the launcher of the owning InitThread,
 * after first polling InvSer.self every half second.
 */
package ga.qu.pk;

import ga.qu.pk.go.dlgJoinF;

public final class RetryConnect extends Thread {

    public final InitThread owner;

    public RetryConnect(InitThread owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void run() {
        try{
            // wait up to 5 s for the invitation service to go away
            if(InvSer.self != null){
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
            // The connect runs even if InvSer.self is still set after the ten polls.
            G.Connect(dlgJoinF.port, dlgJoinF.ports, owner.launcher, "a_di");
        }catch(Throwable tr){
            G.Exc("a_di", tr);
        }
    }
}
