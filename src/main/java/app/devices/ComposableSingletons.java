package app.devices;

/**
 * The device list's static contents: the search field's icon, the loading item, and the labels of the router-error
 * notice's and the scan notice's buttons.
 */
public abstract class ComposableSingletons {
    public static final Y.d_2 fieldPlaceholder = new Y.d_2(-744217212, new StaticContent(3), false);
    public static final Y.d_2 loadingItem = new Y.d_2(1668392960, new StaticContent(4), false);
    public static final Y.d_2 routerErrorButtonContent = new Y.d_2(-1306366512, RouterSettingsButtons.OPEN_SETTINGS, false);
    public static final Y.d_2 scanNoticeButtonContent = new Y.d_2(-1529112289, RouterSettingsButtons.SIGN_IN, false);
}
