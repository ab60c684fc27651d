/*
 * Holds four composable contents, created once at class load and shared by every list that shows
 * them. Two wrap StaticContent variants and two reuse RouterSettingsButtons entries.
 */
package app.devices;

/**
 * The device list's static contents: the search field's icon, the loading item, and the labels of the router-error
 * notice's and the scan notice's buttons.
 */
public abstract class ComposableSingletons {
    public static final composition.ComposableLambdaFunction fieldPlaceholder = new composition.ComposableLambdaFunction(-744217212, new StaticContent(3), false);
    public static final composition.ComposableLambdaFunction loadingItem = new composition.ComposableLambdaFunction(1668392960, new StaticContent(4), false);
    /**
     * The label content comes from RouterSettingsButtons constants, which other screens' buttons
     * share.
     */
    public static final composition.ComposableLambdaFunction routerErrorButtonContent = new composition.ComposableLambdaFunction(-1306366512, RouterSettingsButtons.OPEN_SETTINGS, false);
    public static final composition.ComposableLambdaFunction scanNoticeButtonContent = new composition.ComposableLambdaFunction(-1529112289, RouterSettingsButtons.SIGN_IN, false);
}
