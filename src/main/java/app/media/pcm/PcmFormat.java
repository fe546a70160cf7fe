package app.media.pcm;

/** Holds audio format information. */
public final class PcmFormat {

  public final int channels;
  public final int bitsPerSample;
  public final int sampleRate;
  public final byte[] codecData;
  public final int blockAlign;

  // The format type is accepted but not stored.
  public PcmFormat(int formatType, int channels, int sampleRate, int blockAlignment, int bitsPerSample,
      byte[] codecData) {
    // No validation happens here. PcmSampleReader checks channels, bit depth, sample rate and
    // blockAlign.
    this.channels = channels;
    this.sampleRate = sampleRate;
    this.blockAlign = blockAlignment;
    this.bitsPerSample = bitsPerSample;
    this.codecData = codecData;
  }

}
