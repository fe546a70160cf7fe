/*
 * Reports whether a throwable is an ErrnoException whose errno is EACCES, the permission-denied
 * error. Null or any other type yields false, since instanceof fails.
 */
package app.media.wrappers;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class ErrnoUtils {
    public static boolean isAccessDenied(Throwable t) {
        return isErrnoAccessDenied(t);
    }

    @DoNotInline
    private static boolean isErrnoAccessDenied(@Nullable Throwable th) {
        return (th instanceof ErrnoException) && ((ErrnoException) th).errno == OsConstants.EACCES;
    }
}
