/*
 * Holds one client as the router lists it: MAC, IP, host name, link id, usage and connection time.
 * All three constructors end in the first one, which rejects a null mac or linkId. equals and
 * hashCode cover all six fields.
 */
package router;

import java.time.Instant;

import app.lorritra.RouterDeviceUsage;

public final class RouterDevice {
    public final Instant connectedSince;
    public final String hostName;
    public final String ip;
    public final String linkId;
    public final String mac;
    public final RouterDeviceUsage usage;

    public RouterDevice(String mac, String ip, String hostName, String linkId, RouterDeviceUsage usage, Instant connectedSince) {
        // Throws NullPointerException on a null mac or linkId. The name given for linkId is
        // "linkID", so its message says linkID.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mac, "mac");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(linkId, "linkID");
        this.mac = mac;
        this.ip = ip;
        this.hostName = hostName;
        this.linkId = linkId;
        this.usage = usage;
        this.connectedSince = connectedSince;
    }

    public RouterDevice(String mac, String ip, String hostName, String linkId) {
        // This is the six-argument form with null usage and connectedSince, so two such devices
        // are equal when the other four fields match.
        this(mac, ip, hostName, linkId, null, (Instant) null);
    }

    /**
     * Bit 16 of flags drops usage to null, and connectedSince is always null here. With flags 48
     * (16 + 32), as ClientXmlParser passes, usage becomes null. Bit 32 is not read.
     */
    public RouterDevice(String mac, String ip, String hostName, String linkId, RouterDeviceUsage usage, int flags) {
        this(mac, ip, hostName, linkId, (flags & 16) != 0 ? null : usage, null);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouterDevice)) {
            return false;
        }
        RouterDevice other = (RouterDevice) o;
        // Compares with null-safe areEqual, so two nulls match. The same MAC with another IP or
        // host name counts as a different device.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.mac, other.mac) && kotlin.jvm.internal.Intrinsics.areEqual(this.ip, other.ip) && kotlin.jvm.internal.Intrinsics.areEqual(this.hostName, other.hostName) && kotlin.jvm.internal.Intrinsics.areEqual(this.linkId, other.linkId) && kotlin.jvm.internal.Intrinsics.areEqual(this.usage, other.usage) && kotlin.jvm.internal.Intrinsics.areEqual(this.connectedSince, other.connectedSince);
    }

    /**
     * mac is dereferenced directly, so it must be non-null. A null ip, hostName, usage or
     * connectedSince hashes as 0.
     */
    public int hashCode() {
        // Folds the fields with multiplier 31 in the order mac, ip, hostName, linkId, usage,
        // connectedSince. These are the same fields equals compares, so equal devices hash
        // equally.
        int hashCode = this.mac.hashCode() * 31;
        String ip = this.ip;
        int withIp = (hashCode + (ip == null ? 0 : ip.hashCode())) * 31;
        String hostName = this.hostName;
        // linkId is read without a null check; that holds because every constructor runs the
        // primary constructor's not-null check.
        int combined = ((withIp + (hostName == null ? 0 : hostName.hashCode())) * 31 + this.linkId.hashCode()) * 31;
        RouterDeviceUsage routerDeviceUsage = this.usage;
        int withUsage = (combined + (routerDeviceUsage == null ? 0 : routerDeviceUsage.hashCode())) * 31;
        Instant instant = this.connectedSince;
        return withUsage + (instant != null ? instant.hashCode() : 0);
    }

    /**
     * Prints "RouterClient" and "linkID" rather than the class and field names.
     */
    public String toString() {
        return "RouterClient(mac=" + this.mac + ", ip=" + this.ip + ", hostName=" + this.hostName + ", linkID=" + this.linkId + ", usage=" + this.usage + ", connectedSince=" + this.connectedSince + ")";
    }
}
