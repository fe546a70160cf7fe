package ga.qu.pk;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * G.Connect's worker. Resolves G.servDs and tries the ports base, base + 1, ... below base + range,
 * each with a connect timeout of range milliseconds (callers pass 17760/1000 and 16760/100). The
 * first port that accepts goes to action.Read; when none does, Read(null, 0).
 */
public final class PortConnectThread extends Thread {

    public final G.pOnConnect action;
    public final int base;
    public final int range;

    public PortConnectThread(G.pOnConnect action, int base, int range) {
        super();
        this.action = action;
        this.base = base;
        this.range = range;
    }

    @Override
    public final void run() {
        InetAddress address = null;
        int port = 0;
        try{
            address = InetAddress.getByName(G.servDs);
            // Stops at the first port that accepts; with base 17760 and range 1000, ports
            // 17760..18759 are tried.
            for(int p = base; p < base + range && port == 0; p++){
                Socket probe = new Socket();
                try{
                    // range is also the timeout: 1000 silent ports at 1000 ms each can take about
                    // 17 minutes.
                    probe.connect(new InetSocketAddress(address, p), range);
                    port = p;
                }catch(Throwable ignore){
                }
                try{
                    probe.close();
                }catch(Throwable ignore){
                }
            }
        }catch(Throwable tr){
            G.Dbg("g_con", tr.getMessage());
        }
        if(port == 0) {
            // Port 0 is the "none" marker; a failure to resolve the name also ends here with port
            // 0.
            address = null;
        }
        try{
            action.Read(address, port);
        }catch(Throwable tr){
            G.Exc("g_con2", tr);
        }
    }
}
