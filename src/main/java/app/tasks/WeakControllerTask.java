/*
 * Defers one of two calls on nested a_2.k, handing over both a strong controller reference and a
 * WeakReference; the strong field keeps the controller reachable for as long as this task is
 * reachable.
 */
package app.tasks;

import java.lang.ref.WeakReference;

/**
 * Runs one of two controller callbacks with a weak reference, chosen by {@code action}.
 */
public final class WeakControllerTask implements Runnable {

    public final int action;
    public final com.inmobi.ads.controllers.a_2 controller;
    public final WeakReference controllerRef;

    public WeakControllerTask(com.inmobi.ads.controllers.a_2 controller, WeakReference ref, int action) {
        this.action = action;
        this.controller = controller;
        this.controllerRef = ref;
    }

    @Override
    public void run() {
        // 0 runs k.a; anything else runs k.b.
        switch (action) {
            case 0: com.inmobi.ads.controllers.a_2.k.a(controller, controllerRef);
                break;
            default: com.inmobi.ads.controllers.a_2.k.b(controller, controllerRef);
                break;
        }
    }
}
