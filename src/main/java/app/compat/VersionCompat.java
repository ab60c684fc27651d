/*
 * Reports whether the device runs API 33 or newer, letting an API 32 preview build qualify when
 * its codename ranks at or past the target. A static initializer queries SDK extension versions
 * once when the class loads.
 */
package app.compat;

import kotlin.jvm.internal.Intrinsics;

import os.SdkExtensionsCompat;

import android.os.Build;

import java.util.Locale;

public abstract class VersionCompat {
    // Queries the SDK extension versions on API 30 and above.
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        // Each query sits behind the API 30 check, so devices below it never call
        // SdkExtensionsCompat.
        if (sdkInt >= 30) {
            SdkExtensionsCompat.getExtensionVersion(30);
        }
        if (sdkInt >= 30) {
            SdkExtensionsCompat.getExtensionVersion(31);
        }
        if (sdkInt >= 30) {
            SdkExtensionsCompat.getExtensionVersion(33);
        }
        if (sdkInt >= 30) {
            SdkExtensionsCompat.getExtensionVersion(1000000);
        }
    }

    public static final boolean isAtLeastTiramisu() {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 33) {
            return true;
        }
        // API level alone settles most devices: 33 and up pass, 31 and below fail, and only 32
        // reaches the codename check.
        if (sdkInt < 32) {
            return false;
        }
        // Preview builds: compare the release codename against "Tiramisu".
        String codename = Build.VERSION.CODENAME;
        Intrinsics.checkNotNullExpressionValue(codename, "CODENAME");
        // An empty codename cannot be ranked, so it fails.
        if ("".equals(codename)) {
            return false;
        }
        Locale locale = Locale.ROOT;
        String upperCodename = codename.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperCodename, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // Only BAKLAVA has a rank; any other name gets null and is compared as text further down.
        Integer codenameRank = upperCodename.equals("BAKLAVA") ? 0 : null;
        String upperTarget = "Tiramisu".toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upperTarget, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        Integer targetRank = upperTarget.equals("BAKLAVA") ? 0 : null;
        if (codenameRank != null && targetRank != null) {
            if (codenameRank.intValue() >= targetRank.intValue()) {
                return true;
            }
        } else if (codenameRank == null && targetRank == null) {
            String upperCodenameAgain = codename.toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperCodenameAgain, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            String upperTargetAgain = "Tiramisu".toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(upperTargetAgain, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            if (upperCodenameAgain.compareTo(upperTargetAgain) >= 0) {
                return true;
            }
        } else if (codenameRank != null) {
            return true;
        }
        return false;
    }
}
