package app.devices;

/** The schedule editor's top bar: the close icon and the Save label. */
public abstract class ScheduleScreenSingletons {
    public static final Y.d_2 iconButtonContent = new Y.d_2(-1201936112, new StaticContent(2), false);
    public static final Y.d_2 confirmButtonContent = new Y.d_2(1935627215, RouterSettingsButtons.SAVE_BOLD, false);
}
