/*
 * Draws the time picker dialog's dismiss button as a TextButton. Its click handler is an
 * ActionCallback over activePicker, and its content is the shared Label singleton, which shows the
 * localized Cancel text. The composer keeps the callback and the rememberFunction wrapper, so a
 * recomposition reuses them and allocates no new ones.
 */
package app.devices;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.devices.ui.Strings;
import kotlin.jvm.functions.Function0;

/**
 * The time picker dialog's dismiss button: "Cancel", which closes the picker (activePicker back to null).
 */
public final class PickerDismissContent implements kotlin.jvm.functions.Function2 {
    public final MutableState activePicker;
    public final int kind;

    public PickerDismissContent(MutableState activePicker, int kind) {
        this.activePicker = activePicker;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The replace group gives the remembered slot a stable position. The ActionCallback is
            // built only while the slot still holds EMPTY, which happens on the first composition.
            // Every later run hands TextButton that same instance.
            composer.startReplaceGroup(5004770);
            Object onClick = composer.rememberedValue();
            if (onClick == runtime.ComposerConstants.EMPTY) {
                onClick = new ActionCallback(activePicker, 10);
                composer.updateRememberedValue(onClick);
            }
            composer.endReplaceGroup();
            // The default mask 510 sets bits 1 to 8. Every argument between onClick and the
            // content lambda therefore takes its default, so the nulls and false passed here are
            // placeholders.
            ButtonKt.TextButton((Function0) onClick, null, false, null, null, null, null, null, null,
                    composition.ComposableLambdas.rememberFunction(-1315032405, Label.INSTANCE, composer), composer, 805306368, 510);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The button's label. */
    static final class Label implements kotlin.jvm.functions.Function3 {
        static final Label INSTANCE = new Label();

        @Override
        public final Object invoke(Object rowScope, Object composerObject, Object changedObject) {
            Composer composer = (Composer) composerObject;
            // Skips when the changed flags report nothing new and the composer allows it. The
            // label reads nothing but a constant string, so its earlier output stays valid.
            if ((((Number) changedObject).intValue() & 17) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                material.MaterialText.text(Strings.text("Cancel"), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
