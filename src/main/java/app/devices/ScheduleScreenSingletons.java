/*
 * Creates two composable lambda wrappers once, at class load, and shares them with every schedule
 * editor. One wraps StaticContent(2) and the other wraps the SAVE_BOLD label.
 */
package app.devices;

/** The schedule editor's top bar: the close icon and the Save label. */
public abstract class ScheduleScreenSingletons {
    public static final composition.ComposableLambdaFunction iconButtonContent = new composition.ComposableLambdaFunction(-1201936112, new StaticContent(2), false);
    public static final composition.ComposableLambdaFunction confirmButtonContent = new composition.ComposableLambdaFunction(1935627215, RouterSettingsButtons.SAVE_BOLD, false);
}
