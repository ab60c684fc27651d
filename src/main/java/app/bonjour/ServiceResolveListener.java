/*
 * Turns each NsdManager resolve result into an update of the device map, keyed by IPv4 address
 * text. It derives the short service type and its name priority from
 * BonjourDiscovery.SERVICE_TYPES, decodes the TXT attributes, and picks a display name and a
 * model. These are handed to an InfoMerger through compute. Success and failure both end by
 * calling resolveNext, which keeps the queue draining one service at a time.
 */
package app.bonjour;

import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import text.StringNumberUtils;
import kotlin.text.StringsKt;
import text.StringUtils;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ServiceResolveListener implements NsdManager.ResolveListener {
    public final BonjourDiscovery scanner;

    public ServiceResolveListener(BonjourDiscovery bonjourDiscovery) {
        this.scanner = bonjourDiscovery;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo nsdServiceInfo, int errorCode) {
        // The failed service is dropped without a retry.
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "serviceInfo");
        scanner.resolveNext();
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "serviceInfo");
        InetAddress host = nsdServiceInfo.getHost();
        Inet4Address address;
        // Only IPv4 hosts are recorded. Any other address, or none, skips the update but still
        // moves on to the next service.
        if (host instanceof Inet4Address) {
            address = (Inet4Address) host;
        } else {
            address = null;
        }
        if (address != null) {
            String hostAddress = address.getHostAddress();
            if (hostAddress != null) {
                String serviceType = nsdServiceInfo.getServiceType();
                Intrinsics.checkNotNullExpressionValue(serviceType, "getServiceType(...)");
                String type = StringUtils.substringBefore(serviceType, '.');
                Iterable serviceTypes = BonjourDiscovery.SERVICE_TYPES;
                // Map the type onto its known spelling, then look up its name priority
                Pair match = null;
                for (Object o : serviceTypes) {
                    if (StringNumberUtils.equalsIgnoreCase(type, (String) ((Pair) o).getFirst())) {
                        match = (Pair) o;
                        break;
                    }
                }
                if (match != null) {
                    String known = (String) match.getFirst();
                    if (known != null) {
                        type = known;
                    }
                }
                Pair entry = null;
                for (Object o : serviceTypes) {
                    if (Intrinsics.areEqual(((Pair) o).getFirst(), type)) {
                        entry = (Pair) o;
                        break;
                    }
                }
                // Types absent from SERVICE_TYPES get priority 9. The second search uses the
                // already normalized type, so for a known type it finds the same pair as the first
                // search.
                int priority = entry != null ? ((Number) entry.getSecond()).intValue() : 9;
                Map attributes = nsdServiceInfo.getAttributes();
                Intrinsics.checkNotNullExpressionValue(attributes, "getAttributes(...)");
                // Decodes each TXT value as UTF-8. A missing or empty value becomes null, so the
                // later lookups fall through to the next key.
                LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(attributes.size()));
                for (Map.Entry attribute : (Set<Map.Entry>) attributes.entrySet()) {
                    Object key = attribute.getKey();
                    byte[] value = (byte[]) attribute.getValue();
                    String text;
                    if (value == null || (text = new String(value, Charsets.UTF_8)).length() == 0) {
                        text = null;
                    }
                    map.put(key, text);
                }
                Ref.ObjectRef name = new Ref.ObjectRef();
                // The fn attribute wins over the advertised service name. With neither, the name
                // is empty and the merger will not use it.
                String friendlyName = (String) map.get("fn");
                if (friendlyName == null) {
                    friendlyName = nsdServiceInfo.getServiceName();
                    if (friendlyName == null) {
                        friendlyName = "";
                    }
                }
                name.element = friendlyName;
                // For _raop types the part after the '@' is kept, so "A1B2@Kitchen" becomes
                // "Kitchen".
                if (StringsKt.startsWith(type, "_raop", false) && StringUtils.contains((CharSequence) name.element, '@')) {
                    String value = (String) name.element;
                    Intrinsics.checkNotNullParameter(value, "<this>");
                    int at = StringUtils.indexOf(value, '@', 0, 6);
                    if (at != -1) {
                        value = value.substring(at + 1, value.length());
                        Intrinsics.checkNotNullExpressionValue(value, "substring(...)");
                    }
                    name.element = value;
                }
                // An empty name never replaces a stored one, because the merger skips empty names.
                if (StringsKt.startsWith(type, "_sleep-proxy", false) || StringsKt.startsWith(type, "_http", false)) {
                    name.element = "";
                }
                // Takes the first non-null of model, rpMd, md, am, ty and usb_MDL. When all are
                // null the stored model is left as it was.
                String model = (String) map.get("model");
                if (model == null) {
                    model = (String) map.get("rpMd");
                    if (model == null) {
                        model = (String) map.get("md");
                        if (model == null) {
                            model = (String) map.get("am");
                            if (model == null) {
                                model = (String) map.get("ty");
                                if (model == null) {
                                    model = (String) map.get("usb_MDL");
                                }
                            }
                        }
                    }
                }
                // compute passes the current record for this address, or null on first sight. The
                // merger never returns null, so the entry is always stored.
                scanner.devices.compute(hostAddress, (new InfoMerger(name, priority, model, type))::invoke);
            }
        }
        // Reached on every path, including skipped hosts, so one unusable result does not stall
        // the queue.
        scanner.resolveNext();
    }
}
