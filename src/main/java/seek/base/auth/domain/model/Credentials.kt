package seek.base.auth.domain.model

/**
 * The signed-in user's stored sign-in: its ID token and the given name the token carries.
 */
data class Credentials(
    val idToken: String?,
    val givenName: String?,
)
