package authstate

import app.refresh.SeekMaxAuthState

/** True once the auth state is known (signed in or out). */
fun SeekMaxAuthState.isLoaded(): Boolean = this !is SeekMaxAuthState.LoadingAuthState

fun SeekMaxAuthState.isLoggedIn(): Boolean = this is SeekMaxAuthState.SignedInAuthState
