/*
 * Stateless static helpers for int and float arithmetic, one-entry Bundles, string concatenation
 * and StringBuilder appends. Methods that take a StringBuilder append to the caller's builder.
 * Where they return a String, it is the builder's entire contents, not only the appended text.
 */
package app.media.pcm;

import android.os.Bundle;
import android.util.Log;

public abstract class MessageFormatter {
    /**
     * Sums in int arithmetic, so a large sum wraps before the division. The division truncates
     * toward zero: (1 + 2 + 4) / 2 gives 3. A zero divisor throws ArithmeticException.
     */
    public static int averageInts(int first, int second, int third, int divisor) {
        return (first + second + third) / divisor;
    }

    public static String concatStrings(String left, String right) {
        return left + right;
    }

    public static String concat3Strings(String a, String b, String c) {
        return a + b + c;
    }

    public static double sinScaleOffset(double input, double scale, double offset) {
        return Math.sin(input) * scale + offset;
    }

    /**
     * The second parameter is subtracted before scaling and the fourth is added after. Input 5,
     * offset 1, scale 2 and bias 3 give (5 - 1) * 2 + 3 = 11.
     */
    public static float scaleOffsetFloat(float input, float offset, float scale, float bias) {
        return (input - offset) * scale + bias;
    }

    /**
     * Input 2, mul 3, add 1 and scale 4 give (6 + 1) * 4 = 28. Overflow wraps silently.
     */
    public static int multiplyAddScale(int input, int mul, int add, int scale) {
        return (input * mul + add) * scale;
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    /**
     * Integer.toHexString treats the value as unsigned, so -1 appends "ffffffff".
     */
    public static String appendHex(int value, StringBuilder sb) {
        sb.append(Integer.toHexString(value));
        return sb.toString();
    }

    /**
     * new StringBuilder(prefix) throws NullPointerException on a null prefix, while append writes
     * "null". The same holds for every helper here that seeds the builder through its constructor.
     */
    public static String appendInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String buildWithInt(String prefix, int value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatPair(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatTriple(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String concatMixed(String a, String b, String c, int n, String d) {
        return new StringBuilder(a).append(b).append(c).append(n).append(d).toString();
    }

    public static String appendIntChar(StringBuilder sb, int value, char c) {
        sb.append(value); sb.append(c); return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int value, String s) {
        sb.append(value); sb.append(s); return sb.toString();
    }

    public static String appendLongString(StringBuilder sb, long value, String s) {
        sb.append(value); sb.append(s); return sb.toString();
    }

    public static String appendObjectString(StringBuilder sb, Object obj, String s) {
        sb.append(obj); sb.append(s); return sb.toString();
    }

    public static String appendStringChar(StringBuilder sb, String s, char c) {
        sb.append(s); sb.append(c); return sb.toString();
    }

    public static String appendStrings(StringBuilder sb, String a, String b) {
        sb.append(a); sb.append(b); return sb.toString();
    }

    public static String appendBooleanString(StringBuilder sb, boolean flag, String s) {
        sb.append(flag); sb.append(s); return sb.toString();
    }

    /**
     * Starting from an empty builder means a null initial becomes the text "null" instead of
     * throwing; builderPair behaves the same for a null first argument.
     */
    public static StringBuilder newBuilder(String initial) {
        return new StringBuilder().append(initial);
    }

    public static StringBuilder builderWithInt(String a, int b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder builderWithLong(String a, long b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder builderPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder builderTriple(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }

    public static StringBuilder builderFive(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    /**
     * The tag comes last here but is Log.w's first argument. The logged text is prefix followed by
     * message.
     */
    public static void logWarning(String prefix, String message, String tag) {
        Log.w(tag, new StringBuilder(prefix).append(message).toString());
    }

    // summary: helper wrappers to call sb.append(...) in a fixed 3-4 sequence
    public static void appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a); sb.append(b); sb.append(c);
    }

    public static void appendFour(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a); sb.append(b); sb.append(c); sb.append(d);
    }
}
