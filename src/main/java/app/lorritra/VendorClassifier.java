/*
 * Static lookup tables for naming and typing network devices. vendors maps lower-case manufacturer
 * fragments to display vendor names, and oemVendors and consumerVendors group some of those
 * display names. vendorTypes gives a default DeviceType per display name, and deviceRules ties
 * name keywords to a type and a vendor. All five tables are filled once in the static initializer
 * and are joined only by shared display-name strings, so a name must be spelled identically in
 * every table that holds it.
 */
package app.lorritra;

import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Abstract with no methods or instance members, so the tables are read statically, as in
 * VendorClassifier.vendors; the first such access runs the static block below.
 */
public abstract class VendorClassifier {
    /**
     * Ordered list of 71 kotlin Pair entries, lower-case fragment first and display name second.
     * It is a List rather than a map, so several fragments can share one display name and entry
     * order is kept.
     */
    public static final List vendors;
    /**
     * Thirteen display names, each also a second element in vendors. Seven of them (Murata,
     * MediaTek, Qualcomm, Broadcom, Texas Instruments, Universal Global (OEM), Shenzhen OEM) have
     * no vendorTypes entry.
     */
    public static final Set oemVendors;
    /**
     * Seven display names, each with a vendorTypes entry: six map to tv or streamer, and Samsung
     * maps to phone.
     */
    public static final Set consumerVendors;
    /**
     * Map from display name to DeviceType built by MapsKt.mapOf; declared as Object, so readers
     * must cast it.
     */
    public static final Object vendorTypes;
    /**
     * List of 49 DeviceRule objects in fixed order. Each rule is built from a keyword list, a
     * DeviceType, a vendor display name and a boolean flag; the type or the vendor may be null.
     */
    public static final List deviceRules;

