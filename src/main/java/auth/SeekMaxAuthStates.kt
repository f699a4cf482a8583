package auth

import app.refresh.SeekMaxAuthState

/** True when the user is signed in to the learning area. */
val SeekMaxAuthState.isAuthenticated: Boolean
    get() = this is SeekMaxAuthState.SignedInAuthState

/** True when the user is signed in to the learning area. */
val SeekMaxAuthState.isLoggedIn: Boolean
    get() = this is SeekMaxAuthState.SignedInAuthState

/** True once the user is known to be signed out. */
val SeekMaxAuthState.isLoggedOut: Boolean
    get() = this is SeekMaxAuthState.SignedOutAuthState

/** True once the auth state is known (signed in or out). */
fun SeekMaxAuthState.isResolved(): Boolean = this !is SeekMaxAuthState.LoadingAuthState
