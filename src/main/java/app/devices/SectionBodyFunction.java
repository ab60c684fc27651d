/*
 * Gives each RouterSettingsButtons variant a second name, grouped by screen, for the static
 * holders to pick. Every field is a plain alias of one RouterSettingsButtons constant, assigned
 * once at class load, so a field and its constant are the same reference. The private constructor
 * keeps the class a namespace only.
 */
package app.devices;

/**
 * The button labels the static holders (RouterComposables, OnboardingComposables, ScanComposables) wrap: each is one
 * RouterSettingsButtons variant, the label of the button it is put in.
 */
public final class SectionBodyFunction {
    // Settings
    public static final RouterSettingsButtons routerSummary = RouterSettingsButtons.CANCEL_THIRD;
    /**
     * The numbered twins (SAVE_BOLD_SECOND beside SAVE_BOLD, CANCEL_THIRD beside CANCEL) are
     * separate constants, so pointing a field at the other twin changes which variant its holder
     * wraps.
     */
    public static final RouterSettingsButtons routerHelp = RouterSettingsButtons.SAVE_BOLD_SECOND;
    public static final RouterSettingsButtons routerTitle = RouterSettingsButtons.DONE;
    public static final RouterSettingsButtons routerLabel = RouterSettingsButtons.SAVE_AND_CONNECT;
    public static final RouterSettingsButtons routerAction = RouterSettingsButtons.REMOVE_SIGN_IN;
    public static final RouterSettingsButtons routerSupported = RouterSettingsButtons.TAKE_STICKER_PHOTO;
    public static final RouterSettingsButtons routerList = RouterSettingsButtons.CHOOSE_STICKER_PHOTO;
    // Device page
    public static final RouterSettingsButtons routerSetupBody = RouterSettingsButtons.SAVE;
    public static final RouterSettingsButtons scanOnlyBody = RouterSettingsButtons.CANCEL;
    public static final RouterSettingsButtons demoHeader = RouterSettingsButtons.ALLOW_INTERNET;
    public static final RouterSettingsButtons demoBody = RouterSettingsButtons.SIGN_IN;
    public static final RouterSettingsButtons demoFooter = RouterSettingsButtons.OPEN_SETTINGS_SECOND;
    // Schedules
    public static final RouterSettingsButtons scanBody = RouterSettingsButtons.SAVE_BOLD;
    public static final RouterSettingsButtons scanDetails = RouterSettingsButtons.CANCEL_SECOND;
    public static final RouterSettingsButtons scanNote = RouterSettingsButtons.ROUTER_SETTINGS;
    public static final RouterSettingsButtons scanWarning = RouterSettingsButtons.DELETE_SCHEDULE;
    public static final RouterSettingsButtons scanAction = RouterSettingsButtons.OK;
    public static final RouterSettingsButtons scanLabel = RouterSettingsButtons.OPEN_SETTINGS;

    private SectionBodyFunction() {
    }
}
