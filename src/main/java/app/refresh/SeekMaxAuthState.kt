package app.refresh

/**
 * Where the user stands with the learning area: not known yet, signed out, or signed in.
 */
sealed class SeekMaxAuthState {

    data object LoadingAuthState : SeekMaxAuthState()

    data object SignedOutAuthState : SeekMaxAuthState()

    /**
     * Signed in as the account [profileId] names (its id token's subject).
     */
    data class SignedInAuthState(private val profileId: String) : SeekMaxAuthState() {
        fun profileId(): String = profileId
    }
}
