// Hands on to kotlin.Unit: a is Unit.INSTANCE.
package t3;

import kotlin.Unit;

public final class s_2 {
    public static final Unit a = Unit.INSTANCE;

    private s_2() {
    }
}
