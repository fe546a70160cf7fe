package tasks;

import ga.qu.pk.rep.ExceptionHandler;

// Sends the stored crash traces (ExceptionHandler.Register starts it on its own thread).
public final class SubmitRunnable implements Runnable {

    public final int type;

    public SubmitRunnable(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        // type is not read, so every run submits the stored traces.
        ExceptionHandler.submitStackTracesAsync();
    }
}
