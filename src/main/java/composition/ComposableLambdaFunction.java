// Hands on to androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block), as a Function2
// and Function3; also holds the lambdas ComposableLambdas.rememberFunction remembers. Two of them are equal when they hold the same lambda.
package composition;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One object serves both arities: Function2 for content without a receiver and Function3 for
 * scoped content such as lazy items.
 */
@SuppressWarnings("rawtypes")
public final class ComposableLambdaFunction implements Function2, Function3 {
    public final ComposableLambda lambda;

    public ComposableLambdaFunction(int key, Object block, boolean tracked) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    /**
     * Package-private: ComposableLambdas wraps an already remembered lambda without creating a new
     * one.
     */
    ComposableLambdaFunction(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must be a boxed Integer; null or another type throws when it is cast or unboxed.
        return lambda.invoke((Composer) composer, (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, (Composer) composer, (Integer) changed);
    }

    @Override
    public boolean equals(Object other) {
        // Compares the held lambdas by reference, so two wrappers around one remembered instance
        // are equal.
        return other instanceof ComposableLambdaFunction && ((ComposableLambdaFunction) other).lambda == lambda;
    }

    @Override
    public int hashCode() {
        // The identity hash matches the identity-based equals above.
        return System.identityHashCode(lambda);
    }
}
