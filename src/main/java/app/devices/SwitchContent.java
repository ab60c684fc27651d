package app.devices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.devices.ui.SettingsParts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The password field's show/hide button. The int is an id the callers pass, unused here. */
@SuppressWarnings("rawtypes")
public final class SwitchContent implements Function2 {
    public final MutableState visible;

    public SwitchContent(MutableState visible, int mergeId) {
        this.visible = visible;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsParts.PasswordEye(visible, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
