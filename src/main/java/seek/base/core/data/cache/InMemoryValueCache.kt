/*
 * Sets up a one-entry LRU map under a fixed key for a single timestamped value.
 */
package seek.base.core.data.cache

import android.util.LruCache
import seek.base.common.time.TimeProvider

class InMemoryValueCache<T : Any>(
    private val timeProvider: TimeProvider
) : ValueCache<T> {
    private val cacheKey = "value"
    private var cache = LruCache<String, CacheEntry<T>>(1)
}
