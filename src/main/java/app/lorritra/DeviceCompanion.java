/*
 * Gives Device's serializer and turns raw host names into short display names; cleanHostname is
 * static and keeps no state.
 */
package app.lorritra;

import kotlinx.serialization.KSerializer;

import java.util.Locale;

public final class DeviceCompanion {
    public final KSerializer serializer() {
        return DeviceSerializer.INSTANCE;
    }

    /**
     * A host name as a display name: the first label of "Johns-iPhone.local." or
     * "Johns-iPhone.fritz.box" gives "Johns-iPhone". Null for no name, "*", "localhost" and
     * address literals, which name nothing.
     */
    public static String cleanHostname(String hostname) {
        if (hostname == null) {
            return null;
        }
        String name = hostname.trim();
        // Every trailing dot is removed, so "printer.." becomes "printer" before the checks below.
        while (name.endsWith(".")) {
            name = name.substring(0, name.length() - 1);
        }
        if (name.isEmpty() || name.equals("*") || name.toLowerCase(Locale.ROOT).equals("localhost")
                || name.matches("[0-9.]+") || name.contains(":")) {
            return null;
        }
        int dot = name.indexOf('.');
        if (dot == 0) {
            // A name such as ".local" starts with a dot and leaves no first label to show.
            return null;
        }
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
