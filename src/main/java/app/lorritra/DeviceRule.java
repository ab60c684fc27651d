/*
 * Holds one rule as plain final fields, with no checks or logic. The constructor keeps the given
 * keyword list itself, so later changes to that list show through the rule.
 */
package app.lorritra;

import java.util.List;

/**
 * A name keyword rule of VendorClassifier.deviceRules: keywords to look for in a device's names,
 * the kind and brand they give (either may be null), and whether a keyword must equal or end a
 * whole name token instead of matching anywhere in the joined names.
 */
public final class DeviceRule {
    public final List keywords;
    public final DeviceType kind;
    public final String brand;
    public final boolean matchTokens;

    public DeviceRule(List keywords, DeviceType kind, String brand, boolean matchTokens) {
        this.keywords = keywords;
        this.kind = kind;
        this.brand = brand;
        this.matchTokens = matchTokens;
    }
}
