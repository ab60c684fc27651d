/*
 * Serialization failure raised by the JSON helpers, carrying only its message.
 */
package app.json2;

import kotlinx.serialization.SerializationException;

public final class JsonException extends SerializationException {

    public JsonException(int type, String message) {
        super(message);

    }
}
