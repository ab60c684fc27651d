/*
 * Holds one device seen on the local network as an immutable value and works out how it should be
 * labelled. `classify` is the core. It merges the vendor string, every known name, the model
 * string, the advertised service types and the MAC address into a `Classification` (kind, brand,
 * model, guess flag). `getKind`, `kindLabel`, `displayName` and `getVendorName` all build on that
 * result, and none of them caches it, so each call runs the classification again. Instances are
 * built three ways: by the full or short constructors, by the serializer through the bitmask
 * constructor, and by `copy`, which takes a bitmask to choose which values to keep from an
 * existing device.
 */
package app.lorritra;

import app.devices.ui.MacNormalizer;
import app.devices.ui.Strings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Device {

    /**
     * Gives access to the serializer and to `cleanHostname`, which `displayName` uses on both
     * `hostname` and `bonjourHost`.
     */
    public static final DeviceCompanion Companion = new DeviceCompanion();

    /**
     * `hashCode` calls `hashCode()` on `mac` and `ip` with no null check, so both must be
     * non-null. `isPrivateMac` reads the first two characters of this raw string.
     */
    public final String mac;
    public final String ip;
    public final String hostname;
    public final String bonjourName;
    public final String bonjourHost;
    public final String netbiosName;
    public final String routerName;
    public final String routerLink;
    public final RouterDeviceUsage routerUsage;
    public final String model;
    /**
     * Service type strings such as `"_ipp._tcp"`. `classify` tests them by exact set membership,
     * so the spelling and the trailing `"._tcp"` must match exactly.
     */
    public final List services;
    public final String vendor;
    public final String customName;
    /**
     * When set, `getKind` and `kindLabel` return this directly and skip classification. `classify`
     * itself ignores it.
     */
    public final DeviceType kindOverride;
    public final long firstSeen;
    public final long lastSeen;
    /**
     * Connection sessions in order. Only the last one is read, by `isOnline`.
     */
    public final List sessions;
    public final int missedScans;
    public final boolean isThisPhone;
    public final boolean isGateway;
    // The same flag as isGateway, under the name the screens read.
    public final boolean isRouter;

    /**
     * One lazy slot per serialized field, in field order (0 is `mac`, 19 is `isGateway`). Only the
     * list and enum fields get an entry; all other slots stay null.
     */
    public static final Lazy[] childSerializers;

    static {
        // With `PUBLICATION` mode, concurrent first reads may each build a serializer, but only
        // one value is published and kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        Lazy[] entries = new Lazy[20];
        // Index 10 is `services`, 13 is `kindOverride` and 16 is `sessions`. These indexes must
        // stay in step with the field order if fields are added or moved.
        entries[10] = LazyKt.lazy(mode, () -> new ArrayListSerializer(StringSerializer.INSTANCE));
        entries[13] = LazyKt.lazy(mode, () -> DeviceType.Companion.serializer());
        entries[16] = LazyKt.lazy(mode, () -> new ArrayListSerializer(ConnectionSessionSerializer.INSTANCE));
        childSerializers = entries;
    }

    /**
     * Builds a freshly discovered device. Every optional field is null, both lists are empty,
     * `missedScans` is 0, and it is neither this phone nor the gateway.
     */
    public Device(String mac, String ip, long firstSeen, long lastSeen) {
        this(mac, ip, null, null, null,
                null, null, null, null, null, CollectionsKt.emptyList(),
                null, null, null, firstSeen, lastSeen,
                CollectionsKt.emptyList(), 0, false, false);
    }

    public Device(String mac, String ip, String hostname, String bonjourName, String bonjourHost,
                  String netbiosName, String routerName, String routerLink, RouterDeviceUsage routerUsage, String model,
                  List services, String vendor, String customName, DeviceType kindOverride, long firstSeen,
                  long lastSeen, List sessions, int missedScans, boolean isThisPhone, boolean isGateway) {
        this.mac = mac;
        this.ip = ip;
        this.hostname = hostname;
        this.bonjourName = bonjourName;
        this.bonjourHost = bonjourHost;
        this.netbiosName = netbiosName;
        this.routerName = routerName;
        this.routerLink = routerLink;
        this.routerUsage = routerUsage;
        this.model = model;
        this.services = services;
        this.vendor = vendor;
        this.customName = customName;
        this.kindOverride = kindOverride;
        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        this.sessions = sessions;
        this.missedScans = missedScans;
        this.isThisPhone = isThisPhone;
        this.isGateway = isGateway;
        // `isRouter` is always derived from `isGateway` and is never passed in separately, so the
        // two cannot differ.
        this.isRouter = isGateway;
    }

    /**
     * Called by the serializer when decoding. Bit i of `seenFields` is set when the field with
     * index i was present in the input. An absent field gets its declared default here (null,
     * empty list, 0 or false), not the argument passed in.
     */
    public Device(int seenFields, String mac, String ip, String hostname, String bonjourName,
                  String bonjourHost, String netbiosName, String routerName, String routerLink,
                  RouterDeviceUsage routerUsage, String model, List services, String vendor,
                  String customName, DeviceType kindOverride, long firstSeen, long lastSeen,
                  List sessions, int missedScans, boolean isThisPhone, boolean isGateway) {
        // mac, ip, firstSeen and lastSeen are required
        if ((seenFields & 0xC003) != 49155) {
            // Example: `seenFields = 0xC007` keeps bits 0, 1, 14 and 15, so it passes and also
            // sets `hostname` (bit 2). `seenFields = 0x0003` lacks `firstSeen` and `lastSeen`, so
            // this call throws with the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 49155,
                    DeviceSerializer.INSTANCE.getDescriptor());
            // `throwMissingFieldException` always throws, so this line is never reached. It ends
            // the path so the final fields are not left unassigned.
            throw null;
        }

        this.mac = mac;
        this.ip = ip;
        // Bit values double along the field order: `hostname` is 4, `bonjourName` 8, and so on up
        // to `kindOverride` at 8192. `firstSeen` (16384) and `lastSeen` (32768) are required, and
        // the later fields use 65536 through 524288.
        if ((seenFields & 4) == 0) {
            this.hostname = null;
        } else {
            this.hostname = hostname;
        }

        if ((seenFields & 8) == 0) {
            this.bonjourName = null;
        } else {
            this.bonjourName = bonjourName;
        }

        if ((seenFields & 16) == 0) {
            this.bonjourHost = null;
        } else {
            this.bonjourHost = bonjourHost;
        }

        if ((seenFields & 32) == 0) {
            this.netbiosName = null;
        } else {
            this.netbiosName = netbiosName;
        }

        if ((seenFields & 64) == 0) {
            this.routerName = null;
        } else {
            this.routerName = routerName;
        }

        if ((seenFields & 128) == 0) {
            this.routerLink = null;
        } else {
            this.routerLink = routerLink;
        }

        if ((seenFields & 256) == 0) {
            this.routerUsage = null;
        } else {
            this.routerUsage = routerUsage;
        }

        if ((seenFields & 512) == 0) {
            this.model = null;
        } else {
            this.model = model;
        }

        // Unlike the string fields, an absent list becomes an empty list rather than null, so
        // `classify` and `hashCode` can iterate and hash it without null checks.
        if ((seenFields & 1024) == 0) {
            this.services = CollectionsKt.emptyList();
        } else {
            this.services = services;
        }

        if ((seenFields & 2048) == 0) {
            this.vendor = null;
        } else {
            this.vendor = vendor;
        }

        if ((seenFields & 4096) == 0) {
            this.customName = null;
        } else {
            this.customName = customName;
        }

        if ((seenFields & 8192) == 0) {
            this.kindOverride = null;
        } else {
            this.kindOverride = kindOverride;
        }

        this.firstSeen = firstSeen;
        this.lastSeen = lastSeen;
        if ((65536 & seenFields) == 0) {
            this.sessions = CollectionsKt.emptyList();
        } else {
            this.sessions = sessions;
        }

        if ((131072 & seenFields) == 0) {
            this.missedScans = 0;
        } else {
            this.missedScans = missedScans;
        }

        if ((262144 & seenFields) == 0) {
            this.isThisPhone = false;
        } else {
            this.isThisPhone = isThisPhone;
        }

        if ((524288 & seenFields) == 0) {
            this.isGateway = false;
        } else {
            this.isGateway = isGateway;
        }
        // Copied from the field just assigned, so a missing `isGateway` bit also leaves `isRouter`
        // false.
        this.isRouter = this.isGateway;
    }

    // Bits set in mask take the value from the given device instead of the argument;
    // isThisPhone becomes true unless its bit is set.
    public static Device copy(Device device, String ip, String hostname, String bonjourName,
                              String netbiosName, String routerName, String routerLink,
                              RouterDeviceUsage routerUsage, String model, List services, String vendor,
                              String customName, long lastSeen, List sessions, int missedScans,
                              boolean isGateway, int mask) {
        // Bit values follow the same field order as the serializer constructor (`ip` is 2,
        // `isGateway` is 524288). Setting every bit from 2 to 524288 (`mask` `0xFFFFE`) returns a
        // device equal to the original. Clearing only bit 4 from that mask replaces just
        // `hostname`.
        if ((mask & 2) != 0) {
            ip = device.ip;
        }

        if ((mask & 4) != 0) {
            hostname = device.hostname;
        }

        if ((mask & 8) != 0) {
            bonjourName = device.bonjourName;
        }

        if ((mask & 32) != 0) {
            netbiosName = device.netbiosName;
        }

        if ((mask & 64) != 0) {
            routerName = device.routerName;
        }

        if ((mask & 128) != 0) {
            routerLink = device.routerLink;
        }

        if ((mask & 256) != 0) {
            routerUsage = device.routerUsage;
        }

        if ((mask & 512) != 0) {
            model = device.model;
        }

        if ((mask & 1024) != 0) {
            services = device.services;
        }

        if ((mask & 2048) != 0) {
            vendor = device.vendor;
        }

        if ((mask & 4096) != 0) {
            customName = device.customName;
        }

        if ((mask & 32768) != 0) {
            lastSeen = device.lastSeen;
        }

        if ((mask & 65536) != 0) {
            sessions = device.sessions;
        }

        if ((mask & 131072) != 0) {
            missedScans = device.missedScans;
        }

        boolean isThisPhone = (mask & 262144) != 0 ? device.isThisPhone : true;

        if ((mask & 524288) != 0) {
            isGateway = device.isGateway;
        }

        // `mac`, `bonjourHost`, `kindOverride` and `firstSeen` cannot be changed through this
        // method; they always come from the given device.
        return new Device(device.mac, ip, hostname, bonjourName, device.bonjourHost,
                netbiosName, routerName, routerLink, routerUsage,
                model, services, vendor, customName, device.kindOverride,
                device.firstSeen, lastSeen, sessions, missedScans, isThisPhone, isGateway);
    }

    /**
     * Falls back in three steps: the classified brand, then an "Unknown (private MAC)" text for
     * randomized addresses, then plain "Unknown".
     */
    public final String getVendorName() {
        String brand = this.classify().brand;
        if (brand == null) {
            if (this.isPrivateMac()) {
                return Strings.get("Unknown (private MAC)");
            }
            brand = Strings.get("Unknown");
        }

        return brand;
    }

    /**
     * Kind is decided by the first source that gives one, in this order: this phone or gateway,
     * the Apple model table, advertised services, the first matching name rule, the vendor-to-type
     * map, Apple vendor → computer, private MAC → phone, otherwise unknown. Brand is filled from
     * the Apple model, cast or service hints, the rule and then the vendor brand. A kind taken
     * from a service hint for speakers, the vendor map or the MAC fallbacks sets the guess flag.
     */
    public final Classification classify() {
        List vendors = VendorClassifier.vendors;
        String ouiBrand;
        String vendorName;
        // A randomized MAC carries no meaningful vendor, so no vendor brand is derived for it.
        // Otherwise the first entry in `VendorClassifier.vendors` whose first component occurs in
        // the lowercased vendor string supplies the brand, so entry order decides overlapping
        // matches.
        if (!this.isPrivateMac() && (vendorName = this.vendor) != null) {
            String vendorLower = vendorName.toLowerCase(Locale.ROOT);
            Iterator vendorIterator = VendorClassifier.vendors.iterator();
            String prefix;
            do {
                if (!vendorIterator.hasNext()) {
                    // No known prefix: use the first two words of the vendor name, without company suffixes
                    Set suffixes = SetsKt.setOf(new String[]{"inc", "inc.", "co.", "co", "ltd", "ltd.", "corp", "corp.",
                            "corporation", "llc", "gmbh", "limited", "company", "technologies", "technology",
                            "electronics", "co.,ltd", "co.,ltd."});
                    // Example: `"Acme Electronics Co.,Ltd."` becomes `"Acme Electronics Co.
                    // Ltd."`. Splitting gives Acme, Electronics, Co., Ltd.; the last three are
                    // suffixes, leaving `"Acme"`. `"Foo Bar Baz Inc"` gives `"Foo Bar"`. Empty
                    // pieces from repeated spaces are dropped before counting.
                    Iterable words = StringsKt.split(StringsKt.replace(vendorName, ",", " ", false),
                            new String[]{" "}, false, 0);
                    ArrayList keptWords = new ArrayList<>();
                    for (Object word : words) {
                        String text = (String) word;
                        if (text.length() > 0) {
                            String lower = text.toLowerCase(Locale.ROOT);
                            if (!suffixes.contains(lower)) {
                                keptWords.add(word);
                            }
                        }
                    }
                    // A limit of -1 means no truncation, so the `"..."` marker is never added;
                    // `take(2)` alone caps the length.
                    ouiBrand = CollectionsKt.joinToString(CollectionsKt.take(keptWords, 2), " ", "", "", -1, "...",
                            null);
                    break;
                }
                Pair entry = (Pair) vendorIterator.next();
                prefix = (String) entry.getFirst();
                ouiBrand = (String) entry.getSecond();
            } while (!StringsKt.contains(vendorLower, prefix, false));
        } else {
            ouiBrand = null;
        }

        // Every known name goes into one lowercased, space-joined string, with underscores turned
        // into hyphens. Keyword rules search this string as a whole, and it is also split into
        // tokens for token rules.
        String[] nameParts = new String[6];
        String hostname = this.hostname;
        String netbiosName = this.netbiosName;
        nameParts[0] = this.bonjourName;
        nameParts[1] = this.routerName;
        nameParts[2] = hostname;
        nameParts[3] = netbiosName;
        nameParts[4] = this.bonjourHost;
        nameParts[5] = this.customName;
        String joinedNames = StringsKt.replace(CollectionsKt.joinToString(ArraysKt.filterNotNull(nameParts), " ", "", "",
                -1, "...", name -> name.toLowerCase(Locale.ROOT)), '_', '-', false);
        // Splits on every run of characters that are neither letters nor digits. Example:
        // `"living-room tv lr-tv.local"` gives living, room, tv, lr, tv, local, and the set keeps
        // five distinct tokens.
        Pattern pattern = Pattern.compile("[^\\p{L}\\p{N}]+");
        Matcher matcher = pattern.matcher(joinedNames);
        Iterable parts;
        // With no separator the whole string is one token. With no names at all this is `[""]`,
        // which the filter below removes, leaving an empty token set.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(joinedNames.toString());
        } else {
            ArrayList pieces = new ArrayList<>(10);
            int start = 0;
            do {
                pieces.add(joinedNames.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(joinedNames.subSequence(start, joinedNames.length()).toString());
            parts = pieces;
        }
        ArrayList nonEmptyParts = new ArrayList<>();
        for (Object part : parts) {
            if (((String) part).length() > 0) {
                nonEmptyParts.add(part);
            }
        }
        Set nameTokens = CollectionsKt.toSet(nonEmptyParts);
        Set serviceSet = CollectionsKt.toSet(this.services);
        String model = this.model;
        String modelLower;
        if (model != null) {
            modelLower = model.toLowerCase(Locale.ROOT);
        } else {
            modelLower = "";
        }
        DeviceType kind;
        // The gateway test comes second, so a device flagged as both this phone and gateway is
        // classified as a router.
        if (this.isThisPhone) {
            kind = DeviceType.phone;
        } else {
            kind = null;
        }
        if (this.isGateway) {
            kind = DeviceType.router;
        }
        String appleModel;
        String brand;
        // Only the model string can mark a device as Apple here. A non-null `kind` from above is
        // kept, but the brand and the display model still come from a match.
        if (model != null) {
            String modelKey = model.toLowerCase(Locale.ROOT);
            Triple[] appleModels = new Triple[13];
            DeviceType phone = DeviceType.phone;
            DeviceType tablet = DeviceType.tablet;
            DeviceType laptop = DeviceType.laptop;
            DeviceType desktop = DeviceType.desktop;
            appleModels[0] = new Triple("iphone", phone, "iPhone");
            appleModels[1] = new Triple("ipad", tablet, "iPad");
            appleModels[2] = new Triple("ipod", phone, "iPod touch");
            appleModels[3] = new Triple("watch", DeviceType.watch, "Apple Watch");
            // Entries are matched as prefixes in array order, so the longer `"macbookpro"` and
            // `"macbookair"` must precede `"macbook"`. Example: `"MacBookPro18,1"` lowercases to
            // `"macbookpro18,1"` and matches entry 4, giving laptop and `"MacBook Pro"`.
            appleModels[4] = new Triple("macbookpro", laptop, "MacBook Pro");
            appleModels[5] = new Triple("macbookair", laptop, "MacBook Air");
            appleModels[6] = new Triple("macbook", laptop, "MacBook");
            appleModels[7] = new Triple("imac", desktop, "iMac");
            appleModels[8] = new Triple("macmini", desktop, "Mac mini");
            appleModels[9] = new Triple("macpro", desktop, "Mac Pro");
            appleModels[10] = new Triple("appletv", DeviceType.streamer, "Apple TV");
            appleModels[11] = new Triple("audioaccessory", DeviceType.speaker, "HomePod");
            appleModels[12] = new Triple("realitydevice", tablet, "Apple Vision Pro");
            Iterator modelIterator = CollectionsKt.listOf(appleModels).iterator();
            Pair match;
            while (true) {
                if (!modelIterator.hasNext()) {
                    // "mac" followed by a digit, e.g. "mac14,2"
                    if (StringsKt.startsWith(modelKey, "mac", false)) {
                        Character character;
                        // The length check guards `charAt(3)`. A model of exactly `"mac"` has no
                        // fourth character and so gives no match.
                        if (3 < modelKey.length()) {
                            character = modelKey.charAt(3);
                        } else {
                            character = null;
                        }
                        if (character != null && Character.isDigit(character.charValue())) {
                            DeviceType computer = DeviceType.computer;
                            match = new Pair(computer, "Mac");
                            break;
                        }
                    }
                    match = null;
                    break;
                }
                Triple entry = (Triple) modelIterator.next();
                String key = (String) entry.getFirst();
                DeviceType entryKind = (DeviceType) entry.getSecond();
                String entryName = (String) entry.getThird();
                if (StringsKt.startsWith(modelKey, key, false)) {
                    match = new Pair(entryKind, entryName);
                    break;
                }
            }
            // On a match `appleModel` holds the friendly name; it replaces the raw model in most
            // of the branches below.
            if (match != null) {
                DeviceType matchKind = (DeviceType) match.getFirst();
                appleModel = (String) match.getSecond();
                if (kind == null) {
                    kind = matchKind;
                }
                brand = "Apple";
            } else {
                appleModel = null;
                brand = null;
            }
        } else {
            appleModel = null;
            brand = null;
        }
        boolean guess;
        // Leaving the detected block normally falls through to `guess = false`. `break guessed`
        // jumps past that line and keeps `guess = true`; only the Spotify/AirPlay-audio speaker
        // hint does so.
        guessed: {
            detected: {
                if (kind == null) {
                    // Service checks run in a fixed order and the first that applies decides the
                    // kind: Google Cast, printers, Sonos, Amazon, Android TV, smart-home, AirPlay
                    // from a consumer vendor, computers, audio receivers.
                    if (serviceSet.contains("_googlecast._tcp")) {
                        // Example: model `"Nest Audio"` gives speaker; `"Chromecast Ultra"` gives
                        // streamer and brand Google. A cast device whose model names none of these
                        // words gives TV.
                        kind = !StringsKt.contains(modelLower, "nest", false) && !StringsKt.contains(modelLower, "home", false)
                                ? StringsKt.contains(modelLower, "chromecast", false) ? DeviceType.streamer : DeviceType.tv
                                : DeviceType.speaker;
                        if (StringsKt.contains(modelLower, "chromecast", false)
                                || StringsKt.contains(modelLower, "google", false)) {
                            brand = "Google";
                        }
                        // Only the cast and printer branches keep the raw model text. Every other
                        // path replaces it with `appleModel`, which here is normally null because
                        // no Apple model matched.
                        if (model == null) {
                            model = appleModel;
                        }
                    } else {
                        Iterable serviceIterable = (Iterable) serviceSet;
                        boolean isCollection = serviceIterable instanceof Collection;
                        printers: {
                            // Stops at the first service in the printer set. `break printers`
                            // means none matched, and checking continues with Sonos.
                            if (!isCollection || !((Collection) serviceIterable).isEmpty()) {
                                Iterator serviceIterator = serviceIterable.iterator();
                                String service;
                                do {
                                    if (!serviceIterator.hasNext()) {
                                        break printers;
                                    }
                                    service = (String) serviceIterator.next();
                                } while (!SetsKt.setOf(new String[]{"_ipp._tcp", "_ipps._tcp", "_printer._tcp",
                                        "_pdl-datastream._tcp", "_uscan._tcp"}).contains(service));
                                kind = DeviceType.printer;
                                if (model != null) {
                                    break detected;
                                }
                                model = appleModel;
                                break detected;
                            }
                        }
                        if (serviceSet.contains("_sonos._tcp")) {
                            kind = DeviceType.speaker;
                            brand = "Sonos";
                            model = appleModel;
                        } else if (!serviceSet.contains("_amzn-wplay._tcp")) {
                            if (serviceSet.contains("_androidtvremote2._tcp")) {
                                kind = DeviceType.tv;
                            } else {
                                smartHome: {
                                    if (!isCollection || !((Collection) serviceIterable).isEmpty()) {
                                        Iterator serviceIterator = serviceIterable.iterator();
                                        String service;
                                        do {
                                            if (!serviceIterator.hasNext()) {
                                                break smartHome;
                                            }
                                            service = (String) serviceIterator.next();
                                        } while (!SetsKt.setOf(new String[]{"_hap._tcp", "_homekit._tcp", "_matter._tcp"})
                                                .contains(service));
                                        kind = DeviceType.iot;
                                        model = appleModel;
                                        break detected;
                                    }
                                }
                                // AirPlay alone is not enough. The vendor brand must also be in
                                // `consumerVendors`, otherwise the device falls through to the
                                // computer checks.
                                if (serviceSet.contains("_airplay._tcp")
                                        && CollectionsKt.contains((Iterable) VendorClassifier.consumerVendors, ouiBrand)) {
                                    kind = DeviceType.tv;
                                } else {
                                    computers: {
                                        if (!isCollection || !((Collection) serviceIterable).isEmpty()) {
                                            Iterator serviceIterator = serviceIterable.iterator();
                                            String service;
                                            do {
                                                if (!serviceIterator.hasNext()) {
                                                    break computers;
                                                }
                                                service = (String) serviceIterator.next();
                                            } while (!SetsKt.setOf(new String[]{"_smb._tcp", "_workstation._tcp",
                                                    "_rfb._tcp", "_ssh._tcp", "_sftp-ssh._tcp"}).contains(service));
                                            kind = DeviceType.computer;
                                            model = appleModel;
                                            break detected;
                                        }
                                    }
                                    // Advertising an audio receiver service suggests a speaker but
                                    // does not prove one, so this kind is marked as a guess.
                                    if (serviceSet.contains("_spotify-connect._tcp") || serviceSet.contains("_raop._tcp")) {
                                        kind = DeviceType.speaker;
                                        model = appleModel;
                                        guess = true;
                                        break guessed;
                                    }
                                }
                            }
                            // Reached when no service rule applied or after the Android TV or
                            // AirPlay branches. `kind` may still be null here, to be filled by the
                            // rules below.
                            model = appleModel;
                        } else {
                            kind = DeviceType.streamer;
                            brand = "Amazon";
                            model = appleModel;
                        }
                    }
                } else {
                    model = appleModel;
                }
            }
            guess = false;
        }
        // These services only set the brand when nothing earlier chose one. They never set a kind.
        if ((serviceSet.contains("_companion-link._tcp") || serviceSet.contains("_rdlink._tcp")) && brand == null) {
            brand = "Apple";
        }
        // Only the first matching rule in VendorClassifier.deviceRules is used, so rule order matters.
        Iterator ruleIterator = VendorClassifier.deviceRules.iterator();
        Object found;
        // Scans `VendorClassifier.deviceRules` and keeps the first rule with a matching keyword in
        // `found`. Exhausting the list leaves `found` null.
        rules: while (true) {
            if (!ruleIterator.hasNext()) {
                found = null;
                break;
            }
            found = ruleIterator.next();
            DeviceRule rule = (DeviceRule) found;
            boolean matchTokens = rule.matchTokens;
            List keywords = rule.keywords;
            if (matchTokens) {
                // a keyword must equal or end one of the name tokens
                if (keywords != null && keywords.isEmpty()) {
                    continue;
                }
                for (String keyword : (List<String>) keywords) {
                    Iterable tokenIterable = (Iterable) nameTokens;
                    // With no name tokens, a token rule cannot match.
                    if (tokenIterable instanceof Collection && ((Collection) tokenIterable).isEmpty()) {
                        continue;
                    }
                    for (String token : (Iterable<String>) tokenIterable) {
                        // Example: keyword `"tv"` matches tokens `"tv"` and `"smarttv"` but not
                        // `"tvbox"`.
                        if (!Intrinsics.areEqual(token, keyword) && !StringsKt.endsWith(token, keyword, false)) {
                            continue;
                        }
                        break rules;
                    }
                }
                continue;
            }
            // Plain rules test each keyword as a substring of the joined name string. Spaces and
            // hyphens are included, so a keyword may span two names or words.
            if (keywords != null && keywords.isEmpty()) {
                continue;
            }
            Iterator keywordIterator = keywords.iterator();
            do {
                if (!keywordIterator.hasNext()) {
                    continue rules;
                }
            } while (!StringsKt.contains(joinedNames, (String) keywordIterator.next(), false));
            break;
        }
        // A matched rule only fills a kind or brand that is still null, and it never sets the
        // guess flag.
        DeviceRule matchedRule = (DeviceRule) found;
        if (matchedRule != null) {
            if (kind == null) {
                DeviceType ruleKind = matchedRule.kind;
                if (ruleKind != null) {
                    kind = ruleKind;
                }
            }
            if (brand == null) {
                String ruleBrand = matchedRule.brand;
                if (ruleBrand != null) {
                    brand = ruleBrand;
                }
            }
        }
        if (ouiBrand != null) {
            // A vendor brand outside `oemVendors` overrides any brand found so far, including
            // Apple, Google, Sonos, Amazon or a rule's brand. A chip maker's name is only used,
            // marked as the Wi-Fi chip, when nothing else named a brand.
            if (!VendorClassifier.oemVendors.contains(ouiBrand)) {
                brand = ouiBrand;
            } else if (brand == null) {
                brand = Strings.get("%s (Wi-Fi chip)", ouiBrand);
            }
            // A kind taken from the vendor-to-type map is only a guess from the address prefix, so
            // it sets the guess flag.
            if (kind == null) {
                DeviceType brandKind = (DeviceType) ((Map) VendorClassifier.vendorTypes).get(ouiBrand);
                if (brandKind != null) {
                    kind = brandKind;
                    guess = true;
                }
            }
            // Apple-vendor devices that nothing else identified default to computer, again as a
            // guess.
            if (kind == null && ouiBrand.equals("Apple")) {
                kind = DeviceType.computer;
                guess = true;
            }
        }
        // A randomized MAC never has a vendor brand. A device that nothing else identified is then
        // assumed to be a phone, marked as a guess.
        if (kind == null && this.isPrivateMac()) {
            kind = DeviceType.phone;
            guess = true;
        }
        // The returned kind is never null; `unknown` stands in when every step failed.
        return new Classification(kind == null ? DeviceType.unknown : kind, brand, model, guess);
    }

    /**
     * Picks the first usable name in a fixed order: custom name, Bonjour name, router name,
     * cleaned hostname, NetBIOS name, cleaned Bonjour host. Empty strings are skipped like nulls.
     * Only when all are missing does it fall back to derived text from `classify`.
     */
    public final String displayName() {
        String customName = this.customName;
        String name = null;
        if (customName != null) {
            if (customName.length() <= 0) {
                customName = null;
            }
            if (customName != null) {
                return customName;
            }
        }
        String bonjourName = this.bonjourName;
        if (bonjourName != null) {
            if (bonjourName.length() <= 0) {
                bonjourName = null;
            }
            if (bonjourName != null) {
                return bonjourName;
            }
        }
        String routerName = this.routerName;
        if (routerName != null) {
            if (routerName.length() <= 0) {
                routerName = null;
            }
            if (routerName != null) {
                return routerName;
            }
        }
        // The hostname goes through `cleanHostname` and is used only if that returns non-null,
        // unlike the plain names above.
        String hostName = DeviceCompanion.cleanHostname(this.hostname);
        if (hostName != null) {
            return hostName;
        }
        String netbiosName = this.netbiosName;
        if (netbiosName != null) {
            if (netbiosName.length() > 0) {
                name = netbiosName;
            }
            if (name != null) {
                return name;
            }
        }
        String bonjourHostName = DeviceCompanion.cleanHostname(this.bonjourHost);
        if (bonjourHostName != null) {
            return bonjourHostName;
        }
        // `classify` runs at most once here, but `getKind` below may run it again when there is no
        // override.
        Classification classification = this.classify();
        String model = classification.modelName;
        if (model != null) {
            return model;
        }
        // A gateway without a model name is shown as "Router" even when a brand is known.
        if (this.isGateway) {
            return Strings.get("Router");
        }
        String brand = classification.brand;
        if (brand != null) {
            // `getKind` respects `kindOverride`, so an overridden kind can change the wording even
            // though the brand came from `classify`.
            if (this.getKind() == DeviceType.unknown) {
                return Strings.get("%s device", brand);
            }
            Map translations = Localization.translations;
            String kindName;
            // With `lowercaseKinds`, the kind label is lowercased with `Locale.ROOT` before being
            // placed after the brand.
            if (Localization.lowercaseKinds) {
                DeviceType kind = this.getKind();
                Object[] args = new Object[0];
                kindName = Strings.get(kind.label, args).toLowerCase(Locale.ROOT);
            } else {
                DeviceType kind = this.getKind();
                Object[] args = new Object[0];
                kindName = Strings.get(kind.label, args);
            }
            // The `"brand-and-type"` key receives the brand and then the kind label as its two
            // arguments.
            return Strings.get("brand-and-type", brand, kindName);
        }
        // Reached only when no name, model, gateway flag or brand is available.
        return Strings.get("Unknown device");
    }

    /**
     * Nothing is cached, so each call without an override repeats the full classification.
     */
    public final DeviceType getKind() {
        DeviceType kind = this.kindOverride;
        if (kind == null) {
            kind = this.classify().kind;
        }

        return kind;
    }

    /**
     * Compares the same twenty stored fields that `hashCode` mixes in. `isRouter` is left out
     * because it always equals `isGateway`.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Device) {
                Device device = (Device) other;
                if (!Intrinsics.areEqual(this.mac, device.mac)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.ip, device.ip)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.hostname, device.hostname)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.bonjourName, device.bonjourName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.bonjourHost, device.bonjourHost)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.netbiosName, device.netbiosName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.routerName, device.routerName)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.routerLink, device.routerLink)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.routerUsage, device.routerUsage)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.model, device.model)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.services, device.services)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.vendor, device.vendor)) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.customName, device.customName)) {
                    return false;
                }

                if (this.kindOverride != device.kindOverride) {
                    return false;
                }

                if (this.firstSeen != device.firstSeen) {
                    return false;
                }

                if (this.lastSeen != device.lastSeen) {
                    return false;
                }

                if (!Intrinsics.areEqual(this.sessions, device.sessions)) {
                    return false;
                }

                if (this.missedScans != device.missedScans) {
                    return false;
                }

                if (this.isThisPhone != device.isThisPhone) {
                    return false;
                }

                if (this.isGateway != device.isGateway) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * An overridden kind is shown plainly. A classified kind is shown with the "(likely)" text
     * when `classify` marked it as a guess, for example a speaker inferred from an AirPlay audio
     * service.
     */
    public final String kindLabel() {
        if (this.kindOverride != null) {
            DeviceType kind = this.getKind();
            Object[] args = new Object[0];
            return Strings.get(kind.label, args);
        }
        Classification classification = this.classify();
        DeviceType kind = classification.kind;
        boolean guess = classification.isGuess;
        String label = kind.label;
        if (guess) {
            return Strings.get("%s (likely)", Strings.get(label));
        }
        return Strings.get(label);
    }

    /**
     * True only when the last (newest) session exists and has no end time. An empty sessions list
     * gives false, and earlier sessions are never examined.
     */
    public final boolean isOnline() {
        ConnectionSession session = (ConnectionSession) CollectionsKt.lastOrNull(this.sessions);
        boolean open;
        if (session != null && session.endedAt == null) {
            open = true;
        } else {
            open = false;
        }

        return open;
    }

    /**
     * Returns true only for an address that `MacNormalizer.normalize` accepts (non-null) and whose
     * first octet has the locally administered bit set.
     */
    public final boolean isPrivateMac() {
        String mac = this.mac;
        if (MacNormalizer.normalize(mac) != null) {
            // locally administered bit of the first octet
            Integer firstOctet = StringsKt.toIntOrNull(StringsKt.take(mac, 2), 16);
            // The octet is parsed from the first two characters of the raw string as hex. Example:
            // `"da:a1:..."` gives 0xda = 218, and 218 & 2 = 2, so private; `"00:1a:..."` gives 0,
            // so not private. Characters that are not hex parse to null and count as 0.
            if (((firstOctet != null ? firstOctet.intValue() : 0) & 2) != 0) {
                return true;
            }
        }

        return false;
    }

    /**
     * Each field is added and the total multiplied by 31 in field order. Null fields contribute 0,
     * and booleans use `Boolean.hashCode`.
     */
    @Override
    public final int hashCode() {
        int result = (this.mac.hashCode() * 31 + this.ip.hashCode()) * 31;
        result = (result + (this.hostname == null ? 0 : this.hostname.hashCode())) * 31;
        result = (result + (this.bonjourName == null ? 0 : this.bonjourName.hashCode())) * 31;
        result = (result + (this.bonjourHost == null ? 0 : this.bonjourHost.hashCode())) * 31;
        result = (result + (this.netbiosName == null ? 0 : this.netbiosName.hashCode())) * 31;
        result = (result + (this.routerName == null ? 0 : this.routerName.hashCode())) * 31;
        result = (result + (this.routerLink == null ? 0 : this.routerLink.hashCode())) * 31;
        result = (result + (this.routerUsage == null ? 0 : this.routerUsage.hashCode())) * 31;
        result = (result + (this.model == null ? 0 : this.model.hashCode())) * 31;
        result = (this.services.hashCode() + result) * 31;
        result = (result + (this.vendor == null ? 0 : this.vendor.hashCode())) * 31;
        result = (result + (this.customName == null ? 0 : this.customName.hashCode())) * 31;
        result = ((((result + (this.kindOverride != null ? this.kindOverride.hashCode() : 0)) * 31 + Long.hashCode(this.firstSeen))
                * 31 + Long.hashCode(this.lastSeen)) * 31);
        result = (this.sessions.hashCode() + result) * 31;
        result = ((result + this.missedScans) * 31 + Boolean.hashCode(this.isThisPhone)) * 31;
        return Boolean.hashCode(this.isGateway) + result;
    }

    @Override
    public final String toString() {
        return "Device(mac=" + this.mac + ", ip=" + this.ip + ", hostname=" + this.hostname + ", bonjourName="
                + this.bonjourName + ", bonjourHost=" + this.bonjourHost + ", netbiosName=" + this.netbiosName
                + ", routerName=" + this.routerName + ", routerLink=" + this.routerLink + ", routerUsage="
                + this.routerUsage + ", model=" + this.model + ", services=" + this.services + ", vendor="
                + this.vendor + ", customName=" + this.customName + ", kindOverride=" + this.kindOverride
                + ", firstSeen=" + this.firstSeen + ", lastSeen=" + this.lastSeen + ", sessions=" + this.sessions
                + ", missedScans=" + this.missedScans + ", isThisPhone=" + this.isThisPhone + ", isGateway="
                + this.isGateway + ")";
    }

    // The names the screens call for members above.

    public final DeviceType kind() {
        return this.getKind();
    }

    public final String vendor() {
        return this.getVendorName();
    }

    public final boolean usesPrivateAddress() {
        return this.isPrivateMac();
    }

    /**
     * "Cable" for a device the router lists on a cable port (link ids LAN... or eth...), "Wi-Fi" for
     * any other router link and for this phone, and "Local network" when nothing tells.
     */
    public final String connectionType() {
        // A null link becomes the empty string, so both null and empty `routerLink` count as no
        // router link. Lowercasing lets `"LAN1"` and `"Eth0"` match.
        String link = this.routerLink == null ? "" : this.routerLink.toLowerCase(Locale.ROOT);
        if (link.startsWith("lan") || link.startsWith("eth")) {
            return Strings.get("Cable");
        }
        // This phone is reported as Wi-Fi even when the router lists no link for it.
        if (link.length() > 0 || this.isThisPhone) {
            return Strings.get("Wi-Fi");
        }
        return Strings.get("Local network");
    }
}
