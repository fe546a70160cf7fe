/*
 * Defers a call into the d_2 controller with an AdMetaInfo, storing both plus a selector in final
 * fields so run() can forward them later on whichever thread executes it.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;

/**
 * Runs one of two controller callbacks with ad meta info, chosen by {@code action}.
 */
public final class AdMetaStepTask implements Runnable {

    public final int action;
    public final com.inmobi.ads.controllers.d_2 controller;
    public final AdMetaInfo metaInfo;

    public AdMetaStepTask(com.inmobi.ads.controllers.d_2 controller, AdMetaInfo metaInfo, int action) {
        this.action = action;
        this.controller = controller;
        this.metaInfo = metaInfo;
    }

    @Override
    public void run() {
        // Selector 0 calls y; any other value calls A.
        switch (action) {
            case 0: com.inmobi.ads.controllers.d_2.y(controller, metaInfo);
                break;
            default: com.inmobi.ads.controllers.d_2.A(controller, metaInfo);
                break;
        }
    }
}
