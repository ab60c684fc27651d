// Hands on to kotlinx.serialization.internal.DoubleSerializer: INSTANCE.
package app.serializers;

public final class DoubleValueSerializer {
    public static final kotlinx.serialization.internal.DoubleSerializer INSTANCE =
            kotlinx.serialization.internal.DoubleSerializer.INSTANCE;

    private DoubleValueSerializer() {
    }
}
