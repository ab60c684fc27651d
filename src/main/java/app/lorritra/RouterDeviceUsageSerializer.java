package app.lorritra;

import app.descriptors.Descriptor;
import app.devices.ui.Nullables;
import app.json2.StructureDecoder;
import app.json2.StructureEncoder;
import app.serialization.SerialFormatException;
import app.serialization.ValueSerializer;
import app.serializers.DoubleValueSerializer;
import app.serializers.GeneratedDescriptor;
import app.serializers.LongValueSerializer;
import app.serializers.PluginSerializer;

/**
 * Serializes RouterDeviceUsage as a structure of four nullable fields.
 */
public final class RouterDeviceUsageSerializer implements PluginSerializer {
    public static final RouterDeviceUsageSerializer INSTANCE = new RouterDeviceUsageSerializer();

    private static final Descriptor descriptor;

    static {
        // Element indices 0-3 follow this order, and deserialize, serialize and childSerializers
        // must all stay in step with it.
        GeneratedDescriptor generated = new GeneratedDescriptor("com.example.wifiguard.model.RouterDeviceUsage", INSTANCE, 4);
        generated.addElement("downloadRate", true);
        generated.addElement("uploadRate", true);
        generated.addElement("downloaded", true);
        generated.addElement("uploaded", true);
        descriptor = generated;
    }

    @Override
    public RouterDeviceUsage deserialize(StructureDecoder decoder) {
        final Descriptor descriptor = RouterDeviceUsageSerializer.descriptor;
        final StructureDecoder struct = decoder.beginStructure(descriptor);

        Double downloadRate = null;
        Double uploadRate = null;
        Long downloaded = null;
        Long uploaded = null;

        boolean first = true;
        int element;
        // Bit n is set when element n appears in the input. The constructor uses the mask to null
        // out fields that were absent.
        int mask = 0;

        while (first) {
            element = struct.decodeElementIndex(descriptor);
            switch (element) {
                // -1 ends the loop, and any index outside 0-3 throws SerialFormatException.
                case -1 -> first = false; // no more elements
                case 0 -> {
                    downloadRate = (Double) struct.decodeNullableElement(descriptor, 0, DoubleValueSerializer.INSTANCE, downloadRate);
                    mask |= 1;
                }

                case 1 -> {
                    uploadRate = (Double) struct.decodeNullableElement(descriptor, 1, DoubleValueSerializer.INSTANCE, uploadRate);
                    mask |= 2;
                }

                case 2 -> {
                    downloaded = (Long) struct.decodeNullableElement(descriptor, 2, LongValueSerializer.INSTANCE, downloaded);

                    mask |= 4;
                }

                case 3 -> {
                    uploaded = (Long) struct.decodeNullableElement(descriptor, 3, LongValueSerializer.INSTANCE, uploaded);

                    mask |= 8;
                }

                default -> throw new SerialFormatException(element);
            }
        }

        struct.endStructure(descriptor);
        return new RouterDeviceUsage(mask, downloadRate, uploadRate, downloaded, uploaded);
    }

    /**
     * Entries must follow the descriptor's element order, and all four are nullable.
     */
    @Override
    public ValueSerializer[] childSerializers() {
        final DoubleValueSerializer r = DoubleValueSerializer.INSTANCE;
        final LongValueSerializer l = LongValueSerializer.INSTANCE;
        return new ValueSerializer[]{
                Nullables.nullable(r),
                Nullables.nullable(r),
                Nullables.nullable(l),
                Nullables.nullable(l)
        };
    }

    @Override
    public void serialize(StructureEncoder encoder, Object value) {
        final RouterDeviceUsage usage = (RouterDeviceUsage) value;
        final Descriptor descriptor = RouterDeviceUsageSerializer.descriptor;
        final StructureEncoder struct = encoder.beginStructure(descriptor);
        // A null field is skipped unless the encoder asks for defaults; a non-null field is always
        // written.
        if (struct.shouldEncodeElementDefault(descriptor) || usage.downloadRate != null) struct.encodeNullableElement(descriptor, 0, DoubleValueSerializer.INSTANCE, usage.downloadRate);
        if (struct.shouldEncodeElementDefault(descriptor) || usage.uploadRate != null) struct.encodeNullableElement(descriptor, 1, DoubleValueSerializer.INSTANCE, usage.uploadRate);
        if (struct.shouldEncodeElementDefault(descriptor) || usage.downloaded != null) struct.encodeNullableElement(descriptor, 2, LongValueSerializer.INSTANCE, usage.downloaded);
        if (struct.shouldEncodeElementDefault(descriptor) || usage.uploaded != null) struct.encodeNullableElement(descriptor, 3, LongValueSerializer.INSTANCE, usage.uploaded);

        struct.endStructure(descriptor);
    }

    @Override
    public Descriptor getDescriptor() {
        return descriptor;
    }
}
