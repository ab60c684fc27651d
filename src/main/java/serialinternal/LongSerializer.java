// Hands on to kotlinx.serialization.internal.LongSerializer: INSTANCE.
package serialinternal;

public final class LongSerializer {
    public static final kotlinx.serialization.internal.LongSerializer INSTANCE =
            kotlinx.serialization.internal.LongSerializer.INSTANCE;

    private LongSerializer() {
    }
}
