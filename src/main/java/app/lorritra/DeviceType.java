/*
 * Defines fifteen device categories, each with a display label. The static block creates the
 * Companion and a lazily built kotlinx enum serializer, which DeviceTypeCompanion.serializer()
 * unwraps.
 */
package app.lorritra;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumsKt;

public enum DeviceType {
    phone("Phone"),
    tablet("Tablet"),
    watch("Watch"),
    laptop("Laptop"),
    desktop("Desktop"),
    computer("Computer"),
    tv("TV"),
    streamer("Streaming device"),
    speaker("Speaker"),
    console("Game console"),
    printer("Printer"),
    camera("Camera"),
    router("Router"),
    iot("Smart-home device"),
    unknown("Unknown");

    public static final DeviceTypeCompanion Companion;
    public static final Object serializerLazy;
    public final String label;

    static {
        Companion = new DeviceTypeCompanion();
        // With PUBLICATION mode, concurrent first callers may each build a serializer, but only
        // one value is kept.
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> EnumsKt.createSimpleEnumSerializer("com.example.wifiguard.model.DeviceType", DeviceType.values()));
    }

    DeviceType(String label) {
        this.label = label;
    }
}
