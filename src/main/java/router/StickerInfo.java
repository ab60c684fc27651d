package router;

public final class StickerInfo {
    public final String address;
    public final String password;
    public final String username;
    public final String wifiName;
    public final String wifiPassword;

    public StickerInfo(String username, String password, String address, String wifiName, String wifiPassword) {
        this.username = username;
        this.password = password;
        this.address = address;
        this.wifiName = wifiName;
        this.wifiPassword = wifiPassword;
    }

    public static StickerInfo copy$default(StickerInfo stickerInfo, String str, String str2, String str3, String str4, String str5, int i4) {
        if ((i4 & 1) != 0) {
            str = stickerInfo.username;
        }
        if ((i4 & 2) != 0) {
            str2 = stickerInfo.password;
        }
        String str6 = str2;
        if ((i4 & 4) != 0) {
            str3 = stickerInfo.address;
        }
        String str7 = str3;
        if ((i4 & 8) != 0) {
            str4 = stickerInfo.wifiName;
        }
        String str8 = str4;
        if ((i4 & 16) != 0) {
            str5 = stickerInfo.wifiPassword;
        }
        return new StickerInfo(str, str6, str7, str8, str5);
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
        Object obj = this.username;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(obj, stickerInfo.username)) {
            return false;
        }
        Object obj2 = this.password;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(obj2, stickerInfo.password)) {
            return false;
        }
        Object obj3 = this.address;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(obj3, stickerInfo.address)) {
            return false;
        }
        Object obj4 = this.wifiName;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(obj4, stickerInfo.wifiName)) {
            return false;
        }
        Object obj5 = this.wifiPassword;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(obj5, stickerInfo.wifiPassword)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.username;
        int i4 = 0;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.password;
        int hashCode2 = (hashCode + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Object obj3 = this.address;
        int hashCode3 = (hashCode2 + (obj3 == null ? 0 : obj3.hashCode())) * 31;
        Object obj4 = this.wifiName;
        int hashCode4 = (hashCode3 + (obj4 == null ? 0 : obj4.hashCode())) * 31;
        Object obj5 = this.wifiPassword;
        if (obj5 != null) {
            i4 = obj5.hashCode();
        }
        return hashCode4 + i4;
    }

    @Override
    public final String toString() {
        Object obj = this.username;
        Object obj2 = this.password;
        Object obj3 = this.address;
        Object obj4 = this.wifiName;
        Object obj5 = this.wifiPassword;
        StringBuilder sb = new StringBuilder("StickerInfo(username=");
        sb.append(obj);
        sb.append(", password=");
        sb.append(obj2);
        sb.append(", address=");
        sb.append(obj3);
        sb.append(", wifiName=");
        sb.append(obj4);
        sb.append(", wifiPassword=");
        sb.append(obj5);
        sb.append(")");
        return sb.toString();
    }
}
