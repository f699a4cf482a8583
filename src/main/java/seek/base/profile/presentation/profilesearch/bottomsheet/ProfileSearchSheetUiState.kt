/*
 * Parcelable UI state for the sheet, holding only its open flag.
 */
package seek.base.profile.presentation.profilesearch.bottomsheet

import kotlinx.parcelize.Parcelize
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
data class ProfileSearchSheetUiState(
    val isSheetOpen: Boolean
) : MviComponent2
