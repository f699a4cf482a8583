/*
 * Holds the education list screen state as a parcelable snapshot: confirmed and unconfirmed items
 * kept separately, a header flag and an optional dialog.
 */
package app.education.ui

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class EducationListState : MviComponent2 {

    @Parcelize
    data class Data(
        val confirmedEducations: List<EducationItemUiState.Confirmed>,
        val unconfirmedEducations: List<EducationItemUiState.Unconfirmed>,
        val showHeader: Boolean,
        val actionOverlayUiState: EducationDialog? = null
    ) : EducationListState()
}
