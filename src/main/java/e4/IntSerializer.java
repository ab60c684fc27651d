// Hands on to kotlinx.serialization.internal.IntSerializer: INSTANCE.
package e4;

public final class IntSerializer {
    public static final kotlinx.serialization.internal.IntSerializer INSTANCE =
            kotlinx.serialization.internal.IntSerializer.INSTANCE;

    private IntSerializer() {
    }
}
