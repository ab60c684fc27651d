package router;

public final class CloseCallback implements G3.c_2 {
    public final m4.i_2 closeable;

    public CloseCallback(m4.i_2 closeable) {
        this.closeable = closeable;
    }

    /**
     * Any Throwable from d is swallowed, so the callback always completes with kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object g(Object obj) {
        m4.i_2 current = this.closeable;
        try {
            current.d();
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        return kotlin.Unit.INSTANCE;
    }
}
