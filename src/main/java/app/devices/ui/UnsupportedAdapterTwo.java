/*
 * Singleton a3.d_2 whose a method ends by throwing the value p.a_2.e(obj) returns. Loading the
 * class calls B0.W_2 helpers with FieldKey and FieldTag numbers 1 to 11.
 */
package app.devices.ui;

import java.util.Collections;
import java.util.HashMap;

public final class UnsupportedAdapterTwo implements a3.d_2 {
    public static final UnsupportedAdapterTwo instance = new UnsupportedAdapterTwo();

    // Field descriptors are built here; the result is not kept
    static {
        // FieldTag(1) sits in the innermost call, and the numbers 2 to 11 are passed outward, one
        // per nesting level.
        HashMap fields = B0.W_2.s(FieldKey.class,
                B0.W_2.g(B0.W_2.s(FieldKey.class,
                B0.W_2.g(B0.W_2.s(FieldKey.class,
                B0.W_2.g(B0.W_2.s(FieldKey.class,
                B0.W_2.g(B0.W_2.s(FieldKey.class,
                B0.W_2.g(B0.W_2.s(FieldKey.class,
                B0.W_2.g(B0.W_2.s(FieldKey.class,
                B0.W_2.g(B0.W_2.s(FieldKey.class,
                B0.W_2.g(B0.W_2.s(FieldKey.class,
                B0.W_2.g(B0.W_2.s(FieldKey.class,
                B0.W_2.g(B0.W_2.s(FieldKey.class, new FieldTag(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap<>(fields));
    }

    @Override // a3.d_2
    public final void a(Object obj, Object obj2) {
        throw p.a_2.e(obj);
    }
}
