package app.devices;

import app.devices.ui.ScheduleSections;
import androidx.compose.runtime.Composer;

/**
 * Recomposes a schedule label with the given text and color.
 */
public final class ScheduleLabelText implements kotlin.jvm.functions.Function2 {
    public final String text;
    public final long color;
    public final int changedBits;
    public final int style;

    public ScheduleLabelText(int changedBits, int style, long color, String text) {
        this.text = text;
        this.color = color;
        this.changedBits = changedBits;
        this.style = style;
    }

    /**
     * changedObject must be an Integer, but its value is unused. changedBits with bit 0 set is passed on
     * instead, and style goes through unchanged.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        int u = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        ScheduleSections.Label(this.text, this.color, composer, u, this.style);
        return kotlin.Unit.INSTANCE;
    }
}
