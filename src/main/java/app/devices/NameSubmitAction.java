package app.devices;

import app.lorritra.Device;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Both indexes behave the same: device.mac is passed to onValue. The mac is read when invoke() runs,
 * not when the action is constructed.
 */
public final class NameSubmitAction implements Function0 {
    public final int switchIndex;
    public final Function1 onValue;
    public final Device device;

    public NameSubmitAction(Function1 onValue, Device device, int switchIndex) {
        this.switchIndex = switchIndex;
        this.onValue = onValue;
        this.device = device;
    }

    @Override
    public final Object invoke() {
        switch (this.switchIndex) {
            case 0:
                this.onValue.invoke(this.device.mac);
                return kotlin.Unit.INSTANCE;
            default:
                this.onValue.invoke(this.device.mac);
                return kotlin.Unit.INSTANCE;
        }
    }
}
