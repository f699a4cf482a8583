/*
 * Parcelable UI state for the profile visibility page. It holds the visibility status, the
 * selectable options and the approachability value, together with the save status required by the
 * save-screen contract. The nullable approachable value is kept apart from the flag that says
 * whether its control is shown.
 */
package seek.base.profile.presentation.profilevisibility.profilevisibilitypublic

import kotlinx.parcelize.Parcelize
import onboarding.profilevisibility.ProfileVisibilityOptionUiState
import app.profile.visibility.ProfileVisibilityStatusesUiState
import seek.base.profileshared.presentation.components.save.SaveScreenState
import seek.base.profileshared.presentation.components.save.SaveState
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
data class ProfileVisibilityPageUiState(
    val profileVisibilityStatus: ProfileVisibilityStatusesUiState?,
    val profileVisibilityOptions: List<ProfileVisibilityOptionUiState>,
    val isApproachable: Boolean?,
    val isApproachableVisible: Boolean,
    override val hasUnsavedChanges: Boolean,
    override val saveState: SaveState?,
) : SaveScreenState, MviComponent2 {
    /**
     * Returns a copy in which only the save state and the unsaved-changes flag change; the other
     * fields are passed their current values, which copy would keep anyway.
     */
    override fun clone(
        saveState: SaveState?,
        hasUnsavedChanges: Boolean,
    ): ProfileVisibilityPageUiState =
        copy(
            profileVisibilityStatus = profileVisibilityStatus,
            profileVisibilityOptions = profileVisibilityOptions,
            isApproachable = isApproachable,
            isApproachableVisible = isApproachableVisible,
            hasUnsavedChanges = hasUnsavedChanges,
            saveState = saveState
        )
}
