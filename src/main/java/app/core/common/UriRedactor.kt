/*
 * Produces a URI string fit for logging that hides transition_token values, matched
 * case-insensitively, and keeps the other query parameters.
 */
package app.core.common

import android.net.Uri

/**
 * Returns the URI as a string with any transition_token query value replaced by REDACTED.
 */
fun Uri?.redactTransitionToken(): String {
    // A null receiver yields the literal text null rather than throwing.
    val uri = this ?: return "null"
    val hasTransitionToken = uri.queryParameterNames.any {
        it.equals("transition_token", ignoreCase = true)
    }
    // A URI without the token is returned unchanged, which skips the rebuild.
    if (!hasTransitionToken) return uri.toString()

    val redacted = uri.buildUpon().clearQuery().also { builder ->
        uri.queryParameterNames.forEach { name ->
            val value = uri.getQueryParameter(name) ?: return@forEach
            val shouldRedact = name.equals("transition_token", ignoreCase = true)
            builder.appendQueryParameter(name, if (shouldRedact) "REDACTED" else value)
        }
    }.build()
    return redacted.toString()
}
