/*
 * Returns the single shared serializer instance for RouterDeviceUsage values.
 */
package app.lorritra;

import kotlinx.serialization.KSerializer;

public final class RouterDeviceUsageCompanion {
    public KSerializer serializer() {
        return RouterDeviceUsageSerializer.INSTANCE;
    }
}
