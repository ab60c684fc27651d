package app.store;

import serialization.KSerializer;

public final class SavedStateCompanion {
    public final KSerializer serializer() {
        return SavedStateSerializer.instance;
    }
}
