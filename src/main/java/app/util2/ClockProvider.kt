/*
 * Holds the shared Clock, which uses the interface's default currentTimeMillis.
 */
package app.util2

object ClockProvider {
    val clock: Clock = object : Clock {}
}
