/*
 * Defers one of two static calls on the e_2 controller that take a raw Map, capturing controller
 * and map so run() can forward them later.
 */
package app.tasks;

import java.util.Map;

/**
 * Runs one of two controller callbacks with a map, chosen by {@code action}.
 */
public final class ParamsTask implements Runnable {

    public final int action;
    public final com.inmobi.ads.controllers.e_2 controller;
    public final Map params;

    public ParamsTask(com.inmobi.ads.controllers.e_2 controller, Map params, int action) {
        this.action = action;
        this.controller = controller;
        this.params = params;
    }

    @Override
    public void run() {
        // 0 runs r; any other value runs q.
        switch (action) {
            case 0: com.inmobi.ads.controllers.e_2.r(controller, params);
                break;
            default: com.inmobi.ads.controllers.e_2.q(controller, params);
                break;
        }
    }
}
