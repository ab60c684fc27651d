// Hands on to kotlin.text.CharsKt: c is isWhitespace.
package Q2;

import kotlin.text.CharsKt;

public final class D3_2 {
    private D3_2() {
    }

    public static boolean c(char ch) {
        return CharsKt.isWhitespace(ch);
    }
}
