/*
 * Keeps one String id under a fixed key in a KeyedCache backed by a CachePersister. Reads and
 * writes both run inside the base class's transaction.
 */
package seek.base.configuration.data.remotebroadcast

import seek.base.common.repository.AuthRepository
import seek.base.common.repository.MutableRepository
import seek.base.core.data.cache.CachePersister
import seek.base.core.data.cache.KeyedCache
import seek.base.core.data.repository.PersistableRepository

/**
 * The id of the persistent broadcast message the user dismissed, so it is not shown again.
 */
class PersistentRemoteBroadcastRepository(
    cache: KeyedCache<String>,
    persister: CachePersister<String>,
) : PersistableRepository<String?, String>(cache, persister), AuthRepository<String?>, MutableRepository<String?, String> {

    /**
     * Gives null until an id has been stored.
     */
    override suspend fun get(): String? = transaction { cachedValues[KEY] }

    override suspend fun update(delta: String?) {
        // A null delta leaves the stored id alone. A new id overwrites the old one, so only the
        // last dismissed id is kept.
        transaction { delta?.let { put(KEY, it) } }
    }

    private companion object {
        const val KEY = "persistent-broadcast-dismissed"
    }
}
