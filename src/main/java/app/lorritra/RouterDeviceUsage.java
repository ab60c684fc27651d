package app.lorritra;

import java.util.Objects;

/**
 * Represents current and cumulative usage statistics for a device connected to the router.
 * Not all values are guaranteed to be available for every device.
 *
 * @property downloadRate Current download rate.
 * @property uploadRate Current upload rate.
 * @property downloaded Total data downloaded by the device.
 * @property uploaded Total data uploaded by the device.
 */
public final class RouterDeviceUsage {
    public static final RouterDeviceUsageCompanion Companion = new RouterDeviceUsageCompanion();
    /**
     * Any field may be null when that value is unknown for the device.
     */
    public final Double downloadRate;

    public final Double uploadRate;

    public final Long downloaded;

    public final Long uploaded;

    public RouterDeviceUsage(Double downloadRate, Double uploadRate, Long downloaded, Long uploaded) {
        this.downloadRate = downloadRate;
        this.uploadRate = uploadRate;
        this.downloaded = downloaded;
        this.uploaded = uploaded;
    }

    /**
     * Used when deserializing. Bits 0-3 of seen mark downloadRate, uploadRate, downloaded and
     * uploaded, and a clear bit forces null whatever value is passed. For example, seen = 5 keeps
     * only downloadRate and downloaded.
     */
    public RouterDeviceUsage(int seen, Double downloadRate, Double uploadRate, Long downloaded, Long uploaded) {
        if ((seen & 1) == 0) this.downloadRate = null;
        else this.downloadRate = downloadRate;

        if ((seen & 2) == 0) this.uploadRate = null;
        else this.uploadRate = uploadRate;

        if ((seen & 4) == 0) this.downloaded = null;
        else this.downloaded = downloaded;

        if ((seen & 8) == 0) this.uploaded = null;
        else this.uploaded = uploaded;
    }


    /**
     * Equality and hashCode both cover all four fields null-safely and must change together.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof RouterDeviceUsage that))
            return false;

        return Objects.equals(this.downloadRate, that.downloadRate) &&
                Objects.equals(this.uploadRate, that.uploadRate) &&
                Objects.equals(this.downloaded, that.downloaded) &&
                Objects.equals(this.uploaded, that.uploaded);
    }

    @Override
    public int hashCode() {
        int result = downloadRate != null ? downloadRate.hashCode() : 0;
        result = 31 * result + (uploadRate != null ? uploadRate.hashCode() : 0);
        result = 31 * result + (downloaded != null ? downloaded.hashCode() : 0);
        result = 31 * result + (uploaded != null ? uploaded.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RouterDeviceUsage(downloadRate=" + downloadRate + ", uploadRate=" + uploadRate + ", downloaded=" + downloaded + ", uploaded=" + uploaded + ')';
    }
}
