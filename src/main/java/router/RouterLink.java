/*
 * Value object for one router interface: id, name, Wi-Fi flag and a byte counter in each
 * direction. The constructor fills both name sets from the same arguments, so each alias always
 * equals its original.
 */
package router;

public final class RouterLink {
    public final String id;
    public final String name;
    public final boolean isWiFi;
    /**
     * Bytes sent toward devices; bytesFromDevices counts the other direction, and the two feed
     * totalDown and totalUp.
     */
    public final long bytesToDevices;
    public final long bytesFromDevices;
    // The names the device list reads these by.
    public final boolean isWifi;
    public final long totalDown;
    public final long totalUp;

    public RouterLink(String id, String name, boolean isWiFi, long bytesToDevices, long bytesFromDevices) {
        this.id = id;
        this.name = name;
        this.isWiFi = isWiFi;
        this.bytesToDevices = bytesToDevices;
        this.bytesFromDevices = bytesFromDevices;
        this.isWifi = isWiFi;
        this.totalDown = bytesToDevices;
        this.totalUp = bytesFromDevices;
    }

    @Override
    public final boolean equals(Object o) {
        // Only the five constructor-named fields take part in equals, hashCode and toString; the
        // aliases need not, since they always match them.
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouterLink)) {
            return false;
        }
        RouterLink other = (RouterLink) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        if (isWiFi != other.isWiFi) {
            return false;
        }
        if (bytesToDevices != other.bytesToDevices) {
            return false;
        }
        return bytesFromDevices == other.bytesFromDevices;
    }

    @Override
    public final int hashCode() {
        // id and name must be non-null or this throws, though equals accepts nulls via areEqual;
        // Long.hashCode folds each counter's high and low 32 bits with XOR before they are added.
        int h = id.hashCode() * 31;
        h = (h + name.hashCode()) * 31;
        h = (h + Boolean.hashCode(isWiFi)) * 31;
        h = (h + Long.hashCode(bytesToDevices)) * 31;
        return Long.hashCode(bytesFromDevices) + h;
    }

    @Override
    public final String toString() {
        return "RouterLink(id=" + id + ", name=" + name + ", isWiFi=" + isWiFi + ", bytesToDevices=" + bytesToDevices
                + ", bytesFromDevices=" + bytesFromDevices + ")";
    }
}
