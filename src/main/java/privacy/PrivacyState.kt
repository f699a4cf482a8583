/*
 * Three mutually exclusive MVI states: loading, loaded disclaimers, or failure with its
 * ErrorReason, each Parcelable so it can go into a Bundle.
 */
package privacy

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviState

sealed class PrivacyState : MviState {

    @Parcelize
    data object Loading : PrivacyState(), Parcelable

    @Parcelize
    data class Data(
        val privacyDisclaimers: List<PrivacyDisclaimer>
    ) : PrivacyState(), Parcelable

    @Parcelize
    data class Error(val errorReason: ErrorReason) : PrivacyState(), Parcelable
}
