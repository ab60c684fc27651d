/*
 * Reads and writes Device through kotlinx.serialization by element index. A static descriptor
 * fixes the twenty indices. deserialize gathers elements in any order into locals and a String
 * array, marks each read index in a bit mask, and hands that mask to Device's constructor along
 * with the values. serialize always writes the four required elements and writes the others only
 * when they differ from their defaults or the format asks for defaults. On both paths the
 * serializers for services, kindOverride and sessions come lazily from Device.childSerializers.
 */
package app.lorritra;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

/**
 * Serializes Device as a structure of its twenty fields, in declaration order. mac, ip, firstSeen
 * and lastSeen are required; every other field may be missing and then gets its default.
 */
public final class DeviceSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must stay above the static block: static initializers run in textual order, so the
     * descriptor receives this instance rather than null.
     */
    public static final DeviceSerializer INSTANCE = new DeviceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.example.wifiguard.model.Device", INSTANCE, 20);
        // The order of these calls sets the indices that the switch and the encode calls use, from
        // mac at 0 to isGateway at 19. The second argument marks an element optional; false makes
        // mac required.
        generated.addElement("mac", false);
        generated.addElement("ip", false);
        generated.addElement("hostname", true);
        generated.addElement("bonjourName", true);
        generated.addElement("bonjourHost", true);
        generated.addElement("netbiosName", true);
        generated.addElement("routerName", true);
        generated.addElement("routerLink", true);
        generated.addElement("routerUsage", true);
        generated.addElement("model", true);
        generated.addElement("services", true);
        generated.addElement("vendor", true);
        generated.addElement("customName", true);
        generated.addElement("kindOverride", true);
        generated.addElement("firstSeen", false);
        generated.addElement("lastSeen", false);
        generated.addElement("sessions", true);
        generated.addElement("missedScans", true);
        generated.addElement("isThisPhone", true);
        generated.addElement("isGateway", true);
        descriptor = generated;
    }

    @Override
    public Device deserialize(Decoder decoder) {
        final SerialDescriptor desc = descriptor;
        final CompositeDecoder struct = decoder.beginStructure(desc);
        // Device.childSerializers is indexed by element as well; only slots 10, 13 and 16 are read
        // here.
        final Lazy[] serializers = Device.childSerializers;
        // Strings by element index; only the indices of String fields are used.
        String[] texts = new String[20];
        RouterDeviceUsage routerUsage = null;
        List services = null;
        DeviceType kindOverride = null;
        List sessions = null;
        // These zeros reach the constructor only with their seen bit clear, which is when Device
        // gives them their defaults.
        long firstSeen = 0;
        long lastSeen = 0;
        int missedScans = 0;
        boolean isThisPhone = false;
        boolean isGateway = false;
        // Bit n marks element n as read, as the Device constructor expects.
        int seen = 0;
        // decodeElementIndex returns elements in whatever order the input holds them, and -1 once
        // the structure is done.
        while (true) {
            int index = struct.decodeElementIndex(desc);
            if (index == -1) {
                break;
            }
            switch (index) {
                // mac and ip are non-nullable, so a null in the input fails here instead of
                // reaching Device.
                case 0, 1 -> texts[index] = struct.decodeStringElement(desc, index);
                // Passing the current entry as the previous value lets a repeated element replace
                // or merge with the earlier one. Indices 8, 10 and 13 are left out because they
                // are not strings.
                case 2, 3, 4, 5, 6, 7, 9, 11, 12 -> texts[index] = (String) struct.decodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, texts[index]);
                case 8 -> routerUsage = (RouterDeviceUsage) struct.decodeNullableSerializableElement(desc, 8, RouterDeviceUsageSerializer.INSTANCE, routerUsage);
                case 10 -> services = (List) struct.decodeSerializableElement(desc, 10, (KSerializer) serializers[10].getValue(), services);
                case 13 -> kindOverride = (DeviceType) struct.decodeNullableSerializableElement(desc, 13, (KSerializer) serializers[13].getValue(), kindOverride);
                case 14 -> firstSeen = struct.decodeLongElement(desc, 14);
                case 15 -> lastSeen = struct.decodeLongElement(desc, 15);
                case 16 -> sessions = (List) struct.decodeSerializableElement(desc, 16, (KSerializer) serializers[16].getValue(), sessions);
                case 17 -> missedScans = struct.decodeIntElement(desc, 17);
                case 18 -> isThisPhone = struct.decodeBooleanElement(desc, 18);
                case 19 -> isGateway = struct.decodeBooleanElement(desc, 19);
                // Any index outside 0..19 aborts the whole decode.
                default -> throw new UnknownFieldException(index);
            }
            // Reading only mac, ip, firstSeen and lastSeen sets bits 0, 1, 14 and 15, giving 1 + 2
            // + 16384 + 32768 = 49155.
            seen |= 1 << index;
        }
        // This must come after the loop and before the result is built; it closes the structure
        // that beginStructure opened.
        struct.endStructure(desc);
        // Arguments follow element order, with the seen mask first. texts[8], texts[10] and the
        // other unused slots stay null and are never passed.
        return new Device(seen, texts[0], texts[1], texts[2], texts[3], texts[4], texts[5], texts[6], texts[7],
                routerUsage, texts[9], services, texts[11], texts[12], kindOverride, firstSeen, lastSeen, sessions,
                missedScans, isThisPhone, isGateway);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        final Device device = (Device) value;
        // A null value fails here with an exception naming value, before anything is written.
        Intrinsics.checkNotNullParameter(device, "value");
        final SerialDescriptor desc = descriptor;
        final CompositeEncoder struct = encoder.beginStructure(desc);
        final Lazy[] serializers = Device.childSerializers;
        // mac, ip, firstSeen and lastSeen are written every time, since readers require them.
        struct.encodeStringElement(desc, 0, device.mac);
        struct.encodeStringElement(desc, 1, device.ip);
        // An element equal to its default is written only when the format asks for defaults.
        encodeText(struct, desc, 2, device.hostname);
        encodeText(struct, desc, 3, device.bonjourName);
        encodeText(struct, desc, 4, device.bonjourHost);
        encodeText(struct, desc, 5, device.netbiosName);
        encodeText(struct, desc, 6, device.routerName);
        encodeText(struct, desc, 7, device.routerLink);
        if (struct.shouldEncodeElementDefault(desc, 8) || device.routerUsage != null) {
            struct.encodeNullableSerializableElement(desc, 8, RouterDeviceUsageSerializer.INSTANCE, device.routerUsage);
        }
        encodeText(struct, desc, 9, device.model);
        // The comparison uses equals, so any empty services list, whatever its class, counts as
        // the default and is left out; the same holds for sessions.
        if (struct.shouldEncodeElementDefault(desc, 10) || !Intrinsics.areEqual(device.services, CollectionsKt.emptyList())) {
            struct.encodeSerializableElement(desc, 10, (KSerializer) serializers[10].getValue(), device.services);
        }
        encodeText(struct, desc, 11, device.vendor);
        encodeText(struct, desc, 12, device.customName);
        if (struct.shouldEncodeElementDefault(desc, 13) || device.kindOverride != null) {
            struct.encodeNullableSerializableElement(desc, 13, (KSerializer) serializers[13].getValue(), device.kindOverride);
        }
        struct.encodeLongElement(desc, 14, device.firstSeen);
        struct.encodeLongElement(desc, 15, device.lastSeen);
        if (struct.shouldEncodeElementDefault(desc, 16) || !Intrinsics.areEqual(device.sessions, CollectionsKt.emptyList())) {
            struct.encodeSerializableElement(desc, 16, (KSerializer) serializers[16].getValue(), device.sessions);
        }
        // A missedScans of 0 is left out; 3 is written.
        if (struct.shouldEncodeElementDefault(desc, 17) || device.missedScans != 0) {
            struct.encodeIntElement(desc, 17, device.missedScans);
        }
        // Only true is written for isThisPhone and isGateway, because false is their default.
        if (struct.shouldEncodeElementDefault(desc, 18) || device.isThisPhone) {
            struct.encodeBooleanElement(desc, 18, device.isThisPhone);
        }
        if (struct.shouldEncodeElementDefault(desc, 19) || device.isGateway) {
            struct.encodeBooleanElement(desc, 19, device.isGateway);
        }
        struct.endStructure(desc);
    }

    /**
     * Null is the default for every optional String element; any non-null text is written, however
     * short.
     */
    private static void encodeText(CompositeEncoder struct, SerialDescriptor desc, int index, String value) {
        if (struct.shouldEncodeElementDefault(desc, index) || value != null) {
            struct.encodeNullableSerializableElement(desc, index, StringSerializer.INSTANCE, value);
        }
    }

    /**
     * Entries follow the descriptor's element order.
     */
    @Override
    public KSerializer[] childSerializers() {
        // Entries use the same lazy serializers as deserialize and serialize, so all three agree
        // on services, kindOverride and sessions.
        final Lazy[] serializers = Device.childSerializers;
        // One nullable String serializer serves all nine optional text elements.
        final KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // Only routerUsage, kindOverride and the texts are wrapped as nullable; mac, ip, the two
        // lists and the numbers reject null.
        return new KSerializer[]{
                StringSerializer.INSTANCE, StringSerializer.INSTANCE, text, text, text, text, text, text,
                BuiltinSerializersKt.getNullable(RouterDeviceUsageSerializer.INSTANCE), text,
                (KSerializer) serializers[10].getValue(), text, text,
                BuiltinSerializersKt.getNullable((KSerializer) serializers[13].getValue()),
                LongSerializer.INSTANCE, LongSerializer.INSTANCE, (KSerializer) serializers[16].getValue(),
                IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE
        };
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
