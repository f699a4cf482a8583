/*
 * Tests a key-set cache driven by a settable clock. It checks that `getOrPut` keeps or replaces an
 * entry depending on the minimum timestamp, that deletion reaches observers, and that keys outside
 * the set are rejected.
 */
package seek.base.core.data.cache

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import seek.base.common.time.SeekDateTime
import seek.base.common.time.TimeProvider

class ObservableKeyValueCacheImplTest {

    /**
     * Time moves only when the test assigns `millis`, so each cache call can be pinned to a known
     * instant.
     */
    private class Clock(var millis: Long) : TimeProvider() {
        override fun now() = SeekDateTime(millis)
    }

    @Test
    fun entryOlderThanMinTimestampIsReplacedAndRemovalReachesObservers() = runBlocking {
        val clock = Clock(1_000L)
        val cache = KeySetCacheImpl<String>(clock, setOf("profile"))
        cache.put("profile", "old")

        // The entry was written at 1000 and the minimum is 1000, so it is not older than the
        // minimum and "old" is returned unchanged.
        assertEquals("old", cache.getOrPut("profile", "new", minTimestamp = 1_000L))
        clock.millis = 5_000L
        // The same entry, written at 1000, is now older than the minimum of 2000, so "new"
        // replaces it.
        assertEquals("new", cache.getOrPut("profile", "new", minTimestamp = 2_000L))
        assertEquals("new", cache.observe("profile").first())

        // The first delete reports that an entry was removed, and the second finds nothing left to
        // remove.
        assertTrue(cache.delete("profile"))
        assertFalse(cache.delete("profile"))
        assertNull(cache.observe("profile").first())
    }

    @Test(expected = IllegalArgumentException::class)
    fun keySetCacheRejectsKeysItDoesNotManage() {
        // "other" is not in the managed key set, so `put` throws before storing anything.
        KeySetCacheImpl<String>(keys = setOf("profile")).put("other", "value")
    }
}
