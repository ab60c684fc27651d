package app.devices;

import app.lorritra.BlockSchedule;
import app.store.PersistAction;
import app.store.RouterMonitor;
import app.store.SaveStateAction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// Saves or deletes a block schedule stored under one key.
public final class ItemUpdater implements G3.c_2 {
    public final int mode; // 0 = save a schedule, 1 = delete a schedule.
    public final RouterMonitor repository;
    public final String key;

    public ItemUpdater(RouterMonitor repository, String key, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.key = key;
    }

    /**
     * For mode 0 the input must be a BlockSchedule. For any other mode it must be a String id, or
     * the cast throws ClassCastException.
     */
    @Override
    public final Object g(Object input) {
        int mode = this.mode;
        RouterMonitor repository = this.repository;
        String key = this.key;

        switch (mode) {
            case 0: {
                BlockSchedule schedule = (BlockSchedule) input;
                List list = kotlin.collections.CollectionsKt.toMutableList(repository.scheduleFor(key));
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
                    list.set(index, schedule);
                } else {
                    list.add(schedule);
                }

                // The map entry is written first. Then retryCounter goes up by one and saveState
                // runs, and only after that is SaveStateAction handed to coroutines.Coroutines.launch.
                Map updated = repository.schedules;
                updated.put(key, list);
                repository.retryCounter.setIntValue(repository.retryCounter.getIntValue() + 1);
                repository.saveState();
                coroutines.Coroutines.launch(repository.scope, null, null, new SaveStateAction(repository, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String id = (String) input;

                // Every schedule with a matching id is dropped, not only the first one.
                ArrayList remaining = new ArrayList();
                Iterator it = repository.scheduleFor(key).iterator();
                while (true) {
                    if (it.hasNext()) {
                        Object item = it.next();
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(((BlockSchedule) item).id, id)) {
                            remaining.add(item);
                        }
                    } else {
                        // When nothing is left, the key is removed rather than kept with an empty
                        // list.
                        if (remaining.isEmpty()) {
                            Map updated = repository.schedules;
                            updated.remove(key);
                        } else {
                            Map updated = repository.schedules;
                            updated.put(key, remaining);
                        }
                        repository.retryCounter.setIntValue(repository.retryCounter.getIntValue() + 1);
                        repository.saveState();
                        // Same order as the save branch, but with PersistAction instead of
                        // SaveStateAction.
                        coroutines.Coroutines.launch(repository.scope, null, null, new PersistAction(repository, null), 3);
                        return kotlin.Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
