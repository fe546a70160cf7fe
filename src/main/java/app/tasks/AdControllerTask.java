/*
 * Packages a call into the a_2 controller as a Runnable, capturing controller, ad unit and
 * selector at construction and forwarding them when run() executes.
 */
package app.tasks;

import com.inmobi.media.ub;

/**
 * Runs one of two controller callbacks, chosen by {@code action}.
 */
public final class AdControllerTask implements Runnable {

    public final int action;
    public final com.inmobi.ads.controllers.a_2 controller;
    public final ub adUnit;

    public AdControllerTask(com.inmobi.ads.controllers.a_2 controller, ub adUnit, int action) {
        this.action = action;
        this.controller = controller;
        this.adUnit = adUnit;
    }

    @Override
    public void run() {
        // Only 0 is matched explicitly; every other value, including negatives, falls to the
        // default b call.
        switch (action) {
            case 0: com.inmobi.ads.controllers.a_2.c(controller, adUnit);
                break;
            default: com.inmobi.ads.controllers.a_2.b(controller, adUnit);
                break;
        }
    }
}
