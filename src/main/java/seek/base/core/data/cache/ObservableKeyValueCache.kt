/*
 * Declares a string-keyed cache of timestamped entries whose changes can be observed per key, per
 * entry, or across all keys, either as a Flow or as a state stream.
 */
package seek.base.core.data.cache

import kotlinx.coroutines.flow.Flow
import stream.ObservableStream

interface ObservableKeyValueCache<T> {
    fun put(key: String, data: T): Boolean
    fun putWithTimestamp(key: String, data: T, timestamp: Long): Boolean
    fun observe(key: String): Flow<T?>
    fun observeEntry(key: String): Flow<CacheEntry<T>?>
    fun observeAll(): Flow<Pair<String, CacheEntry<T?>>>
    fun observeAllState(): ObservableStream<Pair<String, CacheEntry<T?>>?>
    fun getOrPut(key: String, defaultData: T, minTimestamp: Long = 0L): T
    fun getEntry(key: String): CacheEntry<T?>?
    fun get(key: String): T?
    fun remove(key: String)
    fun delete(key: String): Boolean
    fun clear()
}
