/*
 * Three parcelable authentication states (in progress, signed out, signed in), each a singleton
 * object carrying no data.
 */
package auth.presentation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviState

sealed class AuthState : MviState {
    @Parcelize
    data object InProgress : AuthState(), Parcelable
    @Parcelize
    data object SignedOut : AuthState(), Parcelable
    @Parcelize
    data object SignedIn : AuthState(), Parcelable
}
