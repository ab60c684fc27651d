/*
 * Converts ConnectionSession to and from kotlinx.serialization formats as two elements: a required
 * long start and an optional nullable long end. Decoding records which elements arrived in a mask
 * passed, with the values, to ConnectionSession's mask constructor. Encoding always writes start
 * and writes end only when it is set or the format asks for defaults. The descriptor is built once
 * and shared through INSTANCE.
 */
package app.lorritra;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class ConnectionSessionSerializer implements GeneratedSerializer {
    public static final ConnectionSessionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ConnectionSessionSerializer connectionSessionSerializer = new ConnectionSessionSerializer();
        INSTANCE = connectionSessionSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.wifiguard.model.ConnectionSession", connectionSessionSerializer, 2);
        // false marks start required and true marks end optional; indices 0 and 1 follow this
        // order.
        pluginGeneratedSerialDescriptor.addElement("start", false);
        pluginGeneratedSerialDescriptor.addElement("end", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // end stays null when its element is absent or explicitly null; start stays 0 when
        // missing, with bit 1 of mask left clear.
        Long end = null;
        int mask = 0;
        boolean decoding = true;
        long start = 0;
        // Reads until decodeElementIndex returns -1; any index other than 0 or 1 throws
        // UnknownFieldException.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                start = beginStructure.decodeLongElement(serialDescriptor, 0);
                mask |= 1;
            } else {
                if (decodeElementIndex != 1) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The nullable variant accepts an explicit null for end and sets bit 2 either way.
                end = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, end);
                mask |= 2;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ConnectionSession(mask, start, end);
    }

    @Override
    public final KSerializer[] childSerializers() {
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // getNullable wraps the long serializer so end may hold null.
        return new KSerializer[]{longSerializer, BuiltinSerializersKt.getNullable(longSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConnectionSession connectionSession = (ConnectionSession) value;
        Intrinsics.checkNotNullParameter(connectionSession, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        beginStructure.encodeLongElement(serialDescriptor, 0, connectionSession.start);
        // A null end is left out unless defaults are requested, in which case null itself is
        // written.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || connectionSession.end != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, connectionSession.end);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
