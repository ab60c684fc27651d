package app.lorritra;

import app.devices.ui.LazyUtils;
import base.LazyMode;
import lambdas.LazyInitializer;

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
        // Enum constants are constructed before this block runs. The constructor must not read
        // Companion or serializerLazy, since both are still null then.
        Companion = new DeviceTypeCompanion();
        serializerLazy = LazyUtils.lazy(LazyMode.PUBLICATION, new LazyInitializer(5));
    }

    DeviceType(String label) {
        this.label = label;
    }
}
