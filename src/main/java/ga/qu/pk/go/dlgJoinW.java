/*
 * Runs the local-network join dialog over DNS-SD: each device advertises a TCP server socket under
 * its player name and browses for other players' services. The constructor starts both. Accept and
 * Discover follow the same stop-then-restart scheme, where false only tears down. Picking a name
 * selects the matching discovered service, and button 11 resolves it through a ResolveListener.
 * Connect stops advertising and browsing before a JoinTask takes the service, and onConnectFailed
 * restarts both.
 */
package ga.qu.pk.go;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.view.View;

import ga.qu.pk.G;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

final public class dlgJoinW extends dlgJ
{
//---------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------ consts

    private static final String SER_NAME = "durak_" + G.name, SER_TYPE = "_http._tcp.";

//------------------------------------------------------------------------------------ constr

    boolean flag = false;
    /**
     * Fetched through G.game when the dialog is built, so G.game has to be set before then.
     */
    final NsdManager nsdMan = (NsdManager) G.game.getContext().getSystemService(Context.NSD_SERVICE);
    final List<NsdServiceInfo> aDisc = new ArrayList<>(); //from disLis, use in list
    /**
     * Kept so Discover can stop the running browse.
     */
    NsdManager.DiscoveryListener disLis;

    public dlgJoinW()
    {
        super(4);
        Accept(true);
        Discover(true);
    }

//---------------------------------------------------------------------------------------------
//---------------------------------------------------------- Discover + Accept, Connect

    private static NsdManager.RegistrationListener regLis;
    /**
     * Static like regLis, so a new dialog's Accept unregisters and closes what an earlier one left
     * running.
     */
    static ServerSocket serSock = null;
    private NsdServiceInfo device = null;

    @Override public void Discover(boolean start)
    {
        if (start && discover != null) return; //running ok

        //discoverByState
        try {nsdMan.stopServiceDiscovery(disLis); } catch (Throwable e) {}
        // The stop call throws for a null or unused listener; the catch lets this teardown run in
        // any state.
        disLis = null;
        try {discover.interrupt();} catch (Throwable e) {}
        discover = null;

        if (!start) return;

        //discoverExec
        list.Clear();
        // This listener receives the browse results, while an NsdLoopThread in mode 1 runs
        // alongside.
        disLis = new NsdDiscoveryListener(this);
       (discover = new NsdLoopThread(this, 1)).start();
    }

    @Override public void Accept(boolean start)
    {
        if (start && accept != null) return; //running ok

        //acceptByState
        try {nsdMan.unregisterService(regLis);}catch (Throwable e){} //api21
        regLis = null;
        try {accept.interrupt();} catch (Throwable e) {}
        accept = null;
        try {serSock.close();} catch (Throwable e) {}
        serSock = null;

        if (!start) return;

        //acceptExec
        regLis = new RegListener();
        // Port 0 lets the system pick a free port, which the service record then publishes so
        // peers know where to connect.
        try {serSock = new ServerSocket(0);} catch (Throwable e) {} //0=auto
        if (serSock == null)
        {
            G.Err("djwa", "ss_0");
            return;
        }
        // The service is named "durak_" plus the player name, and OnList adds the same prefix to a
        // picked name to find it.
        NsdServiceInfo servInfo = new NsdServiceInfo();
        servInfo.setServiceType(SER_TYPE);
        servInfo.setServiceName(SER_NAME);
        servInfo.setPort(serSock.getLocalPort());
        try {nsdMan.registerService(servInfo, NsdManager.PROTOCOL_DNS_SD, regLis);} //api21
        catch (Throwable e){G.Err("djwa", "reg"); return;}
           (accept = new NsdLoopThread(this, 0)).start();
    }

    // the TCP connect to the picked host failed: back to listening and browsing, as Rejected
    final void onConnectFailed() {
        ProgShow(false);
        Accept(true);
        Discover(true);
    }

    final void Connect(NsdServiceInfo aDev) {
        Accept(false);
        Discover(false);
        if (list != null) list.Clear();
       (new JoinTask(this, aDev, 1)).start();
    }

//-------------------------------------------------------------------------------------------
//------------------------------------------------------------------------------------- dlgJ

    @Override public void OnButton(View btn, int idx)
    {
        super.OnButton(btn, idx);
        switch (idx)
        {
        case 11: {
            // Resolving yields the host and port of the picked service; with nothing picked, the
            // button counts as a rejection.
            if (device == null) Rejected();
            else {
                ResolveListener resLis = new ResolveListener(this);
                try {
                    nsdMan.resolveService(device, resLis);
                }
                catch (Throwable e) {G.Dbg("djwob", e.getMessage());}
            }
        } break;
        }
    }

    @Override public void OnList(String idx)
    {
        try {
            super.OnList(idx);
            device = null;
            for (NsdServiceInfo d : aDisc)
            {
                // Picking "Ann" matches the service named "durak_Ann"; with no match, device stays
                // null.
                if (("durak_" + idx).compareTo(d.getServiceName()) == 0) //if common listview used - it gotta be original idx
                {
                    device = d;
                    return;
                }
            }
        }
        catch (Throwable e) {G.Dbg("djwol", e.getMessage());}
    }
}
