/*
 * The sheet shows only when signed in; the label shows when signed in or signed out.
 */
package app.refresh

fun SeekMaxAuthState.isSheetVisible() = this is SeekMaxAuthState.SignedInAuthState

fun SeekMaxAuthState.isLabelState() =
    this is SeekMaxAuthState.SignedOutAuthState || this is SeekMaxAuthState.SignedInAuthState
