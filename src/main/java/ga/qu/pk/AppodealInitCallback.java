/*
 * Handles the end of Appodeal initialization by asking Reklama to retry Appodeal when the callback
 * reports a list.
 */
package ga.qu.pk;

import com.appodeal.ads.initializing.ApdInitializationCallback;

import java.util.List;

public final class AppodealInitCallback implements ApdInitializationCallback{

    public AppodealInitCallback() {
        super();
    }

    @Override
    public final void onInitializationFinished(List list) {
        // A null list is taken as success; any non-null list, even an empty one, starts the retry.
        if(list != null) {
            Reklama.AppoDealAgain("init error");
        }
    }
}
