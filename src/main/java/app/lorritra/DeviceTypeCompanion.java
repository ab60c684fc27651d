package app.lorritra;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class DeviceTypeCompanion {
    /**
     * Throws ClassCastException unless DeviceType.serializerLazy is a Lazy whose value is a
     * KSerializer.
     */
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) DeviceType.serializerLazy).getValue();
    }
}
