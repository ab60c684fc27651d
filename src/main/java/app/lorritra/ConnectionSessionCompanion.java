/*
 * Returns the shared ConnectionSessionSerializer instance as this type's serializer.
 */
package app.lorritra;

import kotlinx.serialization.KSerializer;

public final class ConnectionSessionCompanion {
    public final KSerializer serializer() {
        return ConnectionSessionSerializer.INSTANCE;
    }
}
