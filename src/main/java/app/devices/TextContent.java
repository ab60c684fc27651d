package app.devices;

import app.devices.ui.DeviceComposables;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * The constructor's text parameter is stored as style and symbol as text.
 */
public final class TextContent implements G3.e_2 {

    public final ImageVector style;
    public final String text;
    public final long duration;
    public final int changedFlags;

    public TextContent(ImageVector text, String symbol, long duration, int changedFlags) {
        this.style = text;
        this.text = symbol;
        this.duration = duration;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        ((Number) obj2).intValue();
        // Bit 0 is always set before the conversion, so 4 becomes 5 and 5 stays 5.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        DeviceComposables.showIconLabel(style, text, duration, (Composer) obj, flags);
        return t3.s_2.a;
    }
}
