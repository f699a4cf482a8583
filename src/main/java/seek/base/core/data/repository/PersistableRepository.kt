package seek.base.core.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import seek.base.common.repository.Repository
import seek.base.common.threading.dispatchedFlow
import seek.base.common.threading.withSeekDispatcher
import seek.base.core.data.cache.Cache
import seek.base.core.data.cache.CachePersister

/**
 * A repository whose values live in an in-memory [cache] under its keys and are kept across app
 * starts by [persister]: a key the cache lacks is loaded from the persister on its first read, and
 * every write goes to both.
 */
abstract class PersistableRepository<DomainType, DataType>(
    private val cache: Cache<DataType>,
    private val persister: CachePersister<DataType>,
) : Repository<DomainType> {

    private val writeLock = Mutex()

    /**
     * The stored values by key, read synchronously: `cachedValues[key]` is null when none is stored.
     */
    protected val cachedValues: CachedValues = CachedValues()

    inner class CachedValues {
        operator fun get(key: String): DataType? =
            cache.get(key) ?: persister.read(key)?.also { cache.put(key, it) }
    }

    /**
     * The value under [key] and each later change to it; null while none is stored.
     */
    protected fun observe(key: String): Flow<DataType?> = flow {
        cachedValues[key]
        emitAll(cache.observe(key))
    }

    /**
     * Stores [value] under [key] in the cache and the persister.
     */
    protected fun put(key: String, value: DataType) {
        cache.put(key, value)
        persister.write(key, value)
    }

    /**
     * Runs [block] off the main thread, one block of this repository at a time, so a read, change
     * and write of a value is not interleaved with another.
     */
    protected suspend fun <R> transaction(block: suspend () -> R): R =
        writeLock.withLock { withSeekDispatcher { block() } }

    /**
     * The flow [block] builds, built and collected off the main thread, anew for each collector.
     */
    protected fun <R> createFlow(block: suspend () -> Flow<R>): Flow<R> = dispatchedFlow(block)

    /**
     * Removes every key of the cache from the cache and the persister.
     */
    override suspend fun clearCache() {
        transaction {
            cache.getKeys().forEach { key ->
                cache.delete(key)
                persister.delete(key)
            }
        }
    }
}
