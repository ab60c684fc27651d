/*
 * Fills the schedule editor's lazy list with an item built from the title, a time section, a day
 * section and, when newSchedule is false, a delete item. Both sections wrap a ScheduleRowContent
 * that shares one schedule and one onChange, so edits from either row start from the same
 * BlockSchedule. Section subtitles are worked out here from the schedule's times and days before
 * the rows are built.
 */
package app.devices;

import app.lorritra.BlockSchedule;
import app.lorritra.BlockScheduleCompanion;

import app.devices.ui.ScheduleSections;
import app.devices.ui.Strings;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Items of the schedule editor's LazyColumn: title, time section, day section and,
 * unless the flag is set, the trailing delete item.
 */
public final class ScheduleEditorContent implements Function1 {
    public final BlockSchedule schedule;
    public final boolean newSchedule;
    public final String title;
    public final Function1 onChange;
    public final MutableState activePicker;
    public final MutableState menuExpanded;
    public final Function0 onDelete;

    public ScheduleEditorContent(Function0 onDelete, Function1 onChange, MutableState activePicker, MutableState menuExpanded, BlockSchedule blockSchedule, String title, boolean newSchedule) {
        this.schedule = blockSchedule;
        this.newSchedule = newSchedule;
        this.title = title;
        this.onChange = onChange;
        this.activePicker = activePicker;
        this.menuExpanded = menuExpanded;
        this.onDelete = onDelete;
    }

    @Override
    public final Object invoke(Object scopeObject) {
        LazyListScope scope = (LazyListScope) scopeObject;
        // The list scope must be non-null; the check names the LazyColumn receiver in its message.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        SettingsLambda titleItem = new SettingsLambda(1, this.title);
        ui.LazyItems.item(scope, new composition.ComposableLambdaFunction(594262094, titleItem, true), 3);

        String blockTitle = Strings.text("Block internet");
        String overnightNote = null;
        BlockSchedule blockSchedule = this.schedule;
        // An end before the start means the block runs past midnight
        if (blockSchedule.end <= blockSchedule.start && blockSchedule.end != blockSchedule.start) {
            BlockSchedule.Companion.getClass();
            // Example: start 1260 and end 420 give a note with both times from formatMinutes;
            // start 0 and end 0 fail the test, so overnightNote stays null and is passed as such.
            overnightNote = Strings.format("Runs overnight: from %s on each chosen day until %s the next morning.", BlockScheduleCompanion.formatMinutes(blockSchedule.start), BlockScheduleCompanion.formatMinutes(blockSchedule.end));
        }
        MutableState activePicker = this.activePicker;
        Function1 onChange = this.onChange;
        ScheduleRowContent timesRow = new ScheduleRowContent(this.schedule, onChange, activePicker, 0);
        ScheduleSections.Section(scope, blockTitle, overnightNote, new composition.ComposableLambdaFunction(-455440028, timesRow, true), 4);
        String daysTitle = Strings.text("On these days");
        // An empty day set replaces the summary with a prompt; otherwise the time range and the
        // days are joined with a middle dot.
        String daysSummary = blockSchedule.days.isEmpty() ? Strings.text("Choose at least one day.") : blockSchedule.describeTimeRange() + " · " + blockSchedule.describeDays();

        MutableState menuExpanded = this.menuExpanded;
        // The day section uses kind 1 with menuExpanded, while the time section uses kind 0 with
        // activePicker.
        ScheduleRowContent daysRow = new ScheduleRowContent(this.schedule, onChange, menuExpanded, 1);
        ScheduleSections.Section(scope, daysTitle, daysSummary, new composition.ComposableLambdaFunction(1288937627, daysRow, true), 4);
        // The delete item is added only when newSchedule is false.
        if (!this.newSchedule) {
            Function0 onDelete = this.onDelete;
            SettingsLambda deleteItem = new SettingsLambda(2, onDelete);

            ui.LazyItems.item(scope, new composition.ComposableLambdaFunction(-247086807, deleteItem, true), 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
