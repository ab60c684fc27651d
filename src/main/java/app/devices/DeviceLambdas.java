package app.devices;

/** The label of the sign-in notice's button in the device list. */
public abstract class DeviceLambdas {
    public static final Y.d_2 textButtonContent = new Y.d_2(-1072331306, RouterSettingsButtons.OPEN_SETTINGS_SECOND, false);
}
