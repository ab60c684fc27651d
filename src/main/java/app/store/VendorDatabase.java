package app.store;

import collections.EmptyMap;

import java.util.Map;

public final class VendorDatabase {
    // Vendor names keyed by prefix length in bits, then by prefix value.
    public final Map vendors;

    public VendorDatabase() {
        this(EmptyMap.INSTANCE);
    }

    public VendorDatabase(Map vendors) {
        this.vendors = vendors;
    }
}
