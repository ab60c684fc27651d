package app.devices;

/** The device page's back button icon. */
public abstract class DeviceDetailSingletons {
    public static final Y.d_2 navigationIcon = new Y.d_2(1391276574, new StaticContent(1), false);
}
