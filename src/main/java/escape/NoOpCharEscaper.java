/*
 * Escaper that never changes anything: a single char yields null, meaning no replacement, and a
 * string comes back as the same instance.
 */
package escape;

import com.google.common.base.Preconditions;
import com.google.common.escape.CharEscaper;

public final class NoOpCharEscaper extends CharEscaper {
    @Override // com.google.common.escape.CharEscaper
    public final char[] escape(char c) {
        return null;
    }

    @Override // com.google.common.escape.CharEscaper
    public final String escape(String str) {
        // A null string throws NullPointerException here.
        return Preconditions.checkNotNull(str);
    }
}
