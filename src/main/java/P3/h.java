// Hands on to kotlin.text.StringsKt: H is split(chars), t contains(char), y indexOf (mask last).
package P3;

import java.util.List;

import kotlin.text.StringsKt;

public final class h {
    private h() {
    }

    public static List<String> H(CharSequence s, char[] delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static boolean t(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static int y(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, string, startIndex, ignoreCase);
    }
}
