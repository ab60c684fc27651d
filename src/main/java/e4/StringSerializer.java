// Hands on to kotlinx.serialization.internal.StringSerializer: INSTANCE.
package e4;

public final class StringSerializer {
    public static final kotlinx.serialization.internal.StringSerializer INSTANCE =
            kotlinx.serialization.internal.StringSerializer.INSTANCE;

    private StringSerializer() {
    }
}
