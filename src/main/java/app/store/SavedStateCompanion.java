/*
 * Exposes the shared SavedStateSerializer instance for kotlinx.serialization lookups.
 */
package app.store;

import kotlinx.serialization.KSerializer;

public final class SavedStateCompanion {
    public final KSerializer serializer() {
        return SavedStateSerializer.instance;
    }
}
