/*
 * Converts between Android Uri and java.net.URL through their string forms. Building a URL throws
 * MalformedURLException for an unknown protocol.
 */
package app.uri

import android.net.Uri
import java.net.URL

fun Uri.toUrl() = URL(toString())

fun URL.toUri(): Uri = Uri.parse(toString())
