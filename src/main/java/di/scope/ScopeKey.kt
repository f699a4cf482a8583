/*
 * Pairs a scope id with an argument to form an equality-comparable key.
 */
package di.scope

internal data class ScopeKey<A>(val scopeId: Any, val arg: A)
