package ga.qu.pk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * On device shutdown stops the invitation service; its onDestroy sends "stop" and closes G.sockS.
 */
public final class ShutdownReceiver extends BroadcastReceiver {

    public ShutdownReceiver() {
        super();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try{
            // When InvSer.self is null there is nothing to stop; failures are only logged as
            // is_sd.
            if(InvSer.self != null) {
                InvSer.self.stopSelf();
            }
        }catch(Throwable tr){
            G.Ser("is_sd", tr.getMessage());
        }
    }
}
