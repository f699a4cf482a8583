/*
 * Restricts an observable key-value cache to the key set given at construction. Each overridden
 * read or write checks the key first and throws IllegalArgumentException before touching the
 * parent when it is missing. Checked calls then pass to the parent unchanged. The default empty
 * set rejects every overridden call.
 */
package seek.base.core.data.cache

import seek.base.common.time.TimeProvider

class KeySetCacheImpl<T>(
    private val timeProvider: TimeProvider = TimeProvider(),
    private val keys: Set<String> = emptySet(),
    timeoutMillis: Long = 0L
) : ObservableKeyValueCacheImpl<T>(timeProvider, timeoutMillis), KeySetCache<T> {

    override fun put(key: String, data: T): Boolean {
        require(isManaged(key)) { "Key $key is not managed by this cache" }
        // Calls the parent's putWithTimestamp directly, so the key is checked only once, stamped
        // with the provider's current time.
        return super.putWithTimestamp(key, data, timeProvider.now().millis)
    }

    override fun delete(key: String): Boolean {
        require(isManaged(key)) { "Key $key is not managed by this cache" }
        return super.delete(key)
    }

    override fun putWithTimestamp(key: String, data: T, timestamp: Long): Boolean {
        require(isManaged(key)) { "Key $key is not managed by this cache" }
        return super.putWithTimestamp(key, data, timestamp)
    }

    override fun getOrPut(key: String, defaultData: T, minTimestamp: Long): T {
        require(isManaged(key)) { "Key $key is not managed by this cache" }
        return super.getOrPut(key, defaultData, minTimestamp)
    }

    override fun getEntry(key: String): CacheEntry<T?>? {
        require(isManaged(key)) { "Key $key is not managed by this cache" }
        return super.getEntry(key)
    }

    override fun getEntryOrPut(
        key: String,
        defaultData: T,
        minTimestamp: Long
    ): CacheEntry<T> {
        require(isManaged(key)) { "Key $key is not managed by this cache" }
        return super.getEntryOrPut(key, defaultData, minTimestamp)
    }

    override fun get(key: String): T? {
        require(isManaged(key)) { "Key $key is not managed by this cache" }
        return super.get(key)
    }

    override fun getKeys(): Set<String> = keys

    /**
     * For example, with keys {"a"}, put("b", x) throws and nothing is stored.
     */
    fun isManaged(key: String): Boolean = key in getKeys()
}
