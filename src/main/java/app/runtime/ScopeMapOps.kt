/*
 * Maintains a multimap from keys to scopes on a ScatterMap. A key holds one scope directly until a
 * second, distinct scope arrives, and then it holds a ScatterSet. addScope upgrades a single value
 * to a set. removeScope and removeFromAll take a scope out and delete the key once nothing is
 * left. removeFromAll walks the map's control words itself, reading eight one-byte slot markers
 * from each Long.
 */
package app.runtime

import n.ScatterDefaults
import n.ScatterMap
import n.ScatterSet

fun addScope(map: ScatterMap<Any, Any>, key: Any, scope: Any) {
    // A negative result means the key is absent, and -index - 1 is the slot to fill, so -6 gives
    // slot 5.
    val index = map.f(key)
    val absent = index < 0

    var value: Any = scope
    if (!absent) {
        val current = map.c[index]
        value = if (current == null) {
            scope
        } else if (current is ScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = current as ScatterSet<Any>
            set.a(scope)
            set
        } else if (current === scope) {
            // Adding the same scope again keeps the single value instead of creating a set.
            current
        } else {
            val set = ScatterSet<Any>()
            set.a(current)
            set.a(scope)
            set
        }
    }
    if (absent) {
        val i = -index - 1
        map.b[i] = key
        map.c[i] = value
        return
    }
    map.c[index] = value
}

fun createMap(): ScatterMap<Any, Any> {
    ScatterDefaults.a
    return ScatterMap()
}

fun removeScope(map: ScatterMap<Any, Any>, key: Any, scope: Any): Boolean {
    val value = map.g(key) ?: return false
    if (value is ScatterSet<*>) {
        @Suppress("UNCHECKED_CAST")
        val set = value as ScatterSet<Any>
        val removed = set.l(scope)
        // The key is deleted only when this removal emptied the set. A set left with one scope
        // stays a set.
        if (removed && set.g()) {
            map.j(key)
        }
        return removed
    }
    // This check uses equals, while removeFromAll matches a single value by identity.
    if (value == scope) {
        map.j(key)
        return true
    }
    return false
}

fun removeFromAll(map: ScatterMap<Any, Any>, scope: Any) {
    // Each Long in a covers eight slots, and the loop treats a byte below 128 as an occupied slot.
    val r = map.a
    val last = r.size - 2
    if (last < 0) return
    var i = 0
    while (true) {
        val w = r[i]
        // A group whose bytes all match the empty-or-deleted mask is skipped whole.
        if ((w.inv() shl 7) and w and -0x7F7F7F7F7F7F7F80L != -0x7F7F7F7F7F7F7F80L) {
            // For every group before the last, i - last is negative and runLen is 8. For the last
            // group, i - last is 0, its inverse is -1 and runLen is 7, so the check below ends the
            // walk after that group.
            val runBound = minOf(i - last, (-1) ushr 31).inv()
            val runLen = 8 - (runBound ushr 31)
            var sw = w
            for (j in 0 until runLen) {
                if (((sw and 0xFFL) < 128L)) {
                    val slot = (i shl 3) + j
                    val key = map.b[slot]
                    val cur = map.c[slot]
                    // A set has the scope removed in place and counts as empty once g() reports
                    // it. A single value counts only when it is this exact scope.
                    val empty = if (cur is ScatterSet<*>) {
                        @Suppress("UNCHECKED_CAST")
                        (cur as ScatterSet<Any>).let { it.l(scope); it.g() }
                    } else {
                        cur === scope
                    }
                    if (empty) {
                        // Removes the entry at this slot while the walk continues over the later
                        // slots.
                        map.k(slot)
                    }
                }
                sw = sw shr 8
            }
            if (runLen != 8) return
        }
        if (i == last) return
        i++
    }
}
