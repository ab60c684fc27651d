// Hands on to kotlinx.serialization.internal.BooleanSerializer: INSTANCE.
package e4;

public final class BooleanSerializer {
    public static final kotlinx.serialization.internal.BooleanSerializer INSTANCE =
            kotlinx.serialization.internal.BooleanSerializer.INSTANCE;

    private BooleanSerializer() {
    }
}
