package app.store;

import serialization.KSerializer;

public final class PhoneBlockCompanion {
    public final KSerializer serializer() {
        return PhoneBlockSerializer.instance;
    }
}
