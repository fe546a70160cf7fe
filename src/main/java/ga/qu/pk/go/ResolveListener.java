package ga.qu.pk.go;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

/**
 * Resolve listener of dlgJoinW's button 11: a resolved service (host and port) is connected to, a
 * failure counts as a rejection.
 */
public final class ResolveListener implements NsdManager.ResolveListener {

    public final dlgJoinW dialog;

    public ResolveListener(dlgJoinW dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        // A failed resolve takes the same path as a refused invitation.
        dialog.Rejected();
    }

    @Override
    public void onServiceResolved(NsdServiceInfo serviceInfo) {
        // serviceInfo holds the resolved host and port that the dialog connects to.
        dialog.Connect(serviceInfo);
    }
}
