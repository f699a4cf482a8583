package session

/**
 * What is known of the current user: the id the app tracks them by and, once signed in, their
 * account details.
 */
data class UserState(
    val userId: String? = null,
    val id: String? = null,
    val name: String? = null,
    val email: String? = null,
    val extraInfo: Map<String, Any> = emptyMap(),
)
