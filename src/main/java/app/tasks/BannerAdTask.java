/*
 * Defers one of two static calls on banner controller b, passing the stored controller and
 * AdMetaInfo when run() executes.
 */
package app.tasks;

import com.inmobi.ads.AdMetaInfo;

/**
 * Runs one of two banner controller callbacks, chosen by {@code action}.
 */
public final class BannerAdTask implements Runnable {

    public final int action;
    public final com.inmobi.ads.controllers.b banner;
    public final AdMetaInfo metaInfo;

    public BannerAdTask(com.inmobi.ads.controllers.b banner, AdMetaInfo metaInfo, int action) {
        this.action = action;
        this.banner = banner;
        this.metaInfo = metaInfo;
    }

    @Override
    public void run() {
        // Selector 0 reaches a; anything else, including 1 or negatives, reaches b.
        switch (action) {
            case 0: com.inmobi.ads.controllers.b.a(banner, metaInfo);
                break;
            default: com.inmobi.ads.controllers.b.b(banner, metaInfo);
                break;
        }
    }
}
