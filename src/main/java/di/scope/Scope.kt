/*
 * Sealed scope that gets or creates a value for each key.
 */
package di.scope

sealed class Scope {
    abstract fun getOrCreate(key: Any, sync: Boolean, creator: () -> Reference<Any>): Any
}
