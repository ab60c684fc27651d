/*
 * Value object for login and Wi-Fi details (user name, password, address, network name and its
 * password), with null-tolerant equality and hashing and a field-by-field toString. copy$default
 * builds a changed copy, taking each field either from the original or from its argument according
 * to a bit mask.
 */
package router;

public final class StickerInfo {
    public final String address;
    public final String password;
    public final String username;
    public final String wifiName;
    public final String wifiPassword;

    /**
     * The parameter order username, password, address, wifiName, wifiPassword differs from the
     * field declaration order; the mask bits in copy$default and the hash and text follow the
     * parameter order.
     */
    public StickerInfo(String username, String password, String address, String wifiName, String wifiPassword) {
        this.username = username;
        this.password = password;
        this.address = address;
        this.wifiName = wifiName;
        this.wifiPassword = wifiPassword;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 keep username, password, address, wifiName and wifiPassword from
     * stickerInfo; a clear bit takes the argument instead. Example: mask 5 keeps username and
     * address and uses the passed password, wifiName and wifiPassword; mask 31 yields an equal
     * copy and mask 0 ignores the original entirely.
     */
    public static StickerInfo copy$default(StickerInfo stickerInfo, String username, String password, String address, String wifiName, String wifiPassword, int mask) {
        if ((mask & 1) != 0) {
            username = stickerInfo.username;
        }
        if ((mask & 2) != 0) {
            password = stickerInfo.password;
        }
        if ((mask & 4) != 0) {
            address = stickerInfo.address;
        }
        if ((mask & 8) != 0) {
            wifiName = stickerInfo.wifiName;
        }
        if ((mask & 16) != 0) {
            wifiPassword = stickerInfo.wifiPassword;
        }
        return new StickerInfo(username, password, address, wifiName, wifiPassword);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StickerInfo)) {
            return false;
        }
        StickerInfo stickerInfo = (StickerInfo) other;
        Object username = this.username;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(username, stickerInfo.username)) {
            return false;
        }
        Object password = this.password;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(password, stickerInfo.password)) {
            return false;
        }
        Object address = this.address;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(address, stickerInfo.address)) {
            return false;
        }
        Object wifiName = this.wifiName;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(wifiName, stickerInfo.wifiName)) {
            return false;
        }
        Object wifiPassword = this.wifiPassword;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(wifiPassword, stickerInfo.wifiPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object username = this.username;
        int wifiPasswordHash = 0;
        // Each null field counts as 0 and every step multiplies by 31, so all-null hashes to 0,
        // and username "a" with the rest null gives 97 × 31^4 = 89581537.
        int hashCode = (username == null ? 0 : username.hashCode()) * 31;
        Object password = this.password;
        int hashCode2 = (hashCode + (password == null ? 0 : password.hashCode())) * 31;
        Object address = this.address;
        int hashCode3 = (hashCode2 + (address == null ? 0 : address.hashCode())) * 31;
        Object wifiName = this.wifiName;
        int hashCode4 = (hashCode3 + (wifiName == null ? 0 : wifiName.hashCode())) * 31;
        Object wifiPassword = this.wifiPassword;
        if (wifiPassword != null) {
            wifiPasswordHash = wifiPassword.hashCode();
        }
        return hashCode4 + wifiPasswordHash;
    }

    @Override
    public final String toString() {
        Object username = this.username;
        Object password = this.password;
        Object address = this.address;
        Object wifiName = this.wifiName;
        Object wifiPassword = this.wifiPassword;
        // Lists fields in constructor-parameter order, printing a null field as null.
        StringBuilder sb = new StringBuilder("StickerInfo(username=");
        sb.append(username);
        sb.append(", password=");
        sb.append(password);
        sb.append(", address=");
        sb.append(address);
        sb.append(", wifiName=");
        sb.append(wifiName);
        sb.append(", wifiPassword=");
        sb.append(wifiPassword);
        sb.append(")");
        return sb.toString();
    }
}
