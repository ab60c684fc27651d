package app.devices;

/** The device list's settings button icon (backIcon, as SettingsContentLambda names it). */
public abstract class SettingsIcons {
    public static final composition.ComposableLambdaFunction backIcon = new composition.ComposableLambdaFunction(-1853419219, new StaticContent(0), false);
}
