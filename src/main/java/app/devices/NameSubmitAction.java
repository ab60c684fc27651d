package app.devices;

import app.lorritra.Device;

/**
 * Both indexes behave the same: device.mac is passed to onValue. The mac is read when a() runs,
 * not when the action is constructed.
 */
public final class NameSubmitAction implements G3.a_2 {
    public final int switchIndex;
    public final G3.c_2 onValue;
    public final Device device;

    public NameSubmitAction(G3.c_2 onValue, Device device, int switchIndex) {
        this.switchIndex = switchIndex;
        this.onValue = onValue;
        this.device = device;
    }

    @Override
    public final Object a() {
        switch (this.switchIndex) {
            case 0:
                Device device = this.device;
                String mac = device.mac;
                this.onValue.g(mac);
                return kotlin.Unit.INSTANCE;
            default:
                Device device2 = this.device;
                String mac2 = device2.mac;
                this.onValue.g(mac2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
