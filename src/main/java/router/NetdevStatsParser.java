package router;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import intrinsics.Intrinsics;
import app.devices.ui.Strings;
import kotlin.text.StringsKt;

public final class NetdevStatsParser {
    /**
     * Returns one WAN RouterLink only when netdev has both INTERNET_rx and INTERNET_tx readable as
     * longs. Otherwise it returns an empty list. A missing or non-object netdev is treated as an
     * empty object.
     */
    public static List<RouterLink> parseNetdevWan(JSONObject reply) {
        Intrinsics.checkNotNullParameter(reply, "reply");
        Object value = reply.opt("netdev");
        JSONObject jObj = value instanceof JSONObject ? (JSONObject) value : null;
        if (jObj == null) {
            jObj = new JSONObject();
        }
        Long rx = optLong(jObj, "INTERNET_rx");
        List list = CollectionsKt.emptyList();
        if (rx != null) {
            long r = rx.longValue();
            Long tx = optLong(jObj, "INTERNET_tx");
            if (tx != null) {
                long t = tx.longValue();
                return CollectionsKt.listOf(new RouterLink("WAN", Strings.text(Strings.text("Internet connection (all devices)")), false, r, t));
            }
        }
        return list;
    }
    
    /**
     * Returns null for a missing key, JSON null, an empty string, a boolean, any other type, or
     * unparsable text. Text starting with "0x" parses as hex, e.g. "0x1f" gives 31. A Double 42.0
     * gives 42, but 1.5 gives null.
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
                if (value instanceof Double && StringsKt.endsWith(s, ".0", false)) {
                    // The guard against a negative length only matters for strings shorter than
                    // ".0", which cannot end with it.
                    int len = s.length() - 2;
                    s = StringsKt.take(s, len < 0 ? 0 : len);
                }
            } else {
                s = null;
            }
        } else {
            s = null;
        }
        if (s != null) {
            if (StringsKt.startsWith(s, "0x", false)) {
                return StringsKt.toLongOrNull(StringsKt.drop(s, 2), 16);
            }
            return StringsKt.toLongOrNull(s);
        }
        return null;
    }
    
    /**
     * Splits the value on '>' into a new list, e.g. "a>b" gives [a, b]. Missing, null or empty
     * values give an empty list. Numbers are trimmed like in optLong.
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
                String str = value.toString();
                s = str;
                if ((value instanceof Double) && StringsKt.endsWith(str, ".0", false)) {
                    int len = str.length() - 2;
                    s = StringsKt.take(str, len < 0 ? 0 : len);
                }
            }
        }
        if (s != null) {
            return new ArrayList<>(StringsKt.split(s, new String[]{">"}, false, 0));
        }
        return new ArrayList<>();
    }
}
