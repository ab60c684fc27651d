/*
 * Composable content for the two toggle rows in settings. Mode 0 shows the scan-only switch read
 * from monitor.scanOnlyState; any other mode shows the sample-data switch read from
 * monitor.isDemoMode. Each branch caches a ToggleHandler with the same mode in the composer, so
 * the switch callback is rebuilt only when monitor or scope changes. It then passes that handler,
 * the label and the current value to ToggleRows.show.
 */
package app.devices;

import app.store.RouterMonitor;
import app.devices.ui.Strings;
import app.ui.ToggleRows;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/**
 * SettingsList builds this with mode 0 for the Scan only section and mode 1 for the Try without a
 * router section.
 */
public final class OptionRows implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final RouterMonitor monitor;
    public final CoroutineScope scope;

    public OptionRows(RouterMonitor monitor, CoroutineScope scope, int mode) {
        this.mode = mode;
        this.monitor = monitor;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerObject;
                // With composer.getSkipping() true, changedObject = 2 or 6 takes this branch, while 1 or 3 always
                // renders.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = Strings.get("Scan without signing in");
                    boolean scanOnly = ((Boolean) monitor.scanOnlyState.getValue()).booleanValue();
                    composer.startReplaceGroup(-1633490746);
                    // The non-short-circuit | calls composer.changedInstance on both monitor and scope every
                    // time, even when the first call already returns true.
                    boolean changed = composer.changedInstance(monitor) | composer.changedInstance(scope);
                    Object object = composer.rememberedValue();
                    // Remember the handler until the monitor or scope changes
                    if (changed || object == runtime.ComposerConstants.EMPTY) {
                        // The handler's mode matches this branch, so this switch writes the
                        // scan-only setting.
                        object = new ToggleHandler(monitor, scope, 0);
                        composer.updateRememberedValue(object);
                    }
                    Function1 changedHandler = (Function1) object;
                    composer.endReplaceGroup();
                    // Passes 0 as the changed flags, so ToggleRows.show compares its arguments
                    // itself.
                    ToggleRows.show(label, scanOnly, changedHandler, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                // Same skip test as mode 0: the row is skipped only when the low bits equal 2 and
                // the composer is skipping.
                if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String label = Strings.get("Show sample data");
                    // Unlike the scan-only branch, the current value comes from monitor.isDemoMode
                    // rather than from a state read here. The handler below writes
                    // monitor.demoState.
                    boolean demoMode = monitor.isDemoMode();
                    // composer.startReplaceGroup and composer.endReplaceGroup() are called as a pair around the handler
                    // lookup, with the same key in both modes.
                    composer.startReplaceGroup(-1633490746);
                    boolean changed = composer.changedInstance(monitor) | composer.changedInstance(scope);
                    Object object = composer.rememberedValue();
                    if (changed || object == runtime.ComposerConstants.EMPTY) {
                        // Mode 1 makes the handler store demo mode; a handler built with mode 0
                        // here would switch scan-only instead.
                        object = new ToggleHandler(monitor, scope, 1);
                        composer.updateRememberedValue(object);
                    }
                    Function1 changedHandler = (Function1) object;
                    composer.endReplaceGroup();
                    // As in mode 0, 0 is passed as the changed flags, so the toggle row compares
                    // its own arguments.
                    ToggleRows.show(label, demoMode, changedHandler, composer, 0);
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
