package auth

import app.refresh.SeekMaxAuthState

/** True when the user is signed in to the learning area. */
val SeekMaxAuthState.isAuthenticated: Boolean
    get() = this is SeekMaxAuthState.SignedInAuthState
