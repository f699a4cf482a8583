/*
 * A strong cache that keeps nothing itself: reads miss, removal, trim and clear do nothing, and
 * the size is zero, while each write is passed to the weak cache.
 */
package memory.cache

import coil3.Image

internal class WriteOnlyMemoryCache(
    private val weakCache: WeakMemoryCache,
) : MemoryCacheStore {

    override fun get(key: MemoryCache.Key): MemoryCache.Value? = null

    override fun remove(key: MemoryCache.Key): Boolean = false

    override fun set(key: MemoryCache.Key, image: Image, extras: Map<String, Any>, size: Long) {
        weakCache.set(key, image, extras, size)
    }

    override fun trimToSize(size: Long) = Unit

    override fun clear() = Unit

    override fun getSize() = 0L
}
