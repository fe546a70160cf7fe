/*
 * Adapts a CharEscaper to code points. A code point below 65536 is escaped as a single char, while
 * a supplementary one is split into its surrogate pair and each half is escaped on its own. Halves
 * without a replacement are kept as they are, and null is returned when neither half changes.
 */
package escape;

import com.google.common.escape.CharEscaper;
import com.google.common.escape.Escapers;
import com.google.common.escape.UnicodeEscaper;

public final class WrappingUnicodeEscaper extends UnicodeEscaper {
    public final CharEscaper escaper;

    public WrappingUnicodeEscaper(CharEscaper charEscaper) {
        this.escaper = charEscaper;
    }

    @Override // com.google.common.escape.UnicodeEscaper
    public final char[] escape(int codePoint) {
        CharEscaper charEscaper = this.escaper;
        if (codePoint < 65536) {
            return escape(charEscaper, (char) codePoint);
        }
        char[] surrogates = new char[2];
        // Character.toChars throws IllegalArgumentException for a value above 0x10FFFF.
        Character.toChars(codePoint, surrogates, 0);
        char[] first = escape(charEscaper, surrogates[0]);
        char[] second = escape(charEscaper, surrogates[1]);
        if (first != null || second != null) {
            // For U+1F600 the halves are D83D and DE00. If only D83D maps to "ab", length is 2,
            // secondLength is 1 and the result is {'a','b',DE00}.
            int length = first != null ? first.length : 1;
            int secondLength = second != null ? second.length : 1;
            char[] result = new char[length + secondLength];
            if (first != null) {
                for (int i = 0; i < first.length; i++) {
                    result[i] = first[i];
                }
            } else {
                result[0] = surrogates[0];
            }
            if (second != null) {
                for (int j = 0; j < second.length; j++) {
                    result[length + j] = second[j];
                }
            } else {
                result[length] = surrogates[1];
            }
            return result;
        }
        return null;
    }

    // CharEscaper's escape(char) is protected; Escapers hands on its replacement from outside.
    private static char[] escape(CharEscaper charEscaper, char c) {
        // computeReplacement gives null when the wrapped escaper leaves c unchanged, and that null
        // is passed on as the "no escape" signal.
        String replacement = Escapers.computeReplacement(charEscaper, c);
        return replacement != null ? replacement.toCharArray() : null;
    }
}
