/*
 * Converts PhoneBlock to and from kotlinx.serialization formats through a two-element descriptor,
 * with until first and scheduled second. deserialize reads elements in whatever order the decoder
 * reports them and records the ones that arrive in a bit mask. It hands that mask to PhoneBlock so
 * missing fields get their defaults. serialize leaves out default values unless the encoder
 * requests them.
 */
package app.store;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PhoneBlockSerializer implements GeneratedSerializer {
    public static final PhoneBlockSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        PhoneBlockSerializer serializer = new PhoneBlockSerializer();
        instance = serializer;
        // Both elements are registered as optional, so input may omit either one.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.example.wifiguard.store.PhoneBlock", serializer, 2);
        pluginDescriptor.addElement("until", true);
        pluginDescriptor.addElement("scheduled", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        // All element reads must happen between beginStructure and endStructure.
        CompositeDecoder composite = decoder.beginStructure(desc);
        int mask = 0;
        Long until = null;
        boolean reading = true;
        boolean scheduled = false;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // Minus one is the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The current value is handed back as the old value when the key appears more than
                // once.
                until = (Long) composite.decodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, until);
                mask |= 1;
            } else if (index == 1) {
                scheduled = composite.decodeBooleanElement(desc, 1);
                mask |= 2;
            } else {
                // Any index outside the two declared elements is rejected.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new PhoneBlock(mask, until, scheduled);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor: a nullable Long for element 0 and a Boolean for
        // element 1.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PhoneBlock phoneBlock = (PhoneBlock) value;
        Intrinsics.checkNotNullParameter(phoneBlock, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // Default values (null, false) are only written when the format asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || phoneBlock.until != null) {
            // Uses the nullable serializer, so an explicit null can be written when defaults are
            // requested.
            composite.encodeNullableSerializableElement(desc, 0, LongSerializer.INSTANCE, phoneBlock.until);
        }
        // scheduled is written only when true, unless the encoder asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 1) || phoneBlock.scheduled) {
            composite.encodeBooleanElement(desc, 1, phoneBlock.scheduled);
        }
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
