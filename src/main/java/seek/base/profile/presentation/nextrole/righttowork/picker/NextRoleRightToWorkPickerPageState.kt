/*
 * Screen state for the picker holds the options shown, the id of the selected option (null when
 * none is chosen) and the save-flow flags required by SaveScreenState. Because the class is
 * Parcelize'd, every property must be a type Parcelize can write.
 */
package seek.base.profile.presentation.nextrole.righttowork.picker

import kotlinx.parcelize.Parcelize
import seek.base.profile.domain.model.RightToWorkOption
import seek.base.profileshared.presentation.components.save.SaveScreenState
import seek.base.profileshared.presentation.components.save.SaveState
import seek.base.core.presentation.ui.mvi.component.MviComponent2

@Parcelize
data class NextRoleRightToWorkPickerPageState(
    val rightToWorkOptionList: List<RightToWorkOption>,
    val selectedRightToWorkOptionId: String?,
    override val hasUnsavedChanges: Boolean,
    override val saveState: SaveState?,
) : SaveScreenState, MviComponent2 {

    /**
     * This returns a copy in which only the save state and the unsaved-changes flag are replaced,
     * while the option list and the selection carry over unchanged.
     */
    override fun clone(saveState: SaveState?, hasUnsavedChanges: Boolean): SaveScreenState {
        // Naming every property selects the generated data class copy instead of this overload.
        return copy(
            rightToWorkOptionList = rightToWorkOptionList,
            selectedRightToWorkOptionId = selectedRightToWorkOptionId,
            saveState = saveState,
            hasUnsavedChanges = hasUnsavedChanges,
        )
    }
}
