/*
 * Holds one shared button-label content, built once when the class loads and reused by every
 * caller.
 */
package app.devices;

/** The label of the sign-in notice's button in the device list. */
public abstract class DeviceLambdas {
    public static final composition.ComposableLambdaFunction textButtonContent = new composition.ComposableLambdaFunction(-1072331306, RouterSettingsButtons.OPEN_SETTINGS_SECOND, false);
}
