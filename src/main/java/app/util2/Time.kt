/*
 * Reads the current time through ClockProvider's shared clock, in milliseconds.
 */
package app.util2

object Time {
    fun now(): Double {
        return ClockProvider.clock.now()
    }
}
