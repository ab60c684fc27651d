/*
 * Converts SavedState to and from kotlinx.serialization formats as a structure of four optional
 * map elements. Element serializers are taken from SavedState.serializers by index, so the array
 * order and the descriptor order must agree. deserialize collects whichever elements appear into
 * locals plus a presence mask, then builds SavedState through its mask constructor. serialize
 * writes a map only when it differs from EmptyMap or the encoder asks for defaults.
 */
package app.store;

import collections.EmptyMap;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import java.util.Map;

public final class SavedStateSerializer implements GeneratedSerializer {
    public static final SavedStateSerializer instance;
    private static final SerialDescriptor descriptor;

    static {
        SavedStateSerializer serializer = new SavedStateSerializer();
        instance = serializer;
        // The element count 4 must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.example.wifiguard.store.SavedState", serializer, 4);
        pluginDescriptor.addElement("known", true);
        pluginDescriptor.addElement("blocks", true);
        pluginDescriptor.addElement("schedules", true);
        pluginDescriptor.addElement("scheduleSkips", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // Each getValue builds its serializer on first use and reuses it afterwards.
        Lazy[] serializers = SavedState.serializers;
        Map known = null;
        Map blocks = null;
        Map schedules = null;
        Map scheduleSkips = null;
        boolean reading = true;
        int mask = 0;
        while (reading) {
            int index = composite.decodeElementIndex(desc);
            // Minus one from decodeElementIndex ends the loop.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // Each branch sets the bit that tells SavedState which map arrived: 1, 2, 4 or 8.
                known = (Map) composite.decodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), known);
                mask |= 1;
            } else if (index == 1) {
                blocks = (Map) composite.decodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), blocks);
                mask |= 2;
            } else if (index == 2) {
                schedules = (Map) composite.decodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), schedules);
                mask |= 4;
            } else if (index != 3) {
                throw new UnknownFieldException(index);
            } else {
                scheduleSkips = (Map) composite.decodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), scheduleSkips);
                mask |= 8;
            }
        }
        composite.endStructure(desc);
        // Maps not seen in the input are still null here, and the constructor replaces them with
        // EmptyMap.
        return new SavedState(mask, known, blocks, schedules, scheduleSkips);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = SavedState.serializers;
        // Lists the element serializers in descriptor order.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SavedState savedState = (SavedState) value;
        // Rejects a null value before anything is written.
        Intrinsics.checkNotNullParameter(savedState, "value");
        SerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] serializers = SavedState.serializers;
        // Empty maps are the defaults and are only written when the format asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(savedState.known, EmptyMap.INSTANCE)) {
            // Each map is skipped when it equals EmptyMap.INSTANCE and defaults are not requested.
            // Decoding the output then restores it as EmptyMap through the missing mask bit.
            composite.encodeSerializableElement(desc, 0, (KSerializer) serializers[0].getValue(), savedState.known);
        }
        if (composite.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(savedState.blocks, EmptyMap.INSTANCE)) {
            composite.encodeSerializableElement(desc, 1, (KSerializer) serializers[1].getValue(), savedState.blocks);
        }
        if (composite.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(savedState.schedules, EmptyMap.INSTANCE)) {
            composite.encodeSerializableElement(desc, 2, (KSerializer) serializers[2].getValue(), savedState.schedules);
        }
        if (composite.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(savedState.scheduleSkips, EmptyMap.INSTANCE)) {
            composite.encodeSerializableElement(desc, 3, (KSerializer) serializers[3].getValue(), savedState.scheduleSkips);
        }
        // All element writes must come before the structure is closed here.
        composite.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor instance, built once in the static initializer, is returned every
        // time.
        return descriptor;
    }
}
