/*
 * Parses a string as java.net.URL and returns null when it is malformed.
 */
package app.util

import java.net.MalformedURLException
import java.net.URL

fun String.toUrlOrNull() =
    try {
        URL(this)
    } catch (err: MalformedURLException) {
        null
    }
