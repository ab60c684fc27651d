/*
 * Composable lambda that picks one of four composables by kind and forwards value and action to
 * it, cast to that composable's parameter types. Kind 0 is a header with two strings, 1 the
 * blocked status of a Device under a RouterMonitor, 2 the day-of-week picker with its set and
 * callback, and any other kind the router prompt with a no-argument action. A mismatch between
 * kind and the stored objects throws ClassCastException when the lambda runs.
 */
package app.devices;

import app.devices.ui.ActionComposables;
import app.devices.ui.DeviceComposables;
import app.devices.ui.ScheduleScreens;
import app.devices.ui.ScheduleSections;

import app.lorritra.Device;

import app.store.RouterMonitor;

import java.util.Set;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Recomposes one of several composables, chosen by kind, with its two arguments.
 */
public final class ScheduleComposableWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object value;
    public final Object action;

    public ScheduleComposableWrapper(int changed, int kind, Object value, Object action) {
        this.kind = kind;
        this.value = value;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).getClass();
        switch (this.kind) {
            case 0:
                int headerFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ScheduleSections.Header((String) this.value, (String) this.action, composer, headerFlags);
                return kotlin.Unit.INSTANCE;
            case 1:
                int statusFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeviceComposables.showBlockedStatus((RouterMonitor) this.value, (Device) this.action, composer, statusFlags);
                return kotlin.Unit.INSTANCE;
            case 2:
                int pickerFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ScheduleScreens.DayOfWeekPicker((Set) this.value, (Function1) this.action, composer, pickerFlags);
                return kotlin.Unit.INSTANCE;
            default:
                // Only this branch passes 49 rather than 1, so the prompt receives different
                // changed bits from the other three.
                int promptFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
                ActionComposables.RouterPrompt((RouterMonitor) this.value, (Function0) this.action, composer, promptFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
