// Hands on to androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54):
// remember gives the ComposableLambda, rememberFunction the same held in a ComposableLambdaFunction.
package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /**
     * The cast is unchecked; a wrong T fails only where the caller uses the result.
     */
    @SuppressWarnings("unchecked")
    public static <T> T remember(int key, Object block, Composer composer) {
        // Remembered under key at this point of the composition, so the same ComposableLambda
        // comes back on recomposition with its block updated.
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    @SuppressWarnings("unchecked")
    public static <T> T rememberFunction(int key, Object block, Composer composer) {
        // A new wrapper on each call, but equal to earlier ones because the remembered lambda is
        // the same.
        return (T) new ComposableLambdaFunction(ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54));
    }
}
