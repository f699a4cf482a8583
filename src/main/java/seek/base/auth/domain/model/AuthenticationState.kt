package seek.base.auth.domain.model

/**
 * Whether a user is signed in, as [seek.base.auth.domain.usecases.GetAuthState] reports it.
 */
sealed interface AuthenticationState

data object SignedInState : AuthenticationState

data object SignedOutState : AuthenticationState
