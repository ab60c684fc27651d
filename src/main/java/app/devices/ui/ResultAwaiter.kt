/*
 * Suspends until a state fetched on the main dispatcher is ready, then returns the first item of
 * its list. A state is ready when bit 2 or bit 64 of its flags is set and every item passes the
 * check.
 */
package app.devices.ui

import u0.CoroutineScopeHolder
import u0.Dispatchers
import u0.ResultItem
import u0.ResultState

suspend fun awaitFirstResult(h: CoroutineScopeHolder): Any? {
    while (true) {
        // A fresh state is fetched on every pass, so the loop ends only when one state meets both
        // conditions.
        val state = h.a(Dispatchers.Main)
        val cell = state as ResultState
        // 66 is 2 + 64, so either bit is enough to inspect the list.
        if ((cell.c and 66) != 0) {
            val list = cell.a
            @Suppress("UNCHECKED_CAST")
            val items = list as List<ResultItem>
            var ready = true
            var i = 0
            val n = items.size
            while (i < n) {
                val item = items[i]
                // a single item failing the check means waiting for the next state
                if (item.b() || item.h || !item.d) {
                    ready = false
                    break
                }
                i++
            }
            // All items are ready at this point, and the first one is the result.
            if (ready) return items[0]
        }
    }
}