    static {
        // Lower-case manufacturer name fragments mapped to display vendor names
        Pair[] pair = new Pair[71];

        // Every key is lower-case, and a key may be a multi-word phrase such as "hewlett packard"
        // or a single word such as "intel".
        Pair pair2 = new Pair("apple", "Apple");
        Pair pair3 = new Pair("samsung", "Samsung");
        Pair pair4 = new Pair("huawei", "Huawei");
        Pair pair5 = new Pair("honor device", "Honor");
        Pair pair6 = new Pair("xiaomi", "Xiaomi");
        // Two fragments map to Xiaomi. Since "beijing xiaomi" contains "xiaomi", any text holding
        // the longer fragment also holds the shorter one, which sits earlier in the list.
        Pair pair7 = new Pair("beijing xiaomi", "Xiaomi");
        Pair pair8 = new Pair("oneplus", "OnePlus");
        // Unlike the Xiaomi pair, the longer "guangdong oppo" precedes plain "oppo". Both give
        // OPPO, so which one is found first does not change the display name.
        Pair pair9 = new Pair("guangdong oppo", "OPPO");
        Pair pair10 = new Pair("oppo", "OPPO");
        Pair pair11 = new Pair("vivo mobile", "vivo");
        Pair pair12 = new Pair("realme", "realme");
        Pair pair13 = new Pair("motorola", "Motorola");
        Pair pair14 = new Pair("lenovo", "Lenovo");
        Pair pair15 = new Pair("nokia", "Nokia");
        Pair pair16 = new Pair("hmd global", "Nokia");
        Pair pair17 = new Pair("google", "Google");
        Pair pair18 = new Pair("amazon", "Amazon");
        // "sony interactive" precedes "sony" and gives a different display name, PlayStation,
        // which vendorTypes types as console while Sony is typed as tv. Text containing the longer
        // fragment also contains "sony", so a scan in list order reaches PlayStation first only
        // while these two entries stay in this order.
        Pair pair19 = new Pair("sony interactive", "PlayStation");
        Pair pair20 = new Pair("sony", "Sony");
        // LG gets two fragments; LG is also in consumerVendors, and vendorTypes maps it to tv.
        Pair pair21 = new Pair("lg electronics", "LG");
        Pair pair22 = new Pair("lg innotek", "LG");
        Pair pair23 = new Pair("intel", "Intel");
        Pair pair24 = new Pair("realtek", "Realtek");
        Pair pair25 = new Pair("dell", "Dell");
        // HP has two spellings here. The HP printer keywords in deviceRules reuse the same display
        // name, while vendorTypes types HP as computer.
        Pair pair26 = new Pair("hewlett packard", "HP");
        Pair pair27 = new Pair("hp inc", "HP");
        Pair pair28 = new Pair("asustek", "ASUS");
        Pair pair29 = new Pair("acer", "Acer");
        Pair pair30 = new Pair("microsoft", "Microsoft");
        Pair pair31 = new Pair("nintendo", "Nintendo");
        Pair pair32 = new Pair("tp-link", "TP-Link");
        Pair pair33 = new Pair("netgear", "Netgear");
        Pair pair34 = new Pair("ubiquiti", "Ubiquiti");
        Pair pair35 = new Pair("cisco", "Cisco");
        Pair pair36 = new Pair("espressif", "Espressif");
        Pair pair37 = new Pair("raspberry", "Raspberry Pi");
        Pair pair38 = new Pair("sonos", "Sonos");
        Pair pair39 = new Pair("roku", "Roku");
        Pair pair40 = new Pair("tcl", "TCL");
        Pair pair41 = new Pair("hisense", "Hisense");
        Pair pair42 = new Pair("vizio", "Vizio");
        Pair pair43 = new Pair("canon", "Canon");
        Pair pair44 = new Pair("seiko epson", "Epson");
        Pair pair45 = new Pair("brother", "Brother");
        // Both spellings of Lite-On, with and without the hyphen, give the one display name that
        // oemVendors lists.
        Pair pair46 = new Pair("liteon", "Lite-On");
        Pair pair47 = new Pair("lite-on", "Lite-On");
        Pair pair48 = new Pair("azurewave", "AzureWave");
        Pair pair49 = new Pair("hon hai", "Foxconn");
        Pair pair50 = new Pair("murata", "Murata");
        Pair pair51 = new Pair("tuya", "Tuya");
        Pair pair52 = new Pair("zte", "ZTE");
        Pair pair53 = new Pair("nothing technology", "Nothing");
        // "signify" yields "Philips Hue", which vendorTypes types as iot. "Philips" from the next
        // entry has no vendorTypes entry.
        Pair pair54 = new Pair("signify", "Philips Hue");
        Pair pair55 = new Pair("philips", "Philips");
        Pair pair56 = new Pair("ring llc", "Ring");
        Pair pair57 = new Pair("arlo", "Arlo");
        Pair pair58 = new Pair("wyze", "Wyze");
        Pair pair59 = new Pair("ecobee", "ecobee");
        // Google Nest is a separate display name from Google: vendorTypes types it as iot, whereas
        // Google is typed as speaker.
        Pair pair60 = new Pair("nest labs", "Google Nest");
        // "shenzhen" gives the generic "Shenzhen OEM", which oemVendors lists and vendorTypes
        // leaves untyped.
        Pair pair61 = new Pair("shenzhen", "Shenzhen OEM");
        Pair pair62 = new Pair("tenda", "Tenda");
        Pair pair63 = new Pair("d-link", "D-Link");
        Pair pair64 = new Pair("arris", "ARRIS");
        Pair pair65 = new Pair("technicolor", "Technicolor");
        Pair pair66 = new Pair("sagemcom", "Sagemcom");
        Pair pair67 = new Pair("fiberhome", "FiberHome");
        Pair pair68 = new Pair("mediatek", "MediaTek");
        Pair pair69 = new Pair("qualcomm", "Qualcomm");
        Pair pair70 = new Pair("broadcom", "Broadcom");
        Pair pair71 = new Pair("texas instruments", "Texas Instruments");
        // Last of the 71 entries. The array was sized to exactly 71, so adding a Pair needs a
        // larger size and one more index store; storing past the end throws
        // ArrayIndexOutOfBoundsException, and an unfilled slot stays null.
        Pair pair72 = new Pair("universal global", "Universal Global (OEM)");

        // Indices 0 to 70 take pair2 to pair72, one below each variable's number; the list order
        // follows the indices.
        pair[0] = pair2;
        pair[1] = pair3;
        pair[2] = pair4;
        pair[3] = pair5;
        pair[4] = pair6;
        pair[5] = pair7;
        pair[6] = pair8;
        pair[7] = pair9;
        pair[8] = pair10;
        pair[9] = pair11;
        pair[10] = pair12;
        pair[11] = pair13;
        pair[12] = pair14;
        pair[13] = pair15;
        pair[14] = pair16;
        pair[15] = pair17;
        pair[16] = pair18;
        pair[17] = pair19;
        pair[18] = pair20;
        pair[19] = pair21;
        pair[20] = pair22;
        pair[21] = pair23;
        pair[22] = pair24;
        pair[23] = pair25;
        pair[24] = pair26;
        pair[25] = pair27;
        pair[26] = pair28;
        pair[27] = pair29;
        pair[28] = pair30;
        pair[29] = pair31;
        pair[30] = pair32;
        pair[31] = pair33;
        pair[32] = pair34;
        pair[33] = pair35;
        pair[34] = pair36;
        pair[35] = pair37;
        pair[36] = pair38;
        pair[37] = pair39;
        pair[38] = pair40;
        pair[39] = pair41;
        pair[40] = pair42;
        pair[41] = pair43;
        pair[42] = pair44;
        pair[43] = pair45;
        pair[44] = pair46;
        pair[45] = pair47;
        pair[46] = pair48;
        pair[47] = pair49;
        pair[48] = pair50;
        pair[49] = pair51;
        pair[50] = pair52;
        pair[51] = pair53;
        pair[52] = pair54;
        pair[53] = pair55;
        pair[54] = pair56;
        pair[55] = pair57;
        pair[56] = pair58;
        pair[57] = pair59;
        pair[58] = pair60;
        pair[59] = pair61;
        pair[60] = pair62;
        pair[61] = pair63;
        pair[62] = pair64;
        pair[63] = pair65;
        pair[64] = pair66;
        pair[65] = pair67;
        pair[66] = pair68;
        pair[67] = pair69;
        pair[68] = pair70;
        pair[69] = pair71;
        pair[70] = pair72;

        // asList presents the filled array as a fixed-size List, so the order set above is the
        // iteration order of vendors.
        vendors = ArraysKt.asList(pair);

        // setOf keeps insertion order and compares by String equality. Membership must therefore
        // use the exact display casing, such as "Lite-On", not the "liteon" fragment.
        oemVendors = SetsKt.setOf(new String[]{
                "Intel", "Realtek", "Lite-On", "AzureWave", "Foxconn", "Murata",
                "MediaTek", "Qualcomm", "Broadcom", "Texas Instruments",
                "Espressif", "Universal Global (OEM)", "Shenzhen OEM"
        });

        // Every name here also has a vendorTypes entry.
        consumerVendors = SetsKt.setOf(new String[]{
                "LG", "Sony", "TCL", "Hisense", "Vizio", "Roku", "Samsung"
        });

        // Default device type for each display vendor name
        Pair[] vendorTypePairs = new Pair[56];

        // Keys are display names, not the lower-case fragments. A fragment such as "beijing
        // xiaomi" reaches phone only through its display name, Xiaomi. Apple, Philips and seven
        // oemVendors names have no entry.
        Pair typePair0 = new Pair("Huawei", DeviceType.phone);
        Pair typePair1 = new Pair("Honor", DeviceType.phone);
        Pair typePair2 = new Pair("Xiaomi", DeviceType.phone);
        Pair typePair3 = new Pair("OnePlus", DeviceType.phone);
        Pair typePair4 = new Pair("OPPO", DeviceType.phone);
        Pair typePair5 = new Pair("vivo", DeviceType.phone);
        Pair typePair6 = new Pair("realme", DeviceType.phone);
        Pair typePair7 = new Pair("Motorola", DeviceType.phone);
        Pair typePair8 = new Pair("Nokia", DeviceType.phone);
        Pair typePair9 = new Pair("Nothing", DeviceType.phone);
        // Samsung defaults to phone, although it is in consumerVendors and deviceRules also ties
        // Samsung keywords to tablet, watch and tv.
        Pair typePair10 = new Pair("Samsung", DeviceType.phone);
        // Intel through Foxconn, the first five computer entries, are all oemVendors names;
        // Espressif, also in oemVendors, maps to iot further down.
        Pair typePair11 = new Pair("Intel", DeviceType.computer);
        Pair typePair12 = new Pair("Realtek", DeviceType.computer);
        Pair typePair13 = new Pair("Lite-On", DeviceType.computer);
        Pair typePair14 = new Pair("AzureWave", DeviceType.computer);
        Pair typePair15 = new Pair("Foxconn", DeviceType.computer);
        Pair typePair16 = new Pair("Dell", DeviceType.computer);
        Pair typePair17 = new Pair("Lenovo", DeviceType.computer);
        Pair typePair18 = new Pair("HP", DeviceType.computer);
        Pair typePair19 = new Pair("ASUS", DeviceType.computer);
        Pair typePair20 = new Pair("Acer", DeviceType.computer);
        Pair typePair21 = new Pair("Microsoft", DeviceType.computer);
        Pair typePair22 = new Pair("Raspberry Pi", DeviceType.computer);
        Pair typePair23 = new Pair("LG", DeviceType.tv);
        Pair typePair24 = new Pair("TCL", DeviceType.tv);
        Pair typePair25 = new Pair("Hisense", DeviceType.tv);
        Pair typePair26 = new Pair("Vizio", DeviceType.tv);
        Pair typePair27 = new Pair("Roku", DeviceType.streamer);
        // Sony defaults to tv; the "sony interactive" fragment gives PlayStation instead, which is
        // typed console.
        Pair typePair28 = new Pair("Sony", DeviceType.tv);
        Pair typePair29 = new Pair("Sonos", DeviceType.speaker);
        Pair typePair30 = new Pair("Amazon", DeviceType.speaker);
        // Google defaults to speaker and Google Nest to iot, so the "google" and "nest labs"
        // fragments lead to different default types.
        Pair typePair31 = new Pair("Google", DeviceType.speaker);
        Pair typePair32 = new Pair("Google Nest", DeviceType.iot);
        Pair typePair33 = new Pair("PlayStation", DeviceType.console);
        Pair typePair34 = new Pair("Nintendo", DeviceType.console);
        Pair typePair35 = new Pair("Canon", DeviceType.printer);
        Pair typePair36 = new Pair("Epson", DeviceType.printer);
        Pair typePair37 = new Pair("Brother", DeviceType.printer);
        Pair typePair38 = new Pair("Espressif", DeviceType.iot);
        Pair typePair39 = new Pair("Tuya", DeviceType.iot);
        Pair typePair40 = new Pair("Philips Hue", DeviceType.iot);
        Pair typePair41 = new Pair("ecobee", DeviceType.iot);
        Pair typePair42 = new Pair("Ring", DeviceType.camera);
        Pair typePair43 = new Pair("Arlo", DeviceType.camera);
        Pair typePair44 = new Pair("Wyze", DeviceType.camera);
        // Router defaults cover eleven names, TP-Link through FiberHome, including ZTE.
        Pair typePair45 = new Pair("TP-Link", DeviceType.router);
        Pair typePair46 = new Pair("Netgear", DeviceType.router);
        Pair typePair47 = new Pair("Ubiquiti", DeviceType.router);
        Pair typePair48 = new Pair("Cisco", DeviceType.router);
        Pair typePair49 = new Pair("Tenda", DeviceType.router);
        Pair typePair50 = new Pair("D-Link", DeviceType.router);
        Pair typePair51 = new Pair("ARRIS", DeviceType.router);
        Pair typePair52 = new Pair("Technicolor", DeviceType.router);
        Pair typePair53 = new Pair("Sagemcom", DeviceType.router);
        Pair typePair54 = new Pair("ZTE", DeviceType.router);
        Pair typePair55 = new Pair("FiberHome", DeviceType.router);

        // The 56 slots are filled 0 to 55 in the order typePair0 to typePair55; a slot left
        // unfilled would pass a null element to mapOf.
        vendorTypePairs[0] = typePair0;
        vendorTypePairs[1] = typePair1;
        vendorTypePairs[2] = typePair2;
        vendorTypePairs[3] = typePair3;
        vendorTypePairs[4] = typePair4;
        vendorTypePairs[5] = typePair5;
        vendorTypePairs[6] = typePair6;
        vendorTypePairs[7] = typePair7;
        vendorTypePairs[8] = typePair8;
        vendorTypePairs[9] = typePair9;
        vendorTypePairs[10] = typePair10;
        vendorTypePairs[11] = typePair11;
        vendorTypePairs[12] = typePair12;
        vendorTypePairs[13] = typePair13;
        vendorTypePairs[14] = typePair14;
        vendorTypePairs[15] = typePair15;
        vendorTypePairs[16] = typePair16;
        vendorTypePairs[17] = typePair17;
        vendorTypePairs[18] = typePair18;
        vendorTypePairs[19] = typePair19;
        vendorTypePairs[20] = typePair20;
        vendorTypePairs[21] = typePair21;
        vendorTypePairs[22] = typePair22;
        vendorTypePairs[23] = typePair23;
        vendorTypePairs[24] = typePair24;
        vendorTypePairs[25] = typePair25;
        vendorTypePairs[26] = typePair26;
        vendorTypePairs[27] = typePair27;
        vendorTypePairs[28] = typePair28;
        vendorTypePairs[29] = typePair29;
        vendorTypePairs[30] = typePair30;
        vendorTypePairs[31] = typePair31;
        vendorTypePairs[32] = typePair32;
        vendorTypePairs[33] = typePair33;
        vendorTypePairs[34] = typePair34;
        vendorTypePairs[35] = typePair35;
        vendorTypePairs[36] = typePair36;
        vendorTypePairs[37] = typePair37;
        vendorTypePairs[38] = typePair38;
        vendorTypePairs[39] = typePair39;
        vendorTypePairs[40] = typePair40;
        vendorTypePairs[41] = typePair41;
        vendorTypePairs[42] = typePair42;
        vendorTypePairs[43] = typePair43;
        vendorTypePairs[44] = typePair44;
        vendorTypePairs[45] = typePair45;
        vendorTypePairs[46] = typePair46;
        vendorTypePairs[47] = typePair47;
        vendorTypePairs[48] = typePair48;
        vendorTypePairs[49] = typePair49;
        vendorTypePairs[50] = typePair50;
        vendorTypePairs[51] = typePair51;
        vendorTypePairs[52] = typePair52;
        vendorTypePairs[53] = typePair53;
        vendorTypePairs[54] = typePair54;
        vendorTypePairs[55] = typePair55;

        // mapOf builds a read-only map that keeps entry order. With a duplicate key the later pair
        // would win, but none of the 56 keys repeat.
        vendorTypes = MapsKt.mapOf(vendorTypePairs);

        // Name keyword rules, each giving a device type and a vendor
        DeviceRule deviceRule0 = new DeviceRule(CollectionsKt.listOf("iphone"), DeviceType.phone,
                "Apple", false);
        // Rules 0 to 7 tie Apple product words to phone, tablet, watch, laptop, desktop, streamer
        // and speaker. Apple has no vendorTypes entry, so these keywords are the only place in
        // this class that gives Apple devices a type.
        DeviceRule deviceRule1 = new DeviceRule(CollectionsKt.listOf("ipad"), DeviceType.tablet,
                "Apple", false);
        // Hyphenated and spaced variants such as "apple-watch" and "apple watch" are listed as
        // separate keywords; every keyword in these rules is lower-case.
        DeviceRule deviceRule2 = new DeviceRule(ArraysKt.asList(
                new String[]{"apple-watch", "apple watch"}), DeviceType.watch, "Apple", false);
        DeviceRule deviceRule3 = new DeviceRule(CollectionsKt.listOf("macbook"), DeviceType.laptop,
                "Apple", false);
        DeviceRule deviceRule4 = new DeviceRule(CollectionsKt.listOf("imac"), DeviceType.desktop,
                "Apple", false);
        DeviceRule deviceRule5 = new DeviceRule(ArraysKt.asList(
                new String[]{"mac-mini", "macmini", "mac mini", "mac-studio", "mac studio"}),
                DeviceType.desktop, "Apple", false);
        DeviceRule deviceRule6 = new DeviceRule(ArraysKt.asList(
                new String[]{"apple-tv", "appletv", "apple tv"}), DeviceType.streamer, "Apple", false);
        DeviceRule deviceRule7 = new DeviceRule(CollectionsKt.listOf("homepod"), DeviceType.speaker,
                "Apple", false);
        // The Samsung tablet and watch rules come before the phone rule at index 10, whose
        // "galaxy" keyword is a substring of "galaxy-tab" and "galaxy-watch". For a name like
        // "galaxy-tab-s8", both rule 8 and rule 10 have a keyword inside it, and rule 8 is
        // earlier.
        DeviceRule deviceRule8 = new DeviceRule(ArraysKt.asList(
                new String[]{"galaxy-tab", "galaxy tab", "sm-t", "sm-x"}), DeviceType.tablet,
                "Samsung", false);
        DeviceRule deviceRule9 = new DeviceRule(ArraysKt.asList(
                new String[]{"galaxy-watch", "galaxy watch"}), DeviceType.watch, "Samsung", false);
        // The "sm-" model prefixes are split by type: "sm-t" and "sm-x" are in the tablet rule
        // above, and the letters s, a, g, n, f and m are here in the phone rule.
        DeviceRule deviceRule10 = new DeviceRule(ArraysKt.asList(
                new String[]{"galaxy", "sm-s", "sm-a", "sm-g", "sm-n", "sm-f", "sm-m"}),
                DeviceType.phone, "Samsung", false);
        DeviceRule deviceRule11 = new DeviceRule(CollectionsKt.listOf("pixel"), DeviceType.phone,
                "Google", false);
        DeviceRule deviceRule12 = new DeviceRule(ArraysKt.asList(
                new String[]{"redmi", "poco", "xiaomi"}), DeviceType.phone, "Xiaomi", false);
        DeviceRule deviceRule13 = new DeviceRule(CollectionsKt.listOf("huawei"), DeviceType.phone,
                "Huawei", false);
        DeviceRule deviceRule14 = new DeviceRule(CollectionsKt.listOf("honor"), DeviceType.phone,
                "Honor", false);
        DeviceRule deviceRule15 = new DeviceRule(CollectionsKt.listOf("oneplus"), DeviceType.phone,
                "OnePlus", false);
        DeviceRule deviceRule16 = new DeviceRule(CollectionsKt.listOf("oppo"), DeviceType.phone,
                "OPPO", false);
        DeviceRule deviceRule17 = new DeviceRule(CollectionsKt.listOf("realme"), DeviceType.phone,
                "realme", false);
        DeviceRule deviceRule18 = new DeviceRule(ArraysKt.asList(
                new String[]{"motorola", "moto-g", "moto g", "moto-e"}),
                DeviceType.phone, "Motorola", false);
        // A generic rule with a null vendor, placed after every brand-specific phone rule; it
        // supplies the phone type but no vendor.
        DeviceRule deviceRule19 = new DeviceRule(CollectionsKt.listOf("android"),
                DeviceType.phone, null, false);
        DeviceRule deviceRule20 = new DeviceRule(CollectionsKt.listOf("surface"), DeviceType.laptop,
                "Microsoft", false);
        DeviceRule deviceRule21 = new DeviceRule(ArraysKt.asList(
                new String[]{"thinkpad", "ideapad", "yoga"}), DeviceType.laptop, "Lenovo", false);
        DeviceRule deviceRule22 = new DeviceRule(ArraysKt.asList(
                new String[]{"xps", "latitude", "inspiron"}), DeviceType.laptop, "Dell", false);
        DeviceRule deviceRule23 = new DeviceRule(CollectionsKt.listOf("chromebook"),
                DeviceType.laptop, null, false);
        DeviceRule deviceRule24 = new DeviceRule(CollectionsKt.listOf("laptop"),
                DeviceType.laptop, null, false);
        // "-pc" and "pc-" include the hyphen, so a bare "pc" string contains neither keyword.
        DeviceRule deviceRule25 = new DeviceRule(ArraysKt.asList(
                new String[]{"desktop", "-pc", "pc-"}), DeviceType.desktop, null, false);
        // Windows-style names get the broader computer type rather than laptop or desktop, with no
        // vendor.
        DeviceRule deviceRule26 = new DeviceRule(ArraysKt.asList(
                new String[]{"win-", "windows"}), DeviceType.computer, null, false);
        // Microsoft has rules with two types: "surface" gives laptop and "xbox" gives console,
        // while vendorTypes types Microsoft as computer.
        DeviceRule deviceRule27 = new DeviceRule(CollectionsKt.listOf("xbox"), DeviceType.console,
                "Microsoft", false);
        DeviceRule deviceRule28 = new DeviceRule(ArraysKt.asList(
                new String[]{"playstation", "ps4", "ps5"}), DeviceType.console, "PlayStation", false);
        DeviceRule deviceRule29 = new DeviceRule(CollectionsKt.listOf("nintendo"), DeviceType.console,
                "Nintendo", false);
        DeviceRule deviceRule30 = new DeviceRule(CollectionsKt.listOf("chromecast"),
                DeviceType.streamer, "Google", false);
        DeviceRule deviceRule31 = new DeviceRule(ArraysKt.asList(
                new String[]{"google-home", "googlehome", "nest-mini", "nest-audio", "nest-hub"}),
                DeviceType.speaker, "Google", false);
        DeviceRule deviceRule32 = new DeviceRule(CollectionsKt.listOf("roku"),
                DeviceType.streamer, "Roku", false);
        DeviceRule deviceRule33 = new DeviceRule(ArraysKt.asList(
                new String[]{"fire-tv", "firetv", "firestick"}), DeviceType.streamer, "Amazon", false);
        // "echo" and "alexa" give speaker for Amazon, the same as Amazon's vendorTypes default;
        // the "kindle" rule that follows gives tablet instead.
        DeviceRule deviceRule34 = new DeviceRule(ArraysKt.asList(
                new String[]{"echo", "alexa"}), DeviceType.speaker, "Amazon", false);
        DeviceRule deviceRule35 = new DeviceRule(CollectionsKt.listOf("kindle"),
                DeviceType.tablet, "Amazon", false);
        DeviceRule deviceRule36 = new DeviceRule(CollectionsKt.listOf("sonos"), DeviceType.speaker,
                "Sonos", false);
        // Samsung TV keywords. Because vendorTypes defaults Samsung to phone, this rule is the
        // only place here that ties Samsung to tv.
        DeviceRule deviceRule37 = new DeviceRule(ArraysKt.asList(
                new String[]{"tizen", "samsung-tv", "samsungtv"}), DeviceType.tv, "Samsung", false);
        DeviceRule deviceRule38 = new DeviceRule(ArraysKt.asList(
                new String[]{"webos", "lgwebos", "lg-tv"}), DeviceType.tv, "LG", false);
        DeviceRule deviceRule39 = new DeviceRule(CollectionsKt.listOf("bravia"), DeviceType.tv,
                "Sony", false);
        // The only rule with its flag set to true. Its keyword "tv" is a substring of "apple-tv",
        // "fire-tv", "samsung-tv" and "lg-tv", whose rules all come earlier in the list.
        DeviceRule deviceRule40 = new DeviceRule(CollectionsKt.listOf("tv"), DeviceType.tv, null, true);
        // "envy" is among the HP printer keywords, while HP's vendorTypes default is computer.
        DeviceRule deviceRule41 = new DeviceRule(ArraysKt.asList(
                new String[]{"laserjet", "officejet", "deskjet", "envy"}),
                DeviceType.printer, "HP", false);
        DeviceRule deviceRule42 = new DeviceRule(CollectionsKt.listOf("epson"), DeviceType.printer,
                "Epson", false);
        DeviceRule deviceRule43 = new DeviceRule(CollectionsKt.listOf("brother"), DeviceType.printer,
                "Brother", false);
        // A catch-all printer rule with a null vendor, placed after the HP, Epson and Brother
        // printer rules.
        DeviceRule deviceRule44 = new DeviceRule(CollectionsKt.listOf("printer"), DeviceType.printer,
                null, false);
        DeviceRule deviceRule45 = new DeviceRule(ArraysKt.asList(
                new String[]{"raspberrypi", "raspberry"}), DeviceType.computer,
                "Raspberry Pi", false);
        // Generic iot keywords with a null vendor; "tuya" is also a fragment in vendors, but this
        // rule supplies only the type.
        DeviceRule deviceRule46 = new DeviceRule(ArraysKt.asList(
                new String[]{"esp32", "esp8266", "esp-", "tasmota", "shelly", "sonoff", "tuya", "wled"}),
                DeviceType.iot, null, false);
        DeviceRule deviceRule47 = new DeviceRule(ArraysKt.asList(
                new String[]{"camera", "ipcam", "doorbell"}), DeviceType.camera, null, false);
        // The only rule with a null type: "samsung" sets the vendor alone. It is last, after every
        // Samsung rule that sets a type.
        DeviceRule deviceRule48 = new DeviceRule(CollectionsKt.listOf("samsung"),
                null, "Samsung", false);

        // Sized to exactly 49, with list order following these indices; inserting a rule means
        // raising the size and shifting every later assignment.
        DeviceRule[] deviceRuleArray = new DeviceRule[49];
        deviceRuleArray[0] = deviceRule0;
        deviceRuleArray[1] = deviceRule1;
        deviceRuleArray[2] = deviceRule2;
        deviceRuleArray[3] = deviceRule3;
        deviceRuleArray[4] = deviceRule4;
        deviceRuleArray[5] = deviceRule5;
        deviceRuleArray[6] = deviceRule6;
        deviceRuleArray[7] = deviceRule7;
        deviceRuleArray[8] = deviceRule8;
        deviceRuleArray[9] = deviceRule9;
        deviceRuleArray[10] = deviceRule10;
        deviceRuleArray[11] = deviceRule11;
        deviceRuleArray[12] = deviceRule12;
        deviceRuleArray[13] = deviceRule13;
        deviceRuleArray[14] = deviceRule14;
        deviceRuleArray[15] = deviceRule15;
        deviceRuleArray[16] = deviceRule16;
        deviceRuleArray[17] = deviceRule17;
        deviceRuleArray[18] = deviceRule18;
        deviceRuleArray[19] = deviceRule19;
        deviceRuleArray[20] = deviceRule20;
        deviceRuleArray[21] = deviceRule21;
        deviceRuleArray[22] = deviceRule22;
        deviceRuleArray[23] = deviceRule23;
        deviceRuleArray[24] = deviceRule24;
        deviceRuleArray[25] = deviceRule25;
        deviceRuleArray[26] = deviceRule26;
        deviceRuleArray[27] = deviceRule27;
        deviceRuleArray[28] = deviceRule28;
        deviceRuleArray[29] = deviceRule29;
        deviceRuleArray[30] = deviceRule30;
        deviceRuleArray[31] = deviceRule31;
        deviceRuleArray[32] = deviceRule32;
        deviceRuleArray[33] = deviceRule33;
        deviceRuleArray[34] = deviceRule34;
        deviceRuleArray[35] = deviceRule35;
        deviceRuleArray[36] = deviceRule36;
        deviceRuleArray[37] = deviceRule37;
        deviceRuleArray[38] = deviceRule38;
        deviceRuleArray[39] = deviceRule39;
        deviceRuleArray[40] = deviceRule40;
        deviceRuleArray[41] = deviceRule41;
        deviceRuleArray[42] = deviceRule42;
        deviceRuleArray[43] = deviceRule43;
        deviceRuleArray[44] = deviceRule44;
        deviceRuleArray[45] = deviceRule45;
        deviceRuleArray[46] = deviceRule46;
        deviceRuleArray[47] = deviceRule47;
        deviceRuleArray[48] = deviceRule48;

        // deviceRules keeps this order, which separates rules whose keywords share substrings,
        // such as "galaxy" and "galaxy-tab" or "tv" and "apple-tv".
        deviceRules = ArraysKt.asList(deviceRuleArray);
    }
}
