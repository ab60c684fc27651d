// Hands on to kotlin.text.StringsKt: n is toIntOrNull (the radix comes first here).
package P3;

import kotlin.text.StringsKt;

public final class o_2 {
    private o_2() {
    }

    public static Integer n(int radix, String s) {
        return StringsKt.toIntOrNull(s, radix);
    }
}
