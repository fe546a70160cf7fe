/*
 * Static helpers for small int formulas, for filling a HashMap with boxed ints under given keys,
 * for appending numbers to text, and for building a one-entry JSONObject.
 */
package util;

import java.util.HashMap;

import org.json.JSONObject;

public abstract class ValueHelpers {
    public static int calculateIndex(int factor1, int factor2, int base, int addend) {
        // (3, 4, 20, 1) gives 20 - 12 + 1 = 9. Int overflow wraps silently.
        return (base - (factor1 * factor2)) + addend;
    }

    /**
     * The puts run in order, so a repeated key keeps the later value. If key1 equals key3, that
     * key ends up holding value3, and the returned Integer is the instance stored under key3.
     */
    public static Integer putIntegers(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3) {
        map.put(key1, Integer.valueOf(value1));
        map.put(key2, Integer.valueOf(value2));
        Integer boxed = Integer.valueOf(value3);
        map.put(key3, boxed);
        return boxed;
    }

    public static String appendLong(final String prefix, final long value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Appends to the caller's builder, which keeps the additions, and returns the builder's whole
     * contents.
     */
    public static String appendLongChar(StringBuilder sb, final long value, final char suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringInt(StringBuilder sb, final String text, final int value) {
        sb.append(text);
        sb.append(value);
        return sb.toString();
    }

    public static JSONObject newJsonObject(String key, int value) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(key, value);
            return jsonObject;
        } catch (Throwable thrown) {
            // put can throw the checked JSONException, which is rethrown unchanged. Writing throw
            // here tells the compiler this branch ends.
            throw sneakyThrow(thrown);
        }
    }

    public static void putAllValues(int value1, HashMap map, String key1, int value2, String key2, int value3, String key3, int value4, String key4) {
        map.put(key1, Integer.valueOf(value1));
        map.put(key2, Integer.valueOf(value2));
        map.put(key3, Integer.valueOf(value3));
        map.put(key4, Integer.valueOf(value4));
    }

    public static int calculateRemainder(int addend1, int addend2, int factor, int base) {
        // (2, 3, 4, 50) gives 50 - (5 * 4) = 30.
        return base - ((addend1 + addend2) * factor);
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, and since the cast is erased, it
        // never fails.
        throw (T) thrown;
    }
}
