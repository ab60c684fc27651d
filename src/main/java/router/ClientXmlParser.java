/*
 * Turns a router's XML host list into RouterDevice entries, kept in document order. Each Item
 * element becomes a device only when its Active tag is exactly "1" and its MAC address normalizes
 * to a non-null value.
 */
package router;

import java.util.ArrayList;

import app.devices.ui.MacNormalizer;

public final class ClientXmlParser {

    // Reads the active hosts of a router's XML host list.
    public static ArrayList<RouterDevice> parse(String xml) {
        String linkId;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(xml, "xml");
        Iterable items = XmlTagExtractor.allTagValues("Item", xml);
        ArrayList devices = new ArrayList<>();
        for (String item : (Iterable<String>) items) {
            RouterDevice device = null;
            // A missing Active tag or any other value, such as "0", drops the item.
            if (kotlin.jvm.internal.Intrinsics.areEqual(XmlTagExtractor.firstTagValue("Active", item), "1")) {
                String mac = MacNormalizer.normalize(XmlTagExtractor.firstTagValue("MACAddress", item));
                if (mac != null) {
                    String interfaceType = XmlTagExtractor.firstTagValue("InterfaceType", item);
                    if (interfaceType == null) {
                        interfaceType = "";
                    }
                    String ip = XmlTagExtractor.firstTagValue("IPAddress", item);
                    // An empty IPAddress is stored as null, the same as a missing one.
                    if (ip == null || ip.length() == 0) {
                        ip = null;
                    }
                    String hostName = XmlTagExtractor.firstTagValue("HostName", item);
                    // The check is case-sensitive: "IEEE 802.11ac" becomes "Wi-Fi", a missing or
                    // empty type becomes "LAN", and a value such as "Ethernet" is kept as it is.
                    if (kotlin.text.StringsKt.contains(interfaceType, "802.11", false)) {
                        linkId = "Wi-Fi";
                    } else if (interfaceType.length() == 0) {
                        linkId = "LAN";
                    } else {
                        linkId = interfaceType;
                    }
                    device = new RouterDevice(mac, ip, hostName, linkId, null, 48);
                }
            }
            if (device != null) {
                devices.add(device);
            }
        }
        return devices;
    }
}
