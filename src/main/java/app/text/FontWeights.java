// Hands on to androidx.compose.ui.text.font.FontWeight.Companion: medium (W500) and semiBold (W600); weight is the real value.
package app.text;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final FontWeights medium = new FontWeights(FontWeight.Companion.getMedium());
    public static final FontWeights semiBold = new FontWeights(FontWeight.Companion.getSemiBold());

    public final FontWeight weight;

    /**
     * Private, so medium and semiBold are the only instances, and comparing FontWeights values by
     * reference works.
     */
    private FontWeights(FontWeight weight) {
        this.weight = weight;
    }
}
