/*
 * Returns the given URI unchanged; the resolver argument is never consulted.
 */
package app.media.wrappers;

import android.net.Uri;

import androidx.media3.datasource.ResolvingDataSource;

public abstract class ResolverUtils {
    public static Uri resolveUri(ResolvingDataSource.Resolver resolver, Uri uri) {
        return uri;
    }
}
