// Hands on to kotlin.text.StringsKt: endsWith, replace, equalsIgnoreCase (equals, ignoring case), toIntOrNull and
// toLongOrNull (radix first here).
package text;

import kotlin.text.StringsKt;

public final class StringNumberUtils {
    private StringNumberUtils() {
    }

    public static boolean endsWith(String s, String suffix) {
        // false keeps the check case-sensitive: "a.PNG" does not end with ".png".
        return StringsKt.endsWith(s, suffix, false);
    }

    public static String replace(String s, String oldValue, String newValue) {
        // Also case-sensitive, and every occurrence is replaced, not just the first.
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean equalsIgnoreCase(String s, String other) {
        // true ignores case, so "MAC" equals "mac"; two nulls count as equal.
        return StringsKt.equals(s, other, true);
    }

    public static Integer toIntOrNull(int radix, String s) {
        // Gives null, not an exception, for empty text, stray characters or a value past Int
        // range: (10, "2147483648") gives null and (16, "ff") gives 255. A radix outside 2 to 36
        // throws IllegalArgumentException.
        return StringsKt.toIntOrNull(s, radix);
    }

    public static Long toLongOrNull(int radix, String s) {
        // Same rules at Long width, so (10, "2147483648") gives 2147483648.
        return StringsKt.toLongOrNull(s, radix);
    }
}
