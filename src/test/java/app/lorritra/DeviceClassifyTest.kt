/*
 * Checks how a Device known only by hostname and vendor string is classified into a type, a maker
 * and a shown vendor name.
 */
package app.lorritra

import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceClassifyTest {
    /**
     * Every other field is fixed, null or empty, so only the hostname and vendor can sway the
     * result.
     */
    private fun named(hostname: String, vendor: String? = null) = Device(
        "00:11:22:33:44:55", "192.168.1.9", hostname, null, null, null, null, null, null, null,
        emptyList<String>(), vendor, null, null, 1L, 2L, emptyList<ConnectionSession>(), 0, false, false
    )

    @Test
    fun namesAreMatchedWithoutCaseAndShortKeywordsOnlyAsWholeTokenEnds() {
        assertEquals(Classification(DeviceType.phone, "Apple", null, false), named("Johns-iPhone.local").classify())
        assertEquals(DeviceType.tv, named("Living-Room-TV").kind())
        // The letters tv sit inside tvheadend, not at a token end, so the type stays unknown.
        assertEquals(DeviceType.unknown, named("tvheadend").kind())
        // A vendor with no known prefix is shown by its first two words, without company suffixes.
        assertEquals("Foo Bar", named("box", "Foo Bar Baz Co.,Ltd").vendor())
    }
}
