/*
 * Contract for listing platform MediaCodecInfo entries by count and index and for checking named
 * features against a MIME type's codec capabilities.
 */
package androidx.media3.exoplayer.mediacodec;

import android.media.MediaCodecInfo;

public interface p_2 {
    boolean secureDecodersExplicit();

    int getCodecCount();

    MediaCodecInfo getCodecInfoAt(int index);

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);

    boolean b(String mimeType, MediaCodecInfo.CodecCapabilities codecCapabilities);
}
