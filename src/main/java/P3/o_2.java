// Hands on to kotlin.text.StringsKt: m is startsWith, n toIntOrNull (the radix comes first here), q toLongOrNull.
package P3;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    public static boolean m(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static Integer n(int radix, String s) {
        return StringsKt.toIntOrNull(s, radix);
    }

    public static Long q(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
