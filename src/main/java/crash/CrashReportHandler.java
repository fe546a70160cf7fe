package crash;

import appinfo.AppBuildInfo;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Random;

/**
 * Default uncaught exception handler: writes the trace to filesDir/<time>_<n>.trc, one line per
 * frame, then hands the exception on to the previous handler. ExceptionHandler sends and deletes
 * the file at the next start.
 */
public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    /**
     * May be null when no handler was installed before; the exception then ends here once the file
     * is written.
     */
    private final Thread.UncaughtExceptionHandler prev;

    public CrashReportHandler(Thread.UncaughtExceptionHandler prev) {
        this.prev = prev;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            // The name (without ".trc") goes unencoded into the upload URL: digits and '_' only.
            String name = System.currentTimeMillis() + "_" + new Random().nextInt(100000) + ".trc";
            // Any failure while writing is swallowed, so the previous handler still runs.
            PrintWriter pw = new PrintWriter(new FileWriter(AppBuildInfo.filesDirPath + "/" + name));
            pw.println("Version: " + AppBuildInfo.appVersionName);
            pw.println("Package: " + AppBuildInfo.appPackageName);
            pw.println("Model: " + AppBuildInfo.deviceModel);
            pw.println("Android: " + AppBuildInfo.osRelease);
            pw.println("Thread: " + t.getName());
            e.printStackTrace(pw);
            pw.close();
        } catch (Throwable ignored) {
        }
        // Runs last: the default handler ends the process, so the file has to be closed first.
        if (prev != null)
            prev.uncaughtException(t, e);
    }
}
