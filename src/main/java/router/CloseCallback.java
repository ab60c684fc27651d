package router;

import kotlin.jvm.functions.Function1;

public final class CloseCallback implements Function1 {
    public final m4.i_2 closeable;

    public CloseCallback(m4.i_2 closeable) {
        this.closeable = closeable;
    }

    /**
     * Any Throwable from d is swallowed, so the callback always completes with kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        m4.i_2 current = this.closeable;
        try {
            current.d();
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
