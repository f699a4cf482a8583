/*
 * Declares a cache for one non-null value; it has no members.
 */
package seek.base.core.data.cache

interface ValueCache<T : Any>
