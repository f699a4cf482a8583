package au.com.branonex.hubble.io

import D5.s

/**
 * Always returns an empty list, so iterating it does nothing.
 */
object EmptyEventSource {
    fun getEvents(): List<s> {
        return listOf()
    }
}
