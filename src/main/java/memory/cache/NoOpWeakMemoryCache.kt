/*
 * A weak cache that stores nothing: every lookup misses, removal reports false, and writes and
 * clear are ignored.
 */
package memory.cache

import coil3.Image

internal class NoOpWeakMemoryCache : WeakMemoryCache {
    override fun get(key: MemoryCache.Key): MemoryCache.Value? = null
    override fun remove(key: MemoryCache.Key): Boolean = false
    override fun set(key: MemoryCache.Key, image: Image, extras: Map<String, Any>, size: Long) = Unit
    override fun clear() = Unit
}
