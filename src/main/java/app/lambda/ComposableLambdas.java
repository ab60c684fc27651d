// Hands on to androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54), as Y.j_2.d.
package app.lambda;

import androidx.compose.runtime.Composer;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static <T> T create(int key, Object block, Composer composer) {
        return Y.j_2.d(key, block, composer);
    }
}
