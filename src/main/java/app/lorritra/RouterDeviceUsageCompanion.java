package app.lorritra;

import app.serialization.ValueSerializer;

public final class RouterDeviceUsageCompanion {
    /**
     * Returns the shared singleton; no serializer is created per call.
     */
    public ValueSerializer serializer() {
        return RouterDeviceUsageSerializer.INSTANCE;
    }
}
