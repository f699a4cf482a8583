/*
 * Holds one selectable visibility option as shown on screen, parcelable so it survives with the
 * page state.
 */
package onboarding.profilevisibility

import kotlinx.parcelize.Parcelize

import seek.base.core.presentation.ui.mvi.component.MviState

@Parcelize
data class ProfileVisibilityOptionUiState(
    val id: String,
    val name: String,
    val description: String,
    val isRecommended: Boolean,
) : MviState
