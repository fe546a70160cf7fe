// Stand-in for the phone's microphone: a recording is silence, written as a WAV file on stop.
package radio;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Robolectric's recorder shadow; stop() leaves in the output file the silence heard since start(). */
@Implements(MediaRecorder.class)
public class SilentMicrophone extends ShadowMediaRecorder {
    private static final int RATE = 8000; // 8-bit mono samples a second
    private long started;

    @Implementation
    @Override
    protected void start() {
        super.start();
        started = System.currentTimeMillis();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        int samples = (int) ((System.currentTimeMillis() - started) * RATE / 1000);
        // Always 8-bit WAV, whatever output format and encoder were set, unlike MediaRecorder.
        ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE).putShort((short) 1)
                .putShort((short) 8).put("data".getBytes()).putInt(samples);
        while (b.hasRemaining()) b.put((byte) 0x80);
        try (FileOutputStream out = new FileOutputStream(getOutputPath())) {
            out.write(b.array());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
