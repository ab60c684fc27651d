package app.devices.ui;

public final class UnsupportedAdapterFive implements a3.d_2 {
    public static final UnsupportedAdapterFive instance = new UnsupportedAdapterFive();

    // Field descriptors are built here; the result is not kept
    static {
        B0.W_2.x(B0.W_2.s(FieldKey.class, B0.W_2.g(B0.W_2.s(FieldKey.class, B0.W_2.g(B0.W_2.s(FieldKey.class, new FieldTag(1)), 2)), 3)));
    }

    @Override // a3.d_2
    public final void a(Object obj, Object obj2) {
        throw p.a_2.e(obj);
    }
}
