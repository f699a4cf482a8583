/*
 * Supplies current wall-clock time as epoch milliseconds in a Double.
 */
package app.util2

interface Clock {
    fun now(): Double = System.currentTimeMillis().toDouble()
}
