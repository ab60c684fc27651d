package lorritra;

import app.lorritra.DeviceCompanion;

/** Names shown for a device. */
public final class DeviceNames {
    private DeviceNames() {
    }

    /** The name in a Bonjour host name ("Johns-iPhone.local." gives "Johns-iPhone"); null when it names nothing. */
    public static String bonjourName(String bonjourHost) {
        return DeviceCompanion.cleanHostname(bonjourHost);
    }
}
