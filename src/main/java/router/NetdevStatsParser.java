/*
 * Reads counters from a router's JSON reply. parseNetdevWan takes the netdev object, reads
 * INTERNET_rx and INTERNET_tx through optLong, and builds one WAN RouterLink only when both parse.
 * Otherwise it returns an empty list. optLong and optStringList first turn a JSON value into text
 * the same way: JSON null, a missing key, an empty string or an unsupported type become null;
 * numbers and booleans become their text; and a whole Double loses its trailing ".0".
 */
package router;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.devices.ui.Strings;
import text.StringNumberUtils;
import kotlin.text.StringsKt;
import text.StringUtils;

public final class NetdevStatsParser {
    public static List<RouterLink> parseNetdevWan(JSONObject reply) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        Object value = reply.opt("netdev");
        // A missing or non-object netdev is replaced by an empty object, so the lookups below
        // return null and the result is the empty list rather than an exception.
        JSONObject netdev = value instanceof JSONObject ? (JSONObject) value : null;
        if (netdev == null) {
            netdev = new JSONObject();
        }
        Long rx = optLong(netdev, "INTERNET_rx");
        List list = EmptyList.INSTANCE;
        if (rx != null) {
            long rxBytes = rx.longValue();
            Long tx = optLong(netdev, "INTERNET_tx");
            if (tx != null) {
                long txBytes = tx.longValue();
                return CollectionsKt.listOf(new RouterLink("WAN", Strings.text(Strings.text("Internet connection (all devices)")), false, rxBytes, txBytes));
            }
        }
        return list;
    }
    
    /**
     * Returns null for a missing key, JSON null, an empty string, an unsupported type, or text
     * that toLongOrNull rejects. That last case covers the "true" and "false" produced from a
     * Boolean.
     */
    public static final Long optLong(JSONObject object, String name) {
        Object value = object.opt(name);
        String s;
        if (value != null && !value.equals(JSONObject.NULL)) {
            if (value instanceof String) {
                CharSequence sequence = (CharSequence) value;
                s = (String) (sequence.length() == 0 ? null : sequence);
            } else if (value instanceof Number || value instanceof Boolean) {
                s = value.toString();
                // Whole doubles print as "N.0"; drop the fraction
                if (value instanceof Double && StringNumberUtils.endsWith(s, ".0")) {
                    // For example, Double 3.0 prints "3.0", len is 1, and take keeps "3", which
                    // then parses to 3.
                    int len = s.length() - 2;
                    s = StringUtils.take(len < 0 ? 0 : len, s);
                }
            } else {
                s = null;
            }
        } else {
            s = null;
        }
        if (s != null) {
            // "0x1F" loses its prefix and parses base 16 to 31. The false argument makes the
            // prefix check case-sensitive, so "0X1F" goes to toLongOrNull and yields null.
            if (StringsKt.startsWith(s, "0x", false)) {
                return StringNumberUtils.toLongOrNull(16, StringUtils.drop(2, s));
            }
            return StringsKt.toLongOrNull(s);
        }
        return null;
    }
    
    /**
     * Normalises the value as optLong does, then passes the text to split with ">" as the
     * delimiter and copies the pieces into the returned list. A JSONArray or other unsupported
     * type yields an empty list.
     */
    public static final ArrayList<String> optStringList(JSONObject object, String name) {
        Object value = object.opt(name);
        CharSequence s = null;
        if (value != null && !value.equals(JSONObject.NULL)) {
            if (value instanceof String) {
                CharSequence text = (CharSequence) value;
                if (text.length() != 0) {
                    s = text;
                }
            } else if ((value instanceof Number) || (value instanceof Boolean)) {
                String numberText = value.toString();
                s = numberText;
                if ((value instanceof Double) && StringNumberUtils.endsWith(numberText, ".0")) {
                    int len = numberText.length() - 2;
                    s = StringUtils.take(len < 0 ? 0 : len, numberText);
                }
            }
        }
        if (s != null) {
            return CollectionUtils.copyOf(StringUtils.split(s, new String[]{">"}));
        }
        // A new ArrayList is returned each time rather than a shared empty list, so callers can
        // add to it.
        return new ArrayList<>();
    }
}
