package seek.base.seekmax.data.repository.community.thread

import deltas.ThreadDelta
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import seek.base.core.data.cache.KeySetCacheImpl
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.domain.usecase.auth.GetSeekMaxAuthProvider

/**
 * The feed threads, once fetched from the stand-in server, take the thread changes made elsewhere
 * in the app: new counts for one thread, a removed thread, an added thread first; changes that
 * arrive before the first fetch are dropped.
 */
@RunWith(RobolectricTestRunner::class)
class SeekMaxFeedThreadsRepositoryTest {

    private fun repository(): SeekMaxFeedThreadsRepository {
        val koin = GlobalContext.get()
        return SeekMaxFeedThreadsRepository(
            CoroutineScope(SupervisorJob()),
            KeySetCacheImpl(keys = setOf(SeekMaxFeedThreadsRepository::class.java.simpleName)),
            koin.get(), koin.get(), GetSeekMaxAuthProvider(koin.get()),
        )
    }

    @Test
    fun threadChangesApplyToTheFetchedThreadsOnly() = runBlocking {
        val repository = repository()
        repository.update(ThreadDelta.Removed("th-2"))
        val fetched = repository.stream().first()
        assertEquals(listOf("th-2", "th-1", "th-3"), fetched.map { it.id })

        repository.update(ThreadDelta.Updated("th-1", commentCount = CalreMex(7, "7"), likeCount = CalreMex(15, "15")))
        repository.update(ThreadDelta.Removed("th-3"))
        repository.update(ThreadDelta.Added(fetched.last()))
        val changed = repository.stream().first()

        assertEquals(listOf("th-3", "th-2", "th-1"), changed.map { it.id })
        assertEquals(listOf(CalreMex(15, "15"), CalreMex(7, "7")), changed[2].socialData.let { listOf(it.likes, it.comments) })
        assertEquals(fetched[0].socialData, changed[1].socialData)
    }
}
