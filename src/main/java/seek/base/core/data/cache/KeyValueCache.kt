/*
 * Declares a string-keyed cache whose reads can reject entries older than a minimum timestamp.
 */
package seek.base.core.data.cache

interface KeyValueCache<T> {
    fun put(key: String, data: T): Boolean
    fun delete(key: String): Boolean
    fun get(key: String, minTimestamp: Long = 0L): T?
}
