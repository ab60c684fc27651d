/*
 * Converts RouterDeviceUsage to and from a structured format with four optional nullable fields.
 * Each field has the same element index, 0 to 3, in the descriptor, the decode switch, the encode
 * calls and childSerializers. Decoding records which fields appeared in a bit mask that is passed
 * to the usage constructor, and encoding skips null fields unless the format asks for defaults.
 */
package app.lorritra;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class RouterDeviceUsageSerializer implements GeneratedSerializer {
    public static final RouterDeviceUsageSerializer INSTANCE = new RouterDeviceUsageSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element order sets each field's index, so reordering these calls means renumbering the
        // decode cases, the encode calls and childSerializers together; true marks each element as
        // optional.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.wifiguard.model.RouterDeviceUsage", INSTANCE, 4);
        generated.addElement("downloadRate", true);
        generated.addElement("uploadRate", true);
        generated.addElement("downloaded", true);
        generated.addElement("uploaded", true);
        descriptor = generated;
    }

    @Override
    public RouterDeviceUsage deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = RouterDeviceUsageSerializer.descriptor;
        final CompositeDecoder struct = decoder.beginStructure(descriptor);

        Double downloadRate = null;
        Double uploadRate = null;
        Long downloaded = null;
        Long uploaded = null;

        boolean first = true;
        int element;
        // Bits 1, 2, 4 and 8 mark fields 0 to 3 as seen; for input holding only uploaded, the mask
        // is 8, and the constructor keeps uploaded and sets the other three to null.
        int mask = 0;

        while (first) {
            element = struct.decodeElementIndex(descriptor);
            switch (element) {
                // -1 is the library's end-of-structure result.
                case -1 -> first = false; // no more elements
                case 0 -> {
                    // The value decoded so far is passed in as the previous value, so a repeated
                    // key is decoded with the earlier value available.
                    downloadRate = (Double) struct.decodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, downloadRate);
                    mask |= 1;
                }

                case 1 -> {
                    uploadRate = (Double) struct.decodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, uploadRate);
                    mask |= 2;
                }

                case 2 -> {
                    downloaded = (Long) struct.decodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, downloaded);

                    mask |= 4;
                }

                case 3 -> {
                    uploaded = (Long) struct.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, uploaded);

                    mask |= 8;
                }

                // Any other index, including the unknown-name result, ends decoding with
                // UnknownFieldException before endStructure runs.
                default -> throw new UnknownFieldException(element);
            }
        }

        // Closes the structure opened above; the decoder expects this call after the last element.
        struct.endStructure(descriptor);
        return new RouterDeviceUsage(mask, downloadRate, uploadRate, downloaded, uploaded);
    }

    @Override
    public KSerializer[] childSerializers() {
        final DoubleSerializer rates = DoubleSerializer.INSTANCE;
        final LongSerializer totals = LongSerializer.INSTANCE;
        // One nullable serializer per element, in index order: two for the rates, then two for the
        // totals.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(rates),
                BuiltinSerializersKt.getNullable(rates),
                BuiltinSerializersKt.getNullable(totals),
                BuiltinSerializersKt.getNullable(totals)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        final RouterDeviceUsage usage = (RouterDeviceUsage) value;
        final SerialDescriptor descriptor = RouterDeviceUsageSerializer.descriptor;
        final CompositeEncoder struct = encoder.beginStructure(descriptor);
        // With the default Json setting of not encoding defaults, only non-null fields are
        // written: a usage holding downloaded 10 and nothing else encodes as {"downloaded":10}.
        if (struct.shouldEncodeElementDefault(descriptor, 0) || usage.downloadRate != null) struct.encodeNullableSerializableElement(descriptor, 0, DoubleSerializer.INSTANCE, usage.downloadRate);
        if (struct.shouldEncodeElementDefault(descriptor, 1) || usage.uploadRate != null) struct.encodeNullableSerializableElement(descriptor, 1, DoubleSerializer.INSTANCE, usage.uploadRate);
        if (struct.shouldEncodeElementDefault(descriptor, 2) || usage.downloaded != null) struct.encodeNullableSerializableElement(descriptor, 2, LongSerializer.INSTANCE, usage.downloaded);
        if (struct.shouldEncodeElementDefault(descriptor, 3) || usage.uploaded != null) struct.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, usage.uploaded);

        struct.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
