/*
 * Receives the results of registering and unregistering the dialog's NSD service. Only a failed
 * registration has an effect: it is logged.
 */
package ga.qu.pk.go;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import ga.qu.pk.G;

/**
 * Registration listener of dlgJoinW's NSD service; a failure is only logged.
 */
public final class RegListener implements NsdManager.RegistrationListener {

    public RegListener() {
    }

    @Override
    public void onRegistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
        // The code is appended to "err_", so error code 3 logs as "err_3".
        G.Dbg("djwrf", "err_" + errorCode);
    }

    @Override
    public void onUnregistrationFailed(NsdServiceInfo serviceInfo, int errorCode) {
    }

    @Override
    public void onServiceRegistered(NsdServiceInfo serviceInfo) {
    }

    @Override
    public void onServiceUnregistered(NsdServiceInfo serviceInfo) {
    }
}
