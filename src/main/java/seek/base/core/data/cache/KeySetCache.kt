/*
 * Extends the observable key-value cache with a way to list its keys.
 */
package seek.base.core.data.cache

interface KeySetCache<T> : ObservableKeyValueCache<T> {
    fun getKeys(): Set<String>
}
