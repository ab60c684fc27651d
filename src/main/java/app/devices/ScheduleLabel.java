/*
 * Composable lambda that renders one text of the schedule editor, chosen by kind. Kind 0 draws
 * text full width in the theme's bodyLarge style and onSurfaceVariant color, kind 1 draws it with
 * default styling, and any other kind treats text as a field name and shows a "From" or "To"
 * label. Each branch casts the composer and runs the skip check on its own.
 */
package app.devices;

import material.TypographyStyles;
import material.TypographyLocal;
import material.MaterialText;

import app.devices.ui.Strings;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.ui.text.style.TextAlign;

/**
 * Text of the schedule editor: kind 0 is a full-width styled label, kind 1 the plain text,
 * any other kind the "From" or "To" label for the given field.
 */
public final class ScheduleLabel implements kotlin.jvm.functions.Function2 {
    /**
     * Only 0 and 1 have their own branch; every other value takes the field-name path.
     */
    public final int kind;
    /**
     * Shown as is for kinds 0 and 1; for other kinds it is only compared with "start" and never
     * displayed.
     */
    public final String text;

    public ScheduleLabel(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    /**
     * Every kind skips drawing and calls skipToGroupEnd() under the low-bits check.
     */
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Style and color are read from composition locals, so the label follows the
                    // current theme's typography and colors.
                    TextStyle composableTextStyle = ((Typography) composer.consume(TypographyLocal.local)).getBodyLarge();
                    long textColor = material.ColorSchemeColors.onSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    Modifier composableFillMaxWidth = layout.Sizes.fillMaxWidth;
                    TextAlign textAlign = typography.TextAligns.textAlign(6);
                    // Filling the width gives the text alignment room to act, since a text sized
                    // to its content leaves nothing to align.
                    MaterialText.text(text, composableFillMaxWidth, textColor, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, composableTextStyle, composer, 48, 0, 65016);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer1 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer1.getSkipping()) {
                    composer1.skipToGroupEnd();
                } else {
                    MaterialText.text(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
            default:

                Composer composer2 = (Composer) composerObject;
                if ((((Number) changedObject).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Any value other than "start", such as "end", yields "To"; a null text throws
                    // on equals.
                    String label = text.equals("start") ? Strings.text("From") : Strings.text("To");

                    MaterialText.text(label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                return kotlin.Unit.INSTANCE;
        }
    }


}
