package app.lorritra;

import base.LazyValue;
import serial.Serializer;

public final class DeviceTypeCompanion {
    /**
     * Throws ClassCastException unless DeviceType.serializerLazy is a LazyValue whose value is a
     * Serializer.
     */
    public final Serializer serializer() {
        return (Serializer) ((LazyValue) DeviceType.serializerLazy).getValue();
    }
}
