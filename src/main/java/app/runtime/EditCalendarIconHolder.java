// Holds the EditCalendar icon built on first use (the backing field of a Material icon getter).
package app.runtime;

import vector.VectorIcon;

public final class EditCalendarIconHolder {
    public static VectorIcon icon;

    private EditCalendarIconHolder() {
    }
}
