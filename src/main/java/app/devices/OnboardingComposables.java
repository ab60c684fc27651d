package app.devices;

/**
 * Onboarding header, body and footer composables, created once when the class loads. demoHeader
 * takes its function from SectionBodyFunction, while the other two headers use
 * SectionContentFunction.
 */
public abstract class OnboardingComposables {
    public static final Y.d_2 routerSetupHeader;
    public static final Y.d_2 routerSetupBody;
    public static final Y.d_2 scanOnlyHeader;
    public static final Y.d_2 scanOnlyBody;
    public static final Y.d_2 demoHeader;
    public static final Y.d_2 demoBody;
    public static final Y.d_2 demoFooter;
    public static final Y.d_2 blockButtonLabel = new Y.d_2(-1611407522, RouterSettingsButtons.BLOCK_INTERNET, false);

    static {
        routerSetupHeader = new Y.d_2(-981365281, SectionContentFunction.routerSetupHeader, false);
        routerSetupBody = new Y.d_2(-126263159, SectionBodyFunction.routerSetupBody, false);
        scanOnlyHeader = new Y.d_2(-1706183823, SectionContentFunction.scanOnlyHeader, false);
        scanOnlyBody = new Y.d_2(1143207506, SectionBodyFunction.scanOnlyBody, false);
        demoHeader = new Y.d_2(37060960, SectionBodyFunction.demoHeader, false);
        demoBody = new Y.d_2(1218085809, SectionBodyFunction.demoBody, false);
        demoFooter = new Y.d_2(1109487942, SectionBodyFunction.demoFooter, false);
    }
}
