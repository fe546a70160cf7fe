// Stand-in for media3's SimpleDecoder: only its decode loop, which crypto.GalleryLoadThread type 0
// runs; nothing in the program creates a decoder.
package androidx.media3.decoder;

public abstract class SimpleDecoder {
    public abstract void run();
}
