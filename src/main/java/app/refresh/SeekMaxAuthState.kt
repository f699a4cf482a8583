package app.refresh

/**
 * Where the user stands with the learning area: not known yet, signed out, or signed in.
 */
sealed class SeekMaxAuthState {

    data object LoadingAuthState : SeekMaxAuthState()

    data object SignedOutAuthState : SeekMaxAuthState()

    data object SignedInAuthState : SeekMaxAuthState()
}
