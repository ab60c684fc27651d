package app.json2;

import kotlin.text.StringsKt;

/**
 * Provides the default JSON pool size.
 *
 * <p>The pool size can be customized via the JVM system property
 * {@code kotlinx.serialization.json.pool.size}. If set to a valid integer,
 * that value will be used; otherwise, a default of 2 * 1024 * 1024 is applied.
 */
public abstract class JsonPoolDefaults {
    /**
     * The JSON pool size.
     *
     * <p>Determined at class load time: it attempts to parse the
     * {@code kotlinx.serialization.json.pool.size} system property.
     * If parsing fails or the property is absent, falls back to 2 * 1024 * 1024.
     */
    public static final int poolSize;


    static {
        Integer configured = null;
        try {

            final String property = System.getProperty("kotlinx.serialization.json.pool.size");
            // A value that is not an integer gives null and falls back to the default. A
            // SecurityException from getProperty is caught the same way.
            configured = property != null ? StringsKt.toIntOrNull(property) : null;
        } catch (Throwable e) {
            configured = null;
        }
        // 2097152 is 2 * 1024 * 1024. The property is read once at class load, so later changes
        // have no effect.
        poolSize = configured != null ? configured : 2097152;
    }

}
