package appinfo;

// Build and device values filled by ExceptionHandler.Register, written into crash traces.
public final class AppBuildInfo {
    /**
     * All null until Register runs; a crash before that writes lines such as "Version: null".
     */
    public static String appVersionName;
    public static String appPackageName;
    public static String filesDirPath;
    public static String deviceModel;
    public static String osRelease;
}
