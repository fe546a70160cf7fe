/*
 * Wraps a caller-supplied MediaCodec.CryptoInfo together with a Pattern taken from e_2.g() when
 * the holder is constructed. Neither field can be reassigned.
 */
package crypto;

import android.media.MediaCodec;

import androidx.webkit.internal.e_2;

public final class CryptoInfoHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoInfoHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = e_2.g();
    }
}
