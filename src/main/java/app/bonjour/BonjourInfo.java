/*
 * Holds what is known about one discovered host: a display name and the priority of the service
 * that supplied it, a model string, the set of service types seen on it, and the time of the last
 * update. Instances are immutable. Updates build a new record through the constructor or copy, and
 * equals and hashCode cover all five fields.
 */
package app.bonjour;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Set;

public final class BonjourInfo {
    /**
     * Nullable. A fresh record starts with null, and equals and hashCode treat null as an ordinary
     * value.
     */
    public final String friendlyName;
    /**
     * Priority of the source of friendlyName, where a lower number wins. A fresh record holds
     * Integer.MAX_VALUE, so any first name passes the priority check.
     */
    public final int namePriority;
    public final String model;
    /**
     * Service type strings seen on the host. Must not be null, which the constructor checks.
     */
    public final Set services;
    /**
     * Epoch milliseconds taken from System.currentTimeMillis at the latest merge.
     */
    public final long lastSeen;

    public BonjourInfo(String friendlyName, int namePriority, String model, Set services, long lastSeen) {
        Intrinsics.checkNotNullParameter(services, "services");
        this.friendlyName = friendlyName;
        this.namePriority = namePriority;
        this.model = model;
        this.services = services;
        this.lastSeen = lastSeen;
    }

    // Each set bit of mask keeps the current value of that field
    public static BonjourInfo copy(BonjourInfo info, String friendlyName, int namePriority, String model, LinkedHashSet services, long lastSeen, int mask) {
        // Example: mask 28 (4+8+16) keeps model, services and lastSeen and takes the new name and
        // priority. Mask 27 (1+2+8+16) replaces only the model. Arguments for kept fields are
        // ignored, so callers pass null or 0 there.
        String chosenName = (mask & 1) != 0 ? info.friendlyName : friendlyName;
        int chosenPriority = (mask & 2) != 0 ? info.namePriority : namePriority;
        String chosenModel = (mask & 4) != 0 ? info.model : model;
        Set chosenServices = (mask & 8) != 0 ? info.services : services;
        long chosenLastSeen = (mask & 0x10) != 0 ? info.lastSeen : lastSeen;
        Intrinsics.checkNotNullParameter(chosenServices, "services");
        return new BonjourInfo(chosenName, chosenPriority, chosenModel, chosenServices, chosenLastSeen);
    }

    /**
     * Compares all five fields. Services uses the set's own equals, so the same types added in a
     * different order still match.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BonjourInfo)) {
            return false;
        }
        BonjourInfo other = (BonjourInfo) o;
        if (!Intrinsics.areEqual(this.friendlyName, other.friendlyName)) {
            return false;
        }
        if (this.namePriority != other.namePriority) {
            return false;
        }
        if (!Intrinsics.areEqual(this.model, other.model)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.services, other.services)) {
            return false;
        }
        return this.lastSeen == other.lastSeen;
    }

    /**
     * Folds the fields in declaration order with the usual 31 multiplier, counting a null name or
     * model as 0, so records that are equal hash alike.
     */
    @Override
    public final int hashCode() {
        String friendlyName = this.friendlyName;
        int throughName = (friendlyName == null ? 0 : friendlyName.hashCode()) * 31;
        int throughPriority = (Integer.hashCode(this.namePriority) + throughName) * 31;
        String model = this.model;
        int throughModel = (throughPriority + (model != null ? model.hashCode() : 0)) * 31;
        int throughServices = (this.services.hashCode() + throughModel) * 31;
        return Long.hashCode(this.lastSeen) + throughServices;
    }

    @Override
    public final String toString() {
        return "BonjourInfo(friendlyName=" + friendlyName + ", namePriority=" + namePriority + ", model=" + model + ", services=" + services
                + ", lastSeen=" + lastSeen + ")";
    }
}
