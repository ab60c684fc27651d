// Hands on to kotlin.ResultKt: a is createFailure, b is throwOnFailure.
package R2;

import kotlin.ResultKt;

public final class U5 {
    private U5() {
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
