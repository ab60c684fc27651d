package app.json2;

import app.serialization.SerialFormatException;

/**
 * Thrown by JsonInternalKt for malformed input and unsupported map key kinds.
 */
public final class JsonException extends SerialFormatException {

    public JsonException(int type, String message) {
        super(message);

    }
}
