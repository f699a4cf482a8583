/*
 * Declares one no-argument hook that each implementer runs to do its setup.
 */
package app.startup

interface Initializer {
    fun initialize()
}
