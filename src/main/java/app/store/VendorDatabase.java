package app.store;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class VendorDatabase {
    // Vendor names keyed by prefix length in bits, then by prefix value.
    public final Map vendors;

    public VendorDatabase() {
        this(MapsKt.emptyMap());
    }

    public VendorDatabase(Map vendors) {
        this.vendors = vendors;
    }
}
