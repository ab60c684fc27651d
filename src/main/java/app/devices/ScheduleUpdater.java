/*
 * Applies one schedule edit for a device. Mode 0 replaces or appends a BlockSchedule, and any
 * other mode drops schedules by id. Both paths work on a copy of monitor.scheduleFor's list, store
 * the result in monitor.schedules, raise the scheduleEdits counter, persist with saveState, and
 * then launch a follow-up check coroutine in monitor.scope. Because of the copies, the list that
 * scheduleFor returned is never changed in place.
 */
package app.devices;

import app.lorritra.BlockSchedule;
import app.store.CheckAfterDelete;
import app.store.RouterMonitor;
import app.store.CheckAfterSave;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;

// Saves or deletes a block schedule stored under one mac.
public final class ScheduleUpdater implements Function1 {
    public final int mode; // 0 = save a schedule, 1 = delete a schedule.
    public final RouterMonitor monitor;
    public final String mac;

    public ScheduleUpdater(RouterMonitor monitor, String mac, int mode) {
        this.mode = mode;
        this.monitor = monitor;
        this.mac = mac;
    }

    /**
     * For mode 0 the input must be a BlockSchedule. For any other mode it must be a String id, or
     * the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object input) {
        int mode = this.mode;
        RouterMonitor monitor = this.monitor;
        String mac = this.mac;

        switch (mode) {
            case 0: {
                BlockSchedule schedule = (BlockSchedule) input;
                // toMutableList copies, so the set or add below touches only this copy until it is
                // put into the map.
                List list = kotlin.collections.CollectionsKt.toMutableList(monitor.scheduleFor(mac));
                Iterator it = list.iterator();
                // index stops at the first schedule whose id matches per kotlin.jvm.internal.Intrinsics.areEqual, or becomes -1
                // when none does. With ids [a, b, c] and a match on b, index is 1.
                int index = 0;

                while (true) {
                    if (!it.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((BlockSchedule) it.next()).id, schedule.id)) {
                        break;
                    }
                    index += 1;
                }

                // Replace a schedule with the same id, or append a new one.
                if (index >= 0) {
                    // Replacing at the found index keeps an edited schedule in the same place in
                    // the list.
                    list.set(index, schedule);
                } else {
                    list.add(schedule);
                }

                // The map entry is written first. Then scheduleEdits goes up by one and saveState
                // runs, and only after that is CheckAfterSave handed to coroutines.Coroutines.launch.
                Map updated = monitor.schedules;
                updated.put(mac, list);
                // scheduleEdits changes on every edit, so anything that reads it sees a new value
                // even though the schedules map is the same object.
                monitor.scheduleEdits.setIntValue(monitor.scheduleEdits.getIntValue() + 1);
                monitor.saveState();
                coroutines.Coroutines.launch(monitor.scope, null, null, new CheckAfterSave(monitor, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String id = (String) input;

                // Every schedule with a matching id is dropped, not only the first one.
                ArrayList remaining = new ArrayList();
                // With stored ids [a, b, a] and id a, remaining ends as [b]. An id that matches
                // nothing leaves an equal copy, but it still counts as an edit: it saves and
                // launches the check.
                Iterator it = monitor.scheduleFor(mac).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object item = it.next();
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((BlockSchedule) item).id, id)) {
                            remaining.add(item);
                        }
                    } else {
                        // When nothing is left, the mac is removed rather than kept with an empty
                        // list.
                        if (remaining.isEmpty()) {
                            Map updated = monitor.schedules;
                            updated.remove(mac);
                        } else {
                            Map updated = monitor.schedules;
                            updated.put(mac, remaining);
                        }
                        monitor.scheduleEdits.setIntValue(monitor.scheduleEdits.getIntValue() + 1);
                        monitor.saveState();
                        // Same order as the save branch, but with CheckAfterDelete instead of
                        // CheckAfterSave.
                        coroutines.Coroutines.launch(monitor.scope, null, null, new CheckAfterDelete(monitor, null), 3);
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
