/*
 * Holds the icon, label, tint and caller flags needed to compose one icon and label pair again
 * through DeviceComposables.showIconLabel.
 */
package app.devices;

import app.devices.ui.DeviceComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Recomposes DeviceComposables.showIconLabel with the captured arguments.
 */
public final class TextContent implements kotlin.jvm.functions.Function2 {

    public final ImageVector icon;
    public final String label;
    public final long tint;
    public final int changedFlags;

    public TextContent(ImageVector icon, String label, long tint, int changedFlags) {
        this.icon = icon;
        this.label = label;
        this.tint = tint;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ((Number) changedObject).intValue();
        // ORs 1 into the stored changedFlags, so the saved flags are reused with bit 1 set. The
        // changedObject value is read but not used.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        DeviceComposables.showIconLabel(icon, label, tint, (Composer) composerObject, flags);
        return kotlin.Unit.INSTANCE;
    }
}
