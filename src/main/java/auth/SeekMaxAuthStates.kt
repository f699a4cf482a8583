package auth

import app.refresh.SeekMaxAuthState

/** True when the user is signed in to SEEK Max. */
val SeekMaxAuthState.isAuthenticated: Boolean
    get() = this is SeekMaxAuthState.SignedInAuthState
