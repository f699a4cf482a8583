/*
 * Keeps a map snapshot in a volatile field that get reads by key, and binds a companion field
 * updater to that field by name.
 */
package app.store

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class AtomicMap<K : Any, V> {

    /**
     * The updater finds this field by the string "current" and needs it volatile and typed Any, so
     * renaming it or changing its modifiers breaks class initialisation.
     */
    @Volatile
    private var current: Any = emptyMap<K, V>()

    @Suppress("UNCHECKED_CAST")
    fun get(key: K): V? {
        val map: Map<K, V> = current as Map<K, V>
        return map[key]
    }

    companion object {
        // Field updater bound to [current]
        private val updater = AtomicReferenceFieldUpdater
            .newUpdater(AtomicMap::class.java, Any::class.java, "current")
    }
}
