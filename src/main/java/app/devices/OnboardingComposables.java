/*
 * Holds the composable lambdas for the onboarding sections: a header and a body each for router
 * setup, scan-only use and the demo, plus a demo footer and a block-button label. Each field wraps
 * a shared function object from SectionContentFunction, SectionBodyFunction or
 * RouterSettingsButtons with its own integer key. All are created once when the class loads.
 */
package app.devices;

public abstract class OnboardingComposables {
    public static final composition.ComposableLambdaFunction routerSetupHeader;
    public static final composition.ComposableLambdaFunction routerSetupBody;
    public static final composition.ComposableLambdaFunction scanOnlyHeader;
    public static final composition.ComposableLambdaFunction scanOnlyBody;
    public static final composition.ComposableLambdaFunction demoHeader;
    public static final composition.ComposableLambdaFunction demoBody;
    public static final composition.ComposableLambdaFunction demoFooter;
    /**
     * Initialised inline, so it is set before the static block below assigns the other fields.
     */
    public static final composition.ComposableLambdaFunction blockButtonLabel = new composition.ComposableLambdaFunction(-1611407522, RouterSettingsButtons.BLOCK_INTERNET, false);

    static {
        routerSetupHeader = new composition.ComposableLambdaFunction(-981365281, SectionContentFunction.routerSetupHeader, false);
        routerSetupBody = new composition.ComposableLambdaFunction(-126263159, SectionBodyFunction.routerSetupBody, false);
        scanOnlyHeader = new composition.ComposableLambdaFunction(-1706183823, SectionContentFunction.scanOnlyHeader, false);
        scanOnlyBody = new composition.ComposableLambdaFunction(1143207506, SectionBodyFunction.scanOnlyBody, false);
        demoHeader = new composition.ComposableLambdaFunction(37060960, SectionBodyFunction.demoHeader, false);
        demoBody = new composition.ComposableLambdaFunction(1218085809, SectionBodyFunction.demoBody, false);
        demoFooter = new composition.ComposableLambdaFunction(1109487942, SectionBodyFunction.demoFooter, false);
    }
}
