package seek.base.core.data.cache

/**
 * The keyed cache that repositories are given: a [KeySetCache] holding values of type T under the
 * keys it manages.
 */
typealias Cache<T> = KeySetCache<T>

/**
 * Name under which the configuration module registers its keyed caches; the same type as [Cache].
 */
typealias KeyedCache<T> = KeySetCache<T>

/**
 * An in-memory [Cache] limited to the given keys.
 */
typealias MemoryCache<T> = KeySetCacheImpl<T>
