/*
 * Immutable value holding a device's kind, an optional brand and model name, and a guess flag,
 * with value-based equality, hashing and text form.
 */
package app.lorritra;

import kotlin.jvm.internal.Intrinsics;

public final class Classification {
    public final DeviceType kind;
    public final String brand;
    public final String modelName;
    public final boolean isGuess;

    public Classification(DeviceType kind, String brand, String modelName, boolean isGuess) {
        this.kind = kind;
        this.brand = brand;
        this.modelName = modelName;
        this.isGuess = isGuess;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Classification)) {
            return false;
        }
        Classification classification = (Classification) obj;
        // kind is compared with ==, by reference, and the two strings with null-safe equality, so
        // two nulls match.
        if (this.kind == classification.kind && Intrinsics.areEqual(this.brand, classification.brand) && Intrinsics.areEqual(this.modelName, classification.modelName) && this.isGuess == classification.isGuess) {
            return true;
        }
        return false;
    }

    /**
     * A null brand or model name contributes 0, keeping hashCode consistent with equals treating
     * two nulls as equal; kind must be non-null here.
     */
    public final int hashCode() {
        int kindHash = this.kind.hashCode() * 31;
        String brand = this.brand;
        int modelHash = 0;
        int brandHash = (kindHash + (brand == null ? 0 : brand.hashCode())) * 31;
        String modelName = this.modelName;
        if (modelName != null) {
            modelHash = modelName.hashCode();
        }
        return Boolean.hashCode(this.isGuess) + ((brandHash + modelHash) * 31);
    }

    /**
     * Null brand or model name prints as the text null.
     */
    public final String toString() {
        DeviceType deviceType = this.kind;
        String brand = this.brand;
        String modelName = this.modelName;
        boolean isGuess = this.isGuess;
        StringBuilder sb = new StringBuilder("Classification(kind=");
        sb.append(deviceType);
        sb.append(", brand=");
        sb.append(brand);
        sb.append(", modelName=");
        sb.append(modelName);
        sb.append(", isGuess=");
        sb.append(isGuess);
        sb.append(")");
        return sb.toString();
    }
}
