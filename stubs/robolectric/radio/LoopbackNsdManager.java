// Stand-in for NSD service discovery between instances: services are files in the Radio folder.
package radio;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNsdManager;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Robolectric's NsdManager shadow, whose calls are also answered as the system would: a registered
 * service is announced in the Radio folder, discovery finds the other instances' services, and a
 * resolve gives this machine and the service's port. Callbacks come on the calling thread.
 */
@Implements(NsdManager.class)
public class LoopbackNsdManager extends ShadowNsdManager {
    private final Map<NsdManager.RegistrationListener, NsdServiceInfo> mine = new ConcurrentHashMap<>();
    private final Map<NsdManager.DiscoveryListener, String> browsing = new ConcurrentHashMap<>();

    @Implementation
    @Override
    protected void registerService(NsdServiceInfo info, int protocol, NsdManager.RegistrationListener listener) {
        super.registerService(info, protocol, listener);
        Radio.put("nsd_" + info.getServiceName(), String.valueOf(info.getPort()));
        mine.put(listener, info);
        // This runs on the caller's thread before registerService returns, whereas Android
        // delivers NSD callbacks asynchronously.
        listener.onServiceRegistered(info);
    }

    @Implementation
    @Override
    protected void unregisterService(NsdManager.RegistrationListener listener) {
        super.unregisterService(listener);
        NsdServiceInfo info = mine.remove(listener);
        if (info == null) return;
        Radio.remove("nsd_" + info.getServiceName());
        listener.onServiceUnregistered(info);
    }

    @Implementation
    @Override
    protected void discoverServices(String type, int protocol, NsdManager.DiscoveryListener listener) {
        super.discoverServices(type, protocol, listener);
        browsing.put(listener, type);
        listener.onDiscoveryStarted(type);
        // This is one snapshot. Every other instance's service is reported under the requested
        // type, whatever type it registered, and services that appear or vanish later bring no
        // onServiceFound or onServiceLost.
        for (String name : Radio.list("nsd_")) {
            boolean own = false;
            for (NsdServiceInfo m : mine.values()) own |= m.getServiceName().equals(name);
            if (own) continue;
            NsdServiceInfo found = new NsdServiceInfo();
            found.setServiceName(name);
            found.setServiceType(type);
            listener.onServiceFound(found);
        }
    }

    @Implementation
    @Override
    protected void stopServiceDiscovery(NsdManager.DiscoveryListener listener) {
        super.stopServiceDiscovery(listener);
        String type = browsing.remove(listener);
        if (type != null) listener.onDiscoveryStopped(type);
    }

    @Implementation
    @Override
    protected void resolveService(NsdServiceInfo info, NsdManager.ResolveListener listener) {
        String port = Radio.get("nsd_" + info.getServiceName());
        if (port == null) {
            listener.onResolveFailed(info, NsdManager.FAILURE_INTERNAL_ERROR);
            return;
        }
        NsdServiceInfo resolved = new NsdServiceInfo();
        resolved.setServiceName(info.getServiceName());
        resolved.setServiceType(info.getServiceType());
        resolved.setHost(InetAddress.getLoopbackAddress());
        resolved.setPort(Integer.parseInt(port.trim()));
        listener.onServiceResolved(resolved);
    }
}
