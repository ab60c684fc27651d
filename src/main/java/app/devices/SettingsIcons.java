package app.devices;

/** The device list's settings button icon (backIcon, as SettingsContentLambda names it). */
public abstract class SettingsIcons {
    public static final Y.d_2 backIcon = new Y.d_2(-1853419219, new StaticContent(0), false);
}
