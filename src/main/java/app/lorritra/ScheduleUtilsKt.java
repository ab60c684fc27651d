/*
 * Works over a list of BlockSchedule objects: checking whether any is active at an instant,
 * collecting each schedule's next transition from the current time, and following overlapping
 * active windows forward to the moment none of them is active. Each relies on
 * BlockSchedule.isActiveAt and nextTransitionAfter for the per-schedule answers.
 */
package app.lorritra;

import kotlin.jvm.internal.Intrinsics;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ScheduleUtilsKt {
    // Follows the active schedules to their latest transition until none is active; returns that instant,
    // or null if nothing is active at the start or no end is found.
    public static final Instant findNextChange(List schedules, Instant at, ZoneId zoneId) {
        Intrinsics.checkNotNullParameter(at, "at");
        Intrinsics.checkNotNullParameter(zoneId, "zone");
        Instant current = at;
        // At most 20 hops are taken; if the schedules keep chaining past that, null is returned.
        for (int i = 0; i < 20; i++) {
            ArrayList active = new ArrayList();
            Iterator it = schedules.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (((BlockSchedule) next).isActiveAt(current, zoneId)) {
                    active.add(next);
                }
            }
            // Nothing active at the first step yields null; nothing active after at least one hop
            // yields the instant reached.
            if (active.isEmpty()) {
                if (!current.equals(at)) {
                    return current;
                }
                return null;
            }
            ArrayList transitions = new ArrayList();
            Iterator activeIterator = active.iterator();
            while (activeIterator.hasNext()) {
                Instant nextTransitionAfter = ((BlockSchedule) activeIterator.next()).nextTransitionAfter(current, zoneId);
                if (nextTransitionAfter != null) {
                    transitions.add(nextTransitionAfter);
                }
            }
            // Takes the latest transition among the active schedules, jumping past the shorter
            // windows to the last end; a schedule still active or starting at that instant makes
            // the loop continue. Example: active windows ending 07:00 and 08:00 give 08:00, and if
            // nothing is active then, 08:00 is returned.
            Iterator transitionIterator = transitions.iterator();
            Comparable latest = null;
            if (transitionIterator.hasNext()) {
                latest = (Comparable) transitionIterator.next();
                while (transitionIterator.hasNext()) {
                    Comparable candidate = (Comparable) transitionIterator.next();
                    if (latest.compareTo(candidate) < 0) {
                        latest = candidate;
                    }
                }
            }
            current = (Instant) latest;
            // Active schedules with no transition in their searched days leave latest null, and
            // the walk gives up with null.
            if (current == null) {
                return null;
            }
        }
        return null;
    }

    /**
     * Uses the current clock and the system default zone; each schedule's next transition is
     * gathered, with disabled or day-less schedules contributing none, and the list is passed to
     * CollectionUtils.minOrNull.
     */
    public static final Instant nextChangeFromNow(List schedules) {
        Instant now = Instant.now();
        Intrinsics.checkNotNullParameter(schedules, "schedules");
        Intrinsics.checkNotNullParameter(now, "after");
        ArrayList transitions = new ArrayList();
        Iterator it = schedules.iterator();
        while (it.hasNext()) {
            BlockSchedule schedule = (BlockSchedule) it.next();
            Instant nextTransitionAfter = schedule.nextTransitionAfter(now, ZoneId.systemDefault());
            if (nextTransitionAfter != null) {
                transitions.add(nextTransitionAfter);
            }
        }
        return (Instant) collections.CollectionUtils.minOrNull(transitions);
    }

    public static final boolean anyActiveAt(List schedules, Instant at, ZoneId zoneId) {
        Intrinsics.checkNotNullParameter(at, "at");
        Intrinsics.checkNotNullParameter(zoneId, "zone");
        // An empty list yields false; otherwise the loop stops at the first active schedule.
        if (!schedules.isEmpty()) {
            Iterator it = schedules.iterator();
            while (it.hasNext()) {
                if (((BlockSchedule) it.next()).isActiveAt(at, zoneId)) {
                    return true;
                }
            }
        }
        return false;
    }
}
