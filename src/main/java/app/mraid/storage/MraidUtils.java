package app.mraid.storage;

import android.text.TextUtils;

import com.explorestack.iab.mraid.d_2;

// Helpers for MRAID native storage commands: error reporting and argument checks.
public abstract class MraidUtils {

  public static final com.explorestack.iab.utils.a_2 logger = new com.explorestack.iab.utils.a_2();

  public static void sendInternalError(final d_2 mraid) {
    // A null mraid is skipped, so no error event is sent.
    if (mraid != null) {
      mraid.a("nativeStorage.fireErrorEvent('internal error');");
    }
  }

  // Returns true when the call cannot go on; an error event has then been sent.
  public static boolean validateArgs(final d_2 mraid, final String... args) {
    // Fails when mraid is null, when mraid.c() is true, or when it has no context.
    if (mraid != null && !mraid.c() && mraid.getContext() != null) {
      for (String arg : args) {
        // Null and empty strings both fail; the first one ends the scan.
        if (TextUtils.isEmpty(arg)) {
          sendInternalError(mraid);
          return true;
        }
      }
      return false;
    } else {
      sendInternalError(mraid);
      return true;
    }
  }
}
