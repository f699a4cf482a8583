/*
 * Holds the verifications screen state: loading, an error with its reason, or a page with the
 * selected tab and both verification lists. Every case is annotated with Parcelize, so it can be
 * written to and read back from a Parcel.
 */
package app.verifications.state

import available.AvailableUiState
import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviState
import seek.base.profile.presentation.verifications.views.VerificationsTab
import yours.YourVerifications

sealed class VerificationsState : MviState {
    @Parcelize
    data object Loading : VerificationsState()

    @Parcelize
    data class Page(
        val selectedTab: VerificationsTab,
        val yourVerifications: YourVerifications,
        val availableVerifications: AvailableUiState,
    ) : VerificationsState()

    @Parcelize
    data class Error(
        val errorReason: ErrorReason,
    ) : VerificationsState()
}
