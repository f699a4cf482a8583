/*
 * Holds a current value and a function that produces a next one.
 */
package di.scope

data class Reference<out T : Any>(val current: T, val next: () -> T)
