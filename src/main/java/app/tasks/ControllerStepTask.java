/*
 * Defers one of three static calls on the d_2 controller that take only the controller, so one
 * class serves all three as a Runnable.
 */
package app.tasks;

/**
 * Runs one of three controller callbacks, chosen by {@code action}.
 */
public final class ControllerStepTask implements Runnable {

    public final int action;
    public final com.inmobi.ads.controllers.d_2 controller;

    public ControllerStepTask(com.inmobi.ads.controllers.d_2 controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public void run() {
        // 0 runs z, 1 runs B, and any other value runs C.
        switch (action) {
            case 0: com.inmobi.ads.controllers.d_2.z(controller);
                break;
            case 1: com.inmobi.ads.controllers.d_2.B(controller);
                break;
            default: com.inmobi.ads.controllers.d_2.C(controller);
                break;
        }
    }
}
