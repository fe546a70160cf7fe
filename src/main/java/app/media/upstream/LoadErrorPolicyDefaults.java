package app.media.upstream;

import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

// Static no-op default for a load error handling policy.
public abstract class LoadErrorPolicyDefaults {

  /**
   * Does nothing for any error count, including zero or negative.
   */
  public static void ignoreLoadError(final LoadErrorHandlingPolicy policy, final long errorCount) {}
}
