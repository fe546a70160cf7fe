/*
 * Defers one of three calls that take only the a_2 controller, one on a_2 itself and two on its
 * nested f, packaged as a Runnable.
 */
package app.tasks;

/**
 * Runs one of three controller callbacks, chosen by {@code action}.
 */
public final class ControllerTask implements Runnable {

    public final int action;
    public final com.inmobi.ads.controllers.a_2 controller;

    public ControllerTask(com.inmobi.ads.controllers.a_2 controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public void run() {
        // 0 runs d, 1 runs f.a, and any other value runs f.b.
        switch (action) {
            case 0: com.inmobi.ads.controllers.a_2.d(controller);
                break;
            case 1: com.inmobi.ads.controllers.a_2.f.a(controller);
                break;
            default: com.inmobi.ads.controllers.a_2.f.b(controller);
                break;
        }
    }
}
