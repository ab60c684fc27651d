// The font weights of the device list's texts: weight is the real androidx.compose.ui.text.font.FontWeight
// (titleWeight Medium for names, badgeWeight SemiBold for the "Blocked" badge); material.TextWidget hands it on.
// (In package weights, not fonts: Robolectric's native runtime reads its font files from the class path's fonts/ folder.)
package weights;

import androidx.compose.ui.text.font.FontWeight;

public final class TextWeight {
    public static final TextWeight titleWeight = new TextWeight(FontWeight.Companion.getMedium());
    public static final TextWeight badgeWeight = new TextWeight(FontWeight.Companion.getSemiBold());

    public final FontWeight weight;

    private TextWeight(FontWeight weight) {
        this.weight = weight;
    }
}
