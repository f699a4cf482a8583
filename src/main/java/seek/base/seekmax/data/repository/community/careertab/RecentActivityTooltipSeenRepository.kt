/*
 * Stores and streams whether the recent-activity tooltip has been seen, as a Boolean under one
 * fixed cache key handled by the PersistableRepository base. getSeenFlow observes that key and
 * setSeen writes it inside a transaction, so readers of the flow see new values through the same
 * cache and persister given to the constructor.
 */
package seek.base.seekmax.data.repository.community.careertab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import seek.base.common.repository.SeenRepository
import seek.base.core.data.cache.Cache
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.repository.PersistableRepository

class RecentActivityTooltipSeenRepository(
    cache: Cache<Boolean>,
    persister: CachePersister<Boolean>
) : PersistableRepository<Boolean, Boolean>(cache, persister),
    SeenRepository<Boolean, Boolean> {

    // A missing cached value counts as "not seen".
    override fun getSeenFlow(): Flow<Boolean> = createFlow {
        super.observe(CACHE_KEY_RECENT_ACTIVITY_TOOLTIP_SEEN)
            .map { it ?: false }
    }

    override suspend fun setSeen(delta: Boolean) {
        transaction {
            // The flag is stored as given, so passing false marks the tooltip unseen again.
            put(CACHE_KEY_RECENT_ACTIVITY_TOOLTIP_SEEN, delta)
        }
    }

    companion object {
        private const val CACHE_KEY_RECENT_ACTIVITY_TOOLTIP_SEEN =
            "CACHE_KEY_RECENT_ACTIVITY_TOOLTIP_SEEN"
    }
}
