/*
 * Turns raw interleaved PCM bytes into timed samples on a TrackOutput. The constructor validates
 * the format and derives the frame size and maxInputSize. init must run before reading, to publish
 * the seek map and Format. reset sets the start time before reading resumes. Each read copies
 * bytes until maxInputSize bytes are pending or data runs out, then commits all whole frames as
 * one key-frame sample.
 */
package app.media.pcm;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

/** Reads PCM sample data. */
public final class PcmSampleReader implements SampleReader {

  public final PcmFormat header;
  public final Format format;
  public final ExtractorOutput output;
  public final TrackOutput trackOutput;
  public final int maxInputSize;

  public long timeOffsetUs;
  public long sampleCount;
  /**
   * Bytes already handed to trackOutput.sampleData but not yet covered by sampleMetadata.
   */
  public int pendingBytes;

  public PcmSampleReader(ExtractorOutput output, TrackOutput trackOutput, PcmFormat header,
      String mimeType, int pcmEncoding) throws ParserException {
    this.output = output;
    this.trackOutput = trackOutput;
    this.header = header;
    int bytesPerFrame = header.channels * header.bitsPerSample / 8;
    if (bytesPerFrame <= 0 || header.sampleRate <= 0) {
      throw ParserException.createForMalformedContainer("Invalid PCM format: channels="
          + header.channels + ", bitsPerSample=" + header.bitsPerSample + ", sampleRate="
          + header.sampleRate, /* cause= */ null);
    }
    // read and PcmSeekMap use blockAlign as the frame size, so it must equal channels times bytes
    // per sample.
    if (header.blockAlign != bytesPerFrame) {
      throw ParserException.createForMalformedContainer("Expected block size: " + bytesPerFrame
          + "; got: " + header.blockAlign, /* cause= */ null);
    }
    int bytesPerSecond = header.sampleRate * bytesPerFrame;
    int bitrate = bytesPerSecond * 8;
    // Holds about 100 ms of audio but never less than one frame. Two channels, 16 bits and 44100
    // Hz give 4-byte frames and 17640. One channel, 8 bits and 8 Hz give 8 / 10 = 0, so 1.
    maxInputSize = Math.max(bytesPerFrame, bytesPerSecond / 10);
    format = new Format.Builder().setSampleMimeType(mimeType).setAverageBitrate(bitrate).
        setPeakBitrate(bitrate).setMaxInputSize(maxInputSize).setChannelCount(header.channels).
        setSampleRate(header.sampleRate).setPcmEncoding(pcmEncoding).build();
  }

  @Override
  public void init(int dataStartPosition, long dataEndPosition) {
    PcmSeekMap seekMap = new PcmSeekMap(header, /* framesPerBlock= */ 1, dataStartPosition, dataEndPosition);
    output.seekMap(seekMap);
    trackOutput.format(format);
  }

  @Override
  public void reset(long timeUs) {
    timeOffsetUs = timeUs;
    pendingBytes = 0;
    sampleCount = 0;
  }

  @Override
  public boolean read(ExtractorInput input, long bytesLeft) throws IOException {
    while (bytesLeft > 0 && pendingBytes < maxInputSize) {
      int bytesToRead = (int) Math.min(maxInputSize - pendingBytes, bytesLeft);
      int bytesSkipped = trackOutput.sampleData(input, bytesToRead, /* allowEndOfInput= */ true);
      // At end of input the loop stops and read reports the data as finished.
      if (bytesSkipped == C.RESULT_END_OF_INPUT) {
        bytesLeft = 0;
      } else {
        pendingBytes += bytesSkipped;
        bytesLeft -= bytesSkipped;
      }
    }

    // Write sample data if we have enough for a frame.
    int bytesPerFrame = header.blockAlign;
    int fullFrames = pendingBytes / bytesPerFrame;
    if (fullFrames > 0) {
      // 44100 frames at 44100 Hz add 1,000,000 us to timeOffsetUs.
      long sampleTimeUs = timeOffsetUs + Util.scaleLargeTimestamp(sampleCount,
          C.MICROS_PER_SECOND, header.sampleRate);
      int size = fullFrames * bytesPerFrame;
      pendingBytes -= size;
      // The offset argument is the leftover partial frame. With 10 pending bytes and 4-byte
      // frames, 8 bytes form the sample and the last 2 wait for the next call.
      trackOutput.sampleMetadata(sampleTimeUs, C.BUFFER_FLAG_KEY_FRAME, size, pendingBytes, null);
      sampleCount += fullFrames;
    }

    return bytesLeft <= 0;
  }
}
