package app.devices;

/**
 * Scan screen composables, built once when the class loads. Header and footer take their function
 * from SectionContentFunction, and the other six take it from SectionBodyFunction.
 */
public abstract class ScanComposables {
    public static final Y.d_2 scanHeader;
    public static final Y.d_2 scanBody;
    public static final Y.d_2 scanFooter;
    public static final Y.d_2 scanDetails;
    public static final Y.d_2 scanNote;
    public static final Y.d_2 scanWarning;
    public static final Y.d_2 scanAction;
    public static final Y.d_2 scanLabel;
    // The schedule list's add button, a schedule row's delete icon and the editor's quick-choice button.
    public static final Y.d_2 addContent = new Y.d_2(-1047612455, RouterSettingsButtons.ADD_SCHEDULE, false);
    public static final Y.d_2 deleteIcon = new Y.d_2(1826357540, ScheduleDeleteIcon.INSTANCE, false);
    public static final Y.d_2 scanIcon = new Y.d_2(-60915224, RouterSettingsButtons.QUICK_CHOICE, false);

    static {
        scanHeader = new Y.d_2(1611028158, SectionContentFunction.scanHeader, false);
        scanBody = new Y.d_2(896840335, SectionBodyFunction.scanBody, false);
        scanFooter = new Y.d_2(-743169337, SectionContentFunction.scanFooter, false);
        scanDetails = new Y.d_2(-366835722, SectionBodyFunction.scanDetails, false);
        scanNote = new Y.d_2(631453304, SectionBodyFunction.scanNote, false);
        scanWarning = new Y.d_2(-2110655333, SectionBodyFunction.scanWarning, false);
        scanAction = new Y.d_2(346583032, SectionBodyFunction.scanAction, false);
        scanLabel = new Y.d_2(1533560374, SectionBodyFunction.scanLabel, false);
    }
}
