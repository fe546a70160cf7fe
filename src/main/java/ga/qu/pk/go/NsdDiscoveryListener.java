/*
 * Collects network-discovered services for the dialog into its aDisc list and keeps dialog.flag
 * true while discovery runs. Only names starting with "durak_" that do not contain G.name are
 * kept, one entry per exact name. The visible list (dialog.list) is refreshed with SetW when
 * discovery stops, provided dialog.discover is non-null. It is also refreshed when a known service
 * is lost while dialog.state is 5.
 */
package ga.qu.pk.go;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import ga.qu.pk.G;

public final class NsdDiscoveryListener implements NsdManager.DiscoveryListener
{
    public final dlgJoinW dialog;

    public NsdDiscoveryListener(dlgJoinW d)
    {
        dialog=d;
    }
    @Override
    public final void onDiscoveryStarted(String s)
    {
        dialog.flag=true;
        // Each discovery run starts with an empty list, so services from an earlier run are not
        // kept.
        dialog.aDisc.clear();
    }
    @Override
    public final void onDiscoveryStopped(String s)
    {
        if(dialog.discover!=null)
        {
            dialog.list.SetW(dialog.aDisc);
        }
        dialog.flag=false;
    }
    @Override
    public final void onStartDiscoveryFailed(String s, int i)
    {
    }
    @Override
    public final void onStopDiscoveryFailed(String s, int i){}
    @Override
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo)
    {
        try
        {
            final String sn=nsdServiceInfo.getServiceName();

            if(!sn.startsWith("durak_"))
                return;
            if(sn.contains(G.name))
                return;

            // The duplicate check is a linear scan for an exact name match, so a service that is
            // announced again is not added twice.
            for(NsdServiceInfo cn:dialog.aDisc)
            {
                if(sn.compareTo(cn.getServiceName())==0)
                    return;
            }
            // Found services are only stored here; the display is not updated until discovery
            // stops.
            dialog.aDisc.add(nsdServiceInfo);
        }
        catch(Throwable e)
        {
            G.Dbg("djwdlsf", e.getMessage());
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo)
    {
        try
        {
            final String sn=nsdServiceInfo.getServiceName();

            if(!sn.startsWith("durak_"))
                return;

            // Losses are applied only in state 5; in any other state a lost service stays in
            // aDisc.
            if(dialog.state==5)
            {
                for(NsdServiceInfo cn:dialog.aDisc)
                {
                    if(sn.compareTo(cn.getServiceName())==0)
                    {
                        // The loop returns right after the removal, so the for-each iterator is
                        // never advanced over the modified list.
                        dialog.aDisc.remove(cn);
                        dialog.list.SetW(dialog.aDisc);
                        return;
                    }
                }
            }

        }
        catch(Throwable e)
        {
            G.Dbg("djwdlsl", e.getMessage());
        }
    }
}
