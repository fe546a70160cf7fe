/*
 * Creates a PrecomputedText.Params.Builder for the given paint, so callers can go on to configure
 * text precomputation parameters.
 */
package android.support.v4.media.session;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class w_2 {

    public static PrecomputedText.Params.Builder n(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
