/*
 * Defers a call that hands the stored byte array to a static DataSourceBitmapLoader method. Tag 0
 * uses the androidx.media3.datasource class; any other tag uses the same-named class in another
 * package.
 */
package app.media.wrappers;

import androidx.media3.datasource.DataSourceBitmapLoader;

import java.util.concurrent.Callable;

public final class ByteArrayCallable implements Callable {
    public final int tag;
    public final byte[] bytes;

    public ByteArrayCallable(byte[] bytes, int i) {
        this.tag = i;
        this.bytes = bytes;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (tag) {
            case 0:
                return DataSourceBitmapLoader.c(bytes);
            default:
                return io.bidmachine.media3.datasource.DataSourceBitmapLoader.a(bytes);
        }
    }
}
