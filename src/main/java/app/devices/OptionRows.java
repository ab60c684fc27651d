package app.devices;

import app.store.RouterMonitor;
import app.devices.ui.Strings;
import app.ui.ToggleRows;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;

/**
 * Renders one toggle row. Mode 0 is "Scan without signing in", and any other mode is "Show sample
 * data".
 */
public final class OptionRows implements G3.e_2 {

    public final int mode;
    public final RouterMonitor viewModel;
    public final CoroutineScope scope;

    public OptionRows(RouterMonitor viewModel, CoroutineScope scope, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.scope = scope;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                // With composer.x() true, obj2 = 2 or 6 takes this branch, while 1 or 3 always
                // renders.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = Strings.get("Scan without signing in");
                    // Reads scanOnlyState directly. The sample row reads its value through
                    // isDemoMode().
                    boolean scanOnly = ((Boolean) viewModel.scanOnlyState.getValue()).booleanValue();
                    composer.startReplaceGroup(-1633490746);
                    // The non-short-circuit | calls composer.i on both viewModel and scope every
                    // time, even when the first call already returns true.
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(scope);
                    Object object = composer.rememberedValue();
                    // Remember the handler until the monitor or scope changes
                    if (changed || object == runtime.ComposerConstants.EMPTY) {
                        // The handler mode must match the row, or toggling this row would change
                        // the other setting.
                        object = new ToggleHandler(viewModel, scope, 0);
                        composer.updateRememberedValue(object);
                    }
                    G3.c_2 changedHandler = (G3.c_2) object;
                    composer.endReplaceGroup();
                    ToggleRows.show(str, scanOnly, changedHandler, composer, 0);
                }
                return t3.s_2.a;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String str = Strings.get("Show sample data");
                    boolean demoMode = viewModel.isDemoMode();
                    // composer.S and composer.p(false) are called as a pair around the handler
                    // lookup, with the same key in both modes.
                    composer.startReplaceGroup(-1633490746);
                    boolean changed = composer.changedInstance(viewModel) | composer.changedInstance(scope);
                    Object object = composer.rememberedValue();
                    if (changed || object == runtime.ComposerConstants.EMPTY) {
                        object = new ToggleHandler(viewModel, scope, 1);
                        composer.updateRememberedValue(object);
                    }
                    G3.c_2 changedHandler = (G3.c_2) object;
                    composer.endReplaceGroup();
                    ToggleRows.show(str, demoMode, changedHandler, composer, 0);
                }
                return t3.s_2.a;
            }
        }
    }
}
