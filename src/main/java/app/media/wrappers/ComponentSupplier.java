/*
 * Supplier whose get result is chosen by the tag fixed at construction. Tags 1, 5, 6, 8 and 10
 * construct a new object on every call, and tag 3 builds a video frame processor factory through
 * reflection. The other tags return a static factory method's result. Tags above 10 or below 0
 * fall to the default branch.
 */
package app.media.wrappers;

import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.common.util.Assertions;
import androidx.media3.datasource.DataSourceBitmapLoader;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.analytics.DefaultPlaybackSessionManager;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;
import com.google.common.util.concurrent.q4_2;
import com.google.common.util.concurrent.x4_2;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class ComponentSupplier implements Supplier {
    public final int tag;

    public ComponentSupplier(int i) {
        this.tag = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (tag) {
            case 0:
                return DataSourceBitmapLoader.a();
            case 1:
                return new DefaultLoadControl();
            case 2:
                return DefaultPlaybackSessionManager.a();
            case 3:
                {
                    Supplier supplier = androidx.media3.exoplayer.video.i_2.a;
                    // Builds the default video frame processor factory via reflection.
                    try {
                        // Loading by name leaves no compile-time reference to the effect classes.
                        // A missing class, constructor or build method, an exception thrown inside
                        // them, or a null build result (the checkNotNull NullPointerException) all
                        // end up wrapped in IllegalStateException.
                        Class<?> builderClass = Class.forName("androidx.media3.effect.DefaultVideoFrameProcessor$Factory$Builder");
                        Object builder = builderClass.getConstructor().newInstance();
                        return (VideoFrameProcessor.Factory) Assertions.checkNotNull(builderClass.getMethod("build").invoke(builder));
                    } catch (Exception e) {
                        throw new IllegalStateException(e);
                    }
                }
            case 4:
                return com.google.android.exoplayer2.analytics.DefaultPlaybackSessionManager.a();
            case 5:
                return new x4_2();
            case 6:
                // Each call yields a separate non-fair lock, so callers that share a lock must
                // keep one instance.
                return new ReentrantReadWriteLock();
            case 7:
                return Striped.b();
            case 8:
                return new q4_2();
            case 9:
                return io.bidmachine.media3.datasource.DataSourceBitmapLoader.c();
            case 10:
                return new io.bidmachine.media3.exoplayer.DefaultLoadControl();
            default:
                return io.bidmachine.media3.exoplayer.analytics.DefaultPlaybackSessionManager.a();
        }
    }
}
