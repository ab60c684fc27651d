// Hands on to androidx.compose.foundation.lazy.LazyColumn from the callers' short argument list: only modifier, contentPadding
// and content are given (the callers pass no $default int; 250 leaves state, reverseLayout, verticalArrangement,
// horizontalAlignment, flingBehavior and userScrollEnabled at their defaults).
package ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class LazyColumns {
    private LazyColumns() {
    }

    public static void lazyColumn(Modifier modifier, Object state, PaddingValues contentPadding, Object a3, Object a4, Object a5, boolean a6,
            Object a7, Function1 content, Composer composer, int changed) {
        // Of the caller's values, only modifier, contentPadding and content reach LazyColumn.
        // state and a3 to a7 do not, and the null, false and true in their slots give way to the
        // defaults that the mask selects. composer and changed pass straight through.
        LazyDslKt.LazyColumn(modifier, null, contentPadding, false, null, null, null, true, content, composer, changed, 250);
    }
}
