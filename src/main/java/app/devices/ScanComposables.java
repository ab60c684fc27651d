/*
 * Static table of composable lambdas for the scan sections and the schedule controls. The eight
 * scan fields get their function objects from SectionContentFunction or SectionBodyFunction in the
 * static block. The three schedule fields use RouterSettingsButtons constants and
 * ScheduleDeleteIcon.INSTANCE, and they are built inline, ahead of the static block.
 */
package app.devices;

public abstract class ScanComposables {
    public static final composition.ComposableLambdaFunction scanHeader;
    public static final composition.ComposableLambdaFunction scanBody;
    public static final composition.ComposableLambdaFunction scanFooter;
    public static final composition.ComposableLambdaFunction scanDetails;
    public static final composition.ComposableLambdaFunction scanNote;
    public static final composition.ComposableLambdaFunction scanWarning;
    public static final composition.ComposableLambdaFunction scanAction;
    public static final composition.ComposableLambdaFunction scanLabel;
    // The schedule list's add button, a schedule row's delete icon and the editor's quick-choice button.
    public static final composition.ComposableLambdaFunction addContent = new composition.ComposableLambdaFunction(-1047612455, RouterSettingsButtons.ADD_SCHEDULE, false);
    /**
     * Uses the ScheduleDeleteIcon singleton rather than a RouterSettingsButtons constant like the
     * fields on either side of it.
     */
    public static final composition.ComposableLambdaFunction deleteIcon = new composition.ComposableLambdaFunction(1826357540, ScheduleDeleteIcon.INSTANCE, false);
    public static final composition.ComposableLambdaFunction scanIcon = new composition.ComposableLambdaFunction(-60915224, RouterSettingsButtons.QUICK_CHOICE, false);

    static {
        // Only scanHeader and scanFooter take SectionContentFunction objects; the other six scan
        // fields use SectionBodyFunction.
        scanHeader = new composition.ComposableLambdaFunction(1611028158, SectionContentFunction.scanHeader, false);
        scanBody = new composition.ComposableLambdaFunction(896840335, SectionBodyFunction.scanBody, false);
        scanFooter = new composition.ComposableLambdaFunction(-743169337, SectionContentFunction.scanFooter, false);
        scanDetails = new composition.ComposableLambdaFunction(-366835722, SectionBodyFunction.scanDetails, false);
        scanNote = new composition.ComposableLambdaFunction(631453304, SectionBodyFunction.scanNote, false);
        scanWarning = new composition.ComposableLambdaFunction(-2110655333, SectionBodyFunction.scanWarning, false);
        scanAction = new composition.ComposableLambdaFunction(346583032, SectionBodyFunction.scanAction, false);
        scanLabel = new composition.ComposableLambdaFunction(1533560374, SectionBodyFunction.scanLabel, false);
    }
}
