/*
 * Sealed set of session actions a handler must match: initialize, send text, or clear the session.
 */
package aichat

sealed interface SessionIntent {
    data class Initialize(val skipSuggestions: Boolean? = null) : SessionIntent
    data class Send(
        val text: String,
        val retryMessageId: String?
    ) : SessionIntent

    data object ClearSession : SessionIntent
}
