package app.lorritra;

import a4.KSerializer;

public final class ConnectionSessionCompanion {
    /**
     * Returns the single shared serializer for ConnectionSession values.
     */
    public final KSerializer serializer() {
        return ConnectionSessionSerializer.INSTANCE;
    }
}
