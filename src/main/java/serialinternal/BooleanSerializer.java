// Hands on to kotlinx.serialization.internal.BooleanSerializer: INSTANCE.
package serialinternal;

public final class BooleanSerializer {
    public static final kotlinx.serialization.internal.BooleanSerializer INSTANCE =
            kotlinx.serialization.internal.BooleanSerializer.INSTANCE;

    private BooleanSerializer() {
    }
}
