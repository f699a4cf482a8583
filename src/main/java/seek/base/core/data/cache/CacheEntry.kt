package seek.base.core.data.cache

/**
 * A cached value and when it was stored, in epoch milliseconds.
 */
data class CacheEntry<T>(
    val data: T,
    val timestamp: Long,
)
