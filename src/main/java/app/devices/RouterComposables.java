/*
 * Static table of the composable lambdas used on the router settings screen, from the top app
 * bar's intro to the list of supported routers. Each field pairs an integer key with a shared
 * function object from SectionContentFunction or SectionBodyFunction. All are built in the static
 * block when the class is first loaded, so every reader gets the same instances.
 */
package app.devices;

public abstract class RouterComposables {
    /**
     * Passed first to material.MaterialTopAppBar.topAppBar when SettingsContent builds the screen.
     */
    public static final composition.ComposableLambdaFunction routerIntro;
    public static final composition.ComposableLambdaFunction routerSummary;
    public static final composition.ComposableLambdaFunction routerHelp;
    public static final composition.ComposableLambdaFunction routerTitle;
    public static final composition.ComposableLambdaFunction routerFooter;
    public static final composition.ComposableLambdaFunction routerNote;
    public static final composition.ComposableLambdaFunction routerDetails;
    public static final composition.ComposableLambdaFunction routerWarning;
    public static final composition.ComposableLambdaFunction routerLabel;
    public static final composition.ComposableLambdaFunction routerAction;
    public static final composition.ComposableLambdaFunction routerSupported;
    public static final composition.ComposableLambdaFunction routerList;
    /**
     * SettingsList passes this one as the content of the Supported routers section, which has no
     * description text.
     */
    public static final composition.ComposableLambdaFunction supportedRoutersList;

    static {
        // routerIntro, routerFooter, routerNote, routerDetails, routerWarning and
        // supportedRoutersList take their objects from SectionContentFunction; the other seven
        // fields use SectionBodyFunction.
        routerIntro = new composition.ComposableLambdaFunction(-2020384491, SectionContentFunction.routerIntro, false);
        routerSummary = new composition.ComposableLambdaFunction(-1263585553, SectionBodyFunction.routerSummary, false);
        routerHelp = new composition.ComposableLambdaFunction(206736680, SectionBodyFunction.routerHelp, false);
        routerTitle = new composition.ComposableLambdaFunction(-1751503809, SectionBodyFunction.routerTitle, false);
        routerFooter = new composition.ComposableLambdaFunction(-87511177, SectionContentFunction.routerFooter, false);
        routerNote = new composition.ComposableLambdaFunction(-427977824, SectionContentFunction.routerNote, false);
        routerDetails = new composition.ComposableLambdaFunction(797687969, SectionContentFunction.routerDetails, false);
        routerWarning = new composition.ComposableLambdaFunction(-994889857, SectionContentFunction.routerWarning, false);
        routerLabel = new composition.ComposableLambdaFunction(-131558485, SectionBodyFunction.routerLabel, false);
        routerAction = new composition.ComposableLambdaFunction(-1136663725, SectionBodyFunction.routerAction, false);
        routerSupported = new composition.ComposableLambdaFunction(1856025195, SectionBodyFunction.routerSupported, false);
        routerList = new composition.ComposableLambdaFunction(-874732268, SectionBodyFunction.routerList, false);
        // Built last in the block, so it is assigned only after every other router field is
        // already set.
        supportedRoutersList = new composition.ComposableLambdaFunction(829208459, SectionContentFunction.supportedRoutersList, false);
    }
}
