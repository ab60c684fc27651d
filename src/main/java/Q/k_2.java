// Hands on to androidx.compose.runtime.Composer.Companion.getEmpty(): a is the empty-slot marker.
package Q;

import androidx.compose.runtime.Composer;

public final class k_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private k_2() {
    }
}
