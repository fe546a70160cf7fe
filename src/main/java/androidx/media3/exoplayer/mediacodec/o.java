/*
 * Immutable key of a string and two flags; equals requires the exact class and compares all three
 * fields, the string through TextUtils.equals so two nulls match.
 */
package androidx.media3.exoplayer.mediacodec;

import android.text.TextUtils;

import androidx.constraintlayout.motion.widget.i_2;

public final class o {
    public final String a;
    public final boolean b;
    public final boolean c;

    public o(String a, boolean b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final boolean equals(Object obj) {
        o other;
        if (this == obj) {
            return true;
        }
        return obj != null && obj.getClass() == o.class && TextUtils.equals(this.a, (other = (o) obj).a) && this.b == other.b && this.c == other.c;
    }

    @Override
    public final int hashCode() {
        // Each flag contributes 1231 when true and 1237 when false, as Boolean.hashCode does,
        // keeping equal keys hashing equally.
        return ((i_2.e(this.a, 31, 31) + (this.b ? 1231 : 1237)) * 31) + (!this.c ? 1237 : 1231);
    }
}
