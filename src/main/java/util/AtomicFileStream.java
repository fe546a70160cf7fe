/*
 * Output stream over a FileOutputStream. Writes and flush pass straight through, while close
 * flushes, forces the bytes to storage with an fsync and then closes the file, only once.
 */
package util;

import androidx.media3.common.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AtomicFileStream extends OutputStream {
    public boolean closed;
    public final FileOutputStream fileStream;

    public AtomicFileStream(File file) throws FileNotFoundException {
        // FileOutputStream creates or truncates the file, and throws FileNotFoundException if the
        // file cannot be opened.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        this.fileStream = fileOutputStream;
        this.closed = false;
    }

    @Override // java.io.OutputStream
    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.fileStream;
        if (!this.closed) {
            // The flag is set before any work, so a second close returns at once even if the first
            // one threw partway through.
            this.closed = true;
            flush();
            try {
                // A failed sync is only logged under the tag "AtomicFile", and the stream is still
                // closed afterwards.
                fileOutputStream.getFD().sync();
            } catch (IOException e) {
                Log.w("AtomicFile", "Failed to sync file descriptor:", e);
            }
            fileOutputStream.close();
        }
    }

    @Override // java.io.OutputStream, java.io.Flushable
    public final void flush() throws IOException {
        this.fileStream.flush();
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes) throws IOException {
        this.fileStream.write(bytes);
    }

    @Override // java.io.OutputStream
    public final void write(byte[] bytes, int offset, int length) throws IOException {
        this.fileStream.write(bytes, offset, length);
    }

    @Override // java.io.OutputStream
    public final void write(int oneByte) throws IOException {
        this.fileStream.write(oneByte);
    }
}
