// Hands on to androidx.compose.material3.pulltorefresh.PullToRefreshBox from the callers' short argument list (it has no
// $default int; 56 leaves state, contentAlignment and indicator at their defaults).
package material;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class PullToRefresh {
    private PullToRefresh() {
    }

    // state, contentAlignment and indicator are never read; they only keep the callers' positional
    // argument list.
    public static void pullToRefreshBox(boolean isRefreshing, Function0 onRefresh, Modifier modifier, Object state, Object contentAlignment, Object indicator,
            Function3 content, Composer composer, int changed) {
        // PullToRefreshBox's order is isRefreshing, onRefresh, modifier, state, contentAlignment,
        // indicator, content, so the nulls sit at positions 3 to 5, and 56 is 8 + 16 + 32, the
        // bits for exactly those positions.
        PullToRefreshKt.PullToRefreshBox(isRefreshing, onRefresh, modifier, null, null, null, content, composer, changed, 56);
    }
}
