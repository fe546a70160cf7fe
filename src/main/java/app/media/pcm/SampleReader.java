package app.media.pcm;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/** Reads and consumes sample data for a PCM track. */
public interface SampleReader {
    void init(int dataStartPosition, long dataEndPosition);
    void reset(long timeUs);
    /**
     * Returns true once no bytes of the data range remain.
     */
    boolean read(ExtractorInput input, long bytesLeft) throws IOException;
}
