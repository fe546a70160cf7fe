/*
 * Starts asynchronous bitmap loads through a BitmapLoader, either from a URI or from a
 * MediaMetadata's artwork.
 */
package util;

import android.net.Uri;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.util.BitmapLoader;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ArtworkBitmaps {
    public static ListenableFuture loadArtworkBitmap(final BitmapLoader bitmapLoader, final Uri uri) {
        // Calls the two-argument loadBitmap with null as its second argument.
        return bitmapLoader.loadBitmap(uri, null);
    }

    public static ListenableFuture loadMetadataBitmap(final BitmapLoader bitmapLoader, final MediaMetadata mediaMetadata) {
        // Embedded artwork bytes take priority over artworkUri. With neither set, null is returned
        // instead of a future, so callers must check.
        if (mediaMetadata.artworkData != null) {
            return bitmapLoader.decodeBitmap(mediaMetadata.artworkData);
        }
        Uri uri = mediaMetadata.artworkUri;
        if (uri != null) {
            return bitmapLoader.loadBitmap(uri);
        }
        return null;
    }
}
