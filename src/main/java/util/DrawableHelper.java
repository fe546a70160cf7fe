/*
 * Static wrapper that sets a drawable's layout direction and discards the boolean the platform
 * call returns.
 */
package util;

import android.graphics.drawable.Drawable;

public abstract class DrawableHelper {
    public static void setLayoutDirection(final Drawable drawable, final int layoutDirection) {
        drawable.setLayoutDirection(layoutDirection);
    }
}
