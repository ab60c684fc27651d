/*
 * Converts BlockSchedule to and from kotlinx.serialization formats as a five-element structure of
 * id, start, end, days and enabled, in that index order. All five elements are optional, so
 * decoding records which arrived in a bit mask and hands it to BlockSchedule's mask constructor,
 * which fills the rest with defaults. Encoding drops elements equal to their defaults unless the
 * format asks for them. The descriptor is built once in the static block and shared by every call
 * through INSTANCE.
 */
package app.lorritra;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Lazy;

import java.util.Set;
import java.util.UUID;

public final class BlockScheduleSerializer implements GeneratedSerializer {
    public static final BlockScheduleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BlockScheduleSerializer blockScheduleSerializer = new BlockScheduleSerializer();
        INSTANCE = blockScheduleSerializer;
        // The element count 5 must match the addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.example.wifiguard.model.BlockSchedule", blockScheduleSerializer, 5);
        // This order fixes the indices 0 to 4 that deserialize and serialize switch on; the true
        // flag marks each element optional.
        pluginGeneratedSerialDescriptor.addElement("id", true);
        pluginGeneratedSerialDescriptor.addElement("start", true);
        pluginGeneratedSerialDescriptor.addElement("end", true);
        pluginGeneratedSerialDescriptor.addElement("days", true);
        pluginGeneratedSerialDescriptor.addElement("enabled", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // Every element read happens between beginStructure and the endStructure call after the
        // loop.
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = BlockSchedule.serializers;
        String id = null;
        Set days = null;
        boolean enabled = false;
        boolean decoding = true;
        // Each bit records which element was read; missing ones get their defaults in the constructor.
        int mask = 0;
        int start = 0;
        int end = 0;
        // Elements arrive in whatever order the format holds them; the loop ends when
        // decodeElementIndex returns -1, and an index outside 0 to 4 throws UnknownFieldException.
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeStringElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                start = beginStructure.decodeIntElement(serialDescriptor, 1);
                mask |= 2;
            } else if (decodeElementIndex == 2) {
                end = beginStructure.decodeIntElement(serialDescriptor, 2);
                mask |= 4;
            } else if (decodeElementIndex == 3) {
                // Uses the lazy LinkedHashSet serializer from BlockSchedule.serializers, passing
                // the earlier value in case the element repeats.
                days = (Set) beginStructure.decodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(), days);
                mask |= 8;
            } else {
                if (decodeElementIndex != 4) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                enabled = beginStructure.decodeBooleanElement(serialDescriptor, 4);
                mask |= 16;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        // Example: input holding only start 600 yields mask 2, so id, end, days and enabled take
        // the constructor defaults: random id, 420, all days, true.
        return new BlockSchedule(mask, id, start, end, days, enabled);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = BlockSchedule.serializers;
        // Order matches the descriptor's element indices.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, (KSerializer) serializers[3].getValue(), BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BlockSchedule blockSchedule = (BlockSchedule) value;
        Intrinsics.checkNotNullParameter(blockSchedule, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Elements equal to their defaults are written only when the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(blockSchedule.id, UUID.randomUUID().toString())) {
            beginStructure.encodeStringElement(serialDescriptor, 0, blockSchedule.id);
        }
        // These 1260 and 420 must stay in step with BlockSchedule's defaults, or a field holding
        // the default would be dropped on write and read back as something else.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || blockSchedule.start != 1260) {
            beginStructure.encodeIntElement(serialDescriptor, 1, blockSchedule.start);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || blockSchedule.end != 420) {
            beginStructure.encodeIntElement(serialDescriptor, 2, blockSchedule.end);
        }
        // Days are omitted only when they equal exactly the set 1 to 7.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(blockSchedule.days, kotlin.collections.CollectionsKt.toSet(new IntProgression(1, 7, 1)))) {
            beginStructure.encodeSerializableElement(serialDescriptor, 3, (KSerializer) BlockSchedule.serializers[3].getValue(), blockSchedule.days);
        }
        // enabled is written only when false, since true is its default.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !blockSchedule.enabled) {
            beginStructure.encodeBooleanElement(serialDescriptor, 4, blockSchedule.enabled);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
