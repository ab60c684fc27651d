package app.devices;

public abstract class RouterComposables {
    /**
     * Passed first to M.MaterialTopAppBar.topAppBar when SettingsContent builds the screen.
     */
    public static final Y.d_2 routerIntro;
    public static final Y.d_2 routerSummary;
    public static final Y.d_2 routerHelp;
    public static final Y.d_2 routerTitle;
    public static final Y.d_2 routerFooter;
    public static final Y.d_2 routerNote;
    public static final Y.d_2 routerDetails;
    public static final Y.d_2 routerWarning;
    public static final Y.d_2 routerLabel;
    public static final Y.d_2 routerAction;
    public static final Y.d_2 routerSupported;
    public static final Y.d_2 routerList;
    /**
     * Content of the "Supported routers" section in SettingsList.
     */
    public static final Y.d_2 supportedRoutersList;

    static {
        // Every field is assigned only in this block, so all of them are non-null once the class
        // has initialised. Each one pairs a fixed int key with its function.
        routerIntro = new Y.d_2(-2020384491, SectionContentFunction.routerIntro, false);
        routerSummary = new Y.d_2(-1263585553, SectionBodyFunction.routerSummary, false);
        routerHelp = new Y.d_2(206736680, SectionBodyFunction.routerHelp, false);
        routerTitle = new Y.d_2(-1751503809, SectionBodyFunction.routerTitle, false);
        routerFooter = new Y.d_2(-87511177, SectionContentFunction.routerFooter, false);
        routerNote = new Y.d_2(-427977824, SectionContentFunction.routerNote, false);
        routerDetails = new Y.d_2(797687969, SectionContentFunction.routerDetails, false);
        routerWarning = new Y.d_2(-994889857, SectionContentFunction.routerWarning, false);
        routerLabel = new Y.d_2(-131558485, SectionBodyFunction.routerLabel, false);
        routerAction = new Y.d_2(-1136663725, SectionBodyFunction.routerAction, false);
        routerSupported = new Y.d_2(1856025195, SectionBodyFunction.routerSupported, false);
        routerList = new Y.d_2(-874732268, SectionBodyFunction.routerList, false);
        supportedRoutersList = new Y.d_2(829208459, SectionContentFunction.supportedRoutersList, false);
    }
}
