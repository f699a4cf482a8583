package seek.base.core.data.cache

/**
 * Keeps cached values across app starts, one value per key.
 */
interface CachePersister<T> {
    /**
     * The stored value, or null when none is stored or it cannot be read back.
     */
    fun read(key: String): T?
    fun write(key: String, value: T)
    fun delete(key: String)
}

/**
 * Persists one object per key as JSON.
 */
typealias ObjectCachePersister<T> = JsonSharedPrefsCachePersister<T>

/**
 * Persists one list per key as JSON.
 */
typealias ListCachePersister<K> = ListSharedPrefsCachePersister<K>
