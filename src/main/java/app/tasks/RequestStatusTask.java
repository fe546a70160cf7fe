/*
 * Defers a call into the e_2 controller carrying an InMobiAdRequestStatus, keeping controller,
 * status and selector in final fields until run() forwards them on the executing thread.
 */
package app.tasks;

import com.inmobi.ads.InMobiAdRequestStatus;

/**
 * Runs one of two controller callbacks with a request status, chosen by {@code action}.
 */
public final class RequestStatusTask implements Runnable {

    public final int action;
    public final com.inmobi.ads.controllers.e_2 controller;
    public final InMobiAdRequestStatus status;

    public RequestStatusTask(com.inmobi.ads.controllers.e_2 controller, InMobiAdRequestStatus status, int action) {
        this.action = action;
        this.controller = controller;
        this.status = status;
    }

    @Override
    public void run() {
        // Selector 0 reaches j; every other value, negatives included, reaches p.
        switch (action) {
            case 0: com.inmobi.ads.controllers.e_2.j(controller, status);
                break;
            default: com.inmobi.ads.controllers.e_2.p(controller, status);
                break;
        }
    }
}
