/*
 * Defers one of three static calls on the e_2 controller that take only the controller, so one
 * class serves all three as a Runnable.
 */
package app.tasks;

/**
 * Runs one of three controller callbacks, chosen by {@code action}.
 */
public final class ControllerPhaseTask implements Runnable {

    public final int action;
    public final com.inmobi.ads.controllers.e_2 controller;

    public ControllerPhaseTask(com.inmobi.ads.controllers.e_2 controller, int action) {
        this.action = action;
        this.controller = controller;
    }

    @Override
    public void run() {
        // 0 runs t, 1 runs s, and any other value runs n.
        switch (action) {
            case 0: com.inmobi.ads.controllers.e_2.t(controller);
                break;
            case 1: com.inmobi.ads.controllers.e_2.s(controller);
                break;
            default: com.inmobi.ads.controllers.e_2.n(controller);
                break;
        }
    }
}
