package app.media.upstream;

/**
 * Mutable holder; every field reads 0 until set.
 */
public final class VideoSizeInfo {

  public int width;

  public int height;

  public float pixelRatio;
}
