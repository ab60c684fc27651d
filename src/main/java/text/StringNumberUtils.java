// Hands on to kotlin.text.StringsKt: startsWith, endsWith, replace, equals (matches), toIntOrNull, toLongOrNull (radix first here).
package text;

import kotlin.text.StringsKt;

public final class StringNumberUtils {
    private StringNumberUtils() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean matches(String s, String other) {
        return StringsKt.equals(s, other, true);
    }

    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long toLongOrNull(int radix, String s) {
        return StringsKt.toLongOrNull(s, radix);
    }

    public static Long parseLongOrNull(String s) {
        return StringsKt.toLongOrNull(s);
    }

    public static Long parseLongOrNullWithRadix(int radix, String s) {
        return StringsKt.toLongOrNull(s, radix);
    }
}
