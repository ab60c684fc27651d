/*
 * Value holder for one device's MAC, IP and online flag, with equality and hashing over all three
 * fields.
 */
package router;

public final class DeviceEntry {
    public final String mac;
    public final String ip;
    public final boolean online;

    public DeviceEntry(String mac, String ip, boolean online) {
        this.mac = mac;
        this.ip = ip;
        this.online = online;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceEntry)) {
            return false;
        }
        DeviceEntry other = (DeviceEntry) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(mac, other.mac)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(ip, other.ip)) {
            return false;
        }
        return online == other.online;
    }

    @Override
    public final int hashCode() {
        // mac must be non-null or this throws, while a null ip hashes as 0. Result is (macHash*31
        // + ipHash)*31 plus 1231 when online or 1237 when not.
        int h = mac.hashCode() * 31;
        h = (h + (ip == null ? 0 : ip.hashCode())) * 31;
        return Boolean.hashCode(online) + h;
    }

    @Override
    public final String toString() {
        return "DeviceEntry(mac=" + mac + ", ip=" + ip + ", online=" + online + ")";
    }
}
