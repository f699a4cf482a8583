/*
 * Checks that the tooltip-seen flag, written through the `MarkRecentActivityTooltipSeen` use case,
 * survives a fresh repository and is gone after `clearCache`. Robolectric supplies the application
 * context the persister needs to store values.
 */
package seek.base.core.data.repository

import app.util.MoshiJsonHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import seek.base.common.utils.ErrorLogger
import seek.base.core.data.cache.MemoryCache
import seek.base.core.data.cache.ObjectCachePersister
import seek.base.seekmax.data.repository.community.careertab.RecentActivityTooltipSeenRepository
import seek.base.seekmax.domain.usecase.community.careertab.MarkRecentActivityTooltipSeen

@RunWith(RobolectricTestRunner::class)
class PersistableRepositoryTest {

    // A new repository has an empty in-memory cache, as after an app restart; the persister keeps
    // its values in the app's shared preferences.
    private fun tooltipSeenRepository() = RecentActivityTooltipSeenRepository(
        MemoryCache(keys = setOf("CACHE_KEY_RECENT_ACTIVITY_TOOLTIP_SEEN")),
        ObjectCachePersister(RuntimeEnvironment.getApplication(), MoshiJsonHelper(), Boolean::class, ErrorLogger),
    )

    @Test
    fun tooltipSeenMark_outlivesARestart_untilTheCacheIsCleared() = runBlocking {
        val repository = tooltipSeenRepository()
        // Before anything is marked, the flow reads false.
        assertEquals(false, repository.getSeenFlow().first())

        MarkRecentActivityTooltipSeen(repository).perform(true)
        assertEquals(true, repository.getSeenFlow().first())

        // This repository's memory cache is empty, so a true here can only come from the
        // persister.
        val afterRestart = tooltipSeenRepository()
        assertEquals(true, afterRestart.getSeenFlow().first())

        afterRestart.clearCache()
        // A third fresh repository reads false, which shows that clearing reached the persisted
        // value and not only the in-memory one.
        assertEquals(false, tooltipSeenRepository().getSeenFlow().first())
    }
}
