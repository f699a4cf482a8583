/*
 * Keeps timestamped values in a bounded in-memory LRU map; write or delete failures are logged as
 * non-fatal and returned as false.
 */
package seek.base.core.data.cache

import android.util.LruCache
import seek.base.common.time.TimeProvider
import seek.base.common.utils.ErrorLogger

class InMemoryKeyValueCache<T>(
    private val timeProvider: TimeProvider,
    maxSize: Int
) : KeyValueCache<T> {
    /**
     * LruCache's default sizeOf counts each entry as 1, so maxSize is an entry count.
     */
    private var cache = LruCache<String, CacheEntry<T>>(maxSize)

    override fun put(key: String, data: T): Boolean {
        return try {
            cache.put(key, CacheEntry(data = data, timestamp = timeProvider.now().millis))
            true
        } catch (exception: Throwable) {
            ErrorLogger.logNonFatal(exception)
            false
        }
    }

    override fun delete(key: String): Boolean {
        return try {
            cache.remove(key)
            true
        } catch (exception: Throwable) {
            ErrorLogger.logNonFatal(exception)
            false
        }
    }

    /**
     * Stored at 1000: minTimestamp 1000 returns it, 1001 returns null.
     */
    override fun get(key: String, minTimestamp: Long): T? {
        return cache.get(key)
            ?.takeIf { it.timestamp >= minTimestamp }
            ?.data
    }
}
