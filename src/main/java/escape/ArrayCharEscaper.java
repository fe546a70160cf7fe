/*
 * Escapes characters through a lookup table indexed by char value, where a null slot or a char
 * beyond the table's end means no escape. The string method looks for the first char that needs
 * escaping and hands the rest to CharEscaper's escapeSlow from that index, or else returns the
 * input instance itself.
 */
package escape;

import com.google.common.escape.CharEscaper;

public final class ArrayCharEscaper extends CharEscaper {
    public final char[][] table;
    public final int tableLength;

    public ArrayCharEscaper(char[][] table) {
        this.table = table;
        this.tableLength = table.length;
    }

    @Override // com.google.common.escape.CharEscaper
    public final char[] escape(char c) {
        char[][] escapes = this.table;
        // With a 128-slot table, for example, 'é' (233) fails this test and stays unescaped.
        if (c < tableLength) {
            return escapes[c];
        }
        return null;
    }

    @Override // com.google.common.escape.CharEscaper
    public final String escape(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            char[][] escapes = this.table;
            if (ch < escapes.length && escapes[ch] != null) {
                return escapeSlow(str, i);
            }
        }
        return str;
    }
}
