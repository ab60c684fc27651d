/*
 * Pairs a RouterLink with its download and upload rates, with equality, hashing and toString over
 * those three values; downRate and upRate always hold the same rates.
 */
package router;

public final class RouterLinkUsage {
    public final RouterLink link;
    public final double downloadRate;
    public final double uploadRate;
    // The names the device list reads these by.
    public final double downRate;
    public final double upRate;

    public RouterLinkUsage(RouterLink link, double downloadRate, double uploadRate) {
        this.link = link;
        this.downloadRate = downloadRate;
        this.uploadRate = uploadRate;
        this.downRate = downloadRate;
        this.upRate = uploadRate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouterLinkUsage)) {
            return false;
        }
        RouterLinkUsage other = (RouterLinkUsage) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(link, other.link)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
        // Double.hashCode, so equal objects always hash alike.
        if (Double.compare(downloadRate, other.downloadRate) != 0) {
            return false;
        }
        return Double.compare(uploadRate, other.uploadRate) == 0;
    }

    @Override
    public final int hashCode() {
        // link must be non-null here; its own hashCode covers the link's five compared fields,
        // then each rate is added with a multiply by 31 between.
        int h = link.hashCode() * 31;
        h = (Double.hashCode(downloadRate) + h) * 31;
        return Double.hashCode(uploadRate) + h;
    }

    @Override
    public final String toString() {
        return "RouterLinkUsage(link=" + link + ", downloadRate=" + downloadRate + ", uploadRate=" + uploadRate + ")";
    }
}
