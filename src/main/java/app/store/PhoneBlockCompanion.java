/*
 * Exposes the shared PhoneBlockSerializer instance for kotlinx.serialization lookups.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class PhoneBlockCompanion {
    public final KSerializer serializer() {
        return PhoneBlockSerializer.instance;
    }
}
