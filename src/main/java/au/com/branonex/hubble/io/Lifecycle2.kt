/*
 * Contract for components that callers start and stop explicitly.
 */
package au.com.branonex.hubble.io

interface Lifecycle2 {
    fun start()
    fun stop()
}
