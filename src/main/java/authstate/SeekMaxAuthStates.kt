package authstate

import app.refresh.SeekMaxAuthState

/** True once the auth state is known (signed in or out). */
fun SeekMaxAuthState.isLoaded(): Boolean = this !is SeekMaxAuthState.LoadingAuthState

fun SeekMaxAuthState.isLoggedIn(): Boolean = this is SeekMaxAuthState.SignedInAuthState

/** True once the auth state is known (signed in or out). */
val SeekMaxAuthState.isAuthenticated: Boolean
    get() = isLoaded()

/** True when the user is signed in to the learning area (and so has a learning profile). */
val SeekMaxAuthState.isSeekMax: Boolean
    get() = isLoggedIn()

/** True once the auth state is known (signed in or out). */
fun SeekMaxAuthState.isResolved(): Boolean = isLoaded()

/** True when the user is signed in to the learning area. */
fun SeekMaxAuthState.isLoggedInUser(): Boolean = isLoggedIn()

/** True once the auth state is known to be signed out. */
fun SeekMaxAuthState.isLoggedOut(): Boolean = this is SeekMaxAuthState.SignedOutAuthState
