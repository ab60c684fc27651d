/*
 * Supplies two Compose content bodies behind one Function3, picked by switchIndex. Index 0 fills a
 * lazy-list item with a full-width outlined text field bound to a String MutableState. Any other
 * index fills a top-app-bar row with a text button. Each body first checks the changed flags and
 * composer.getSkipping(), and skips its group when nothing needs rebuilding. Each body also
 * remembers its callback object inside a replace group, so the same TextStateUpdater or
 * ScheduleRemoveAction instance is reused across recompositions until its inputs change. The
 * constructor stores its arguments as Object and invoke casts them, so a value that does not match
 * switchIndex fails with a ClassCastException only when invoke runs.
 */
package app.devices;

import material.MaterialTextField;
import material.MaterialComponents;

import java.util.Collection;

import app.lorritra.BlockSchedule;
import app.store.RouterMonitor;
import overview.RouterTrafficContent;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.OutlinedTextFieldKt;

/**
 * Index 0 expects queryOrOnChange to be a MutableState holding a String and monitorOrSchedule to be a RouterMonitor. Any
 * other index expects a Function1 and a BlockSchedule.
 */
public final class ComposableSlot implements kotlin.jvm.functions.Function3 {
    /**
     * Set once at construction and read on every invoke: 0 selects the text-field body, and every
     * other value selects the button body.
     */
    public final int switchIndex;
    public final Object queryOrOnChange;
    public final Object monitorOrSchedule;

    public ComposableSlot(int switchIndex, Object queryOrOnChange, Object monitorOrSchedule) {
        this.switchIndex = switchIndex;
        this.queryOrOnChange = queryOrOnChange;
        this.monitorOrSchedule = monitorOrSchedule;
    }

    /**
     * Receives the scope, the Composer and the changed flags boxed as a Number, and returns
     * kotlin.Unit.INSTANCE from either branch, skipped or not.
     */
    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        switch (switchIndex) {
            case 0:
                LazyItemScope lazyItemScope = (LazyItemScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                // Throws before any composer call if the item scope is null.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
                // (flags & 17) == 16 means bit 0 is clear and bit 4 is set. Only then, and only
                // when composer.getSkipping() is true, does it take the composer.skipToGroupEnd() branch and build
                // nothing.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    MutableState query = (MutableState) this.queryOrOnChange;
                    String text = (String) query.getValue();
                    Modifier modifier = layout.Paddings.padding(layout.Sizes.fillMaxWidth, 16, 4);
                    RoundedCornerShape shape = ui.RoundedCorners.roundedCornerShape(14);
                    // The replace group gives the remembered updater its own slot. It is closed by
                    // endReplaceGroup before the text field is emitted, so the field is not inside
                    // that group.
                    composer.startReplaceGroup(5004770);
                    // A new TextStateUpdater is made only when query differs from the
                    // remembered one or the stored slot equals runtime.ComposerConstants.EMPTY. Otherwise the stored
                    // instance is reused.
                    boolean changed = composer.changed(query);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == runtime.ComposerConstants.EMPTY) {
                        // Index 0 of TextStateUpdater writes each new String from the field
                        // straight into query, so the next composition reads the edited text back
                        // as text.
                        remembered = new TextStateUpdater(query, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onQueryChange = (Function1) remembered;
                    composer.endReplaceGroup();
                    // The monitor held in monitorOrSchedule is cast to RouterMonitor here and
                    // given to a RouterTrafficContent with index 3, which becomes one of the
                    // field's content slots.
                    composition.ComposableLambdaFunction fieldContent = composition.ComposableLambdas.rememberFunction(-88190364, new RouterTrafficContent((RouterMonitor) this.monitorOrSchedule, 3), composer);
                    composition.ComposableLambdaFunction composableLambdaImpl = ComposableSingletons.fieldPlaceholder;
                    // The field only reads text from the state; edits come back through
                    // onQueryChange, which keeps the field and query in step.
                    MaterialTextField.outlinedTextField(text, onQueryChange, modifier, false, null, null, fieldContent, composableLambdaImpl, null, null, null, null, true, 0, 0, shape, null, composer, 113246592, 12582912, 6159992);
                }
                return kotlin.Unit.INSTANCE;
            default:
                RowScope rowScope = (RowScope) scopeObject;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Number) changedObject).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Both captured values are checked: changed for the function and
                    // changedInstance for the schedule. The action is rebuilt when either one
                    // differs from the previous composition.
                    composer2.startReplaceGroup(-1633490746);
                    Function1 onChange = (Function1) this.queryOrOnChange;
                    boolean changed2 = composer2.changed(onChange);
                    BlockSchedule blockSchedule = (BlockSchedule) this.monitorOrSchedule;
                    boolean invalid = changed2 | composer2.changedInstance(blockSchedule);
                    Object remembered2 = composer2.rememberedValue();
                    if (invalid || remembered2 == runtime.ComposerConstants.EMPTY) {
                        // ScheduleRemoveAction with index 1 captures this onChange and this
                        // blockSchedule; a later schedule is seen only after the rebuild above.
                        remembered2 = new ScheduleRemoveAction(onChange, blockSchedule, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 actionFunction = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    // The button is enabled only while blockSchedule.days is non-empty, and days
                    // must implement Collection for the cast. For example, a schedule with no days
                    // gives enabled false, so the button cannot be pressed.
                    MaterialComponents.textButton(actionFunction, null, !((Collection) blockSchedule.days).isEmpty(), null, null, null, ScheduleScreenSingletons.confirmButtonContent, composer2, 805306368, 506);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
