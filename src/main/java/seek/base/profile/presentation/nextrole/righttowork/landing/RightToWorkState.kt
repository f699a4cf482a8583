package seek.base.profile.presentation.nextrole.righttowork.landing

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.extension.StringOrRes
import seek.base.profile.domain.model.RightToWork

/**
 * The right-to-work screen: loading the profile, its failure, or the rights being edited (one per
 * country) with a save in progress, a failed save's reason, or a message about a country that
 * could not be added.
 */
sealed interface RightToWorkState {
    data object Loading : RightToWorkState

    data class Error(val reason: ErrorReason) : RightToWorkState

    data class Data(
        val rightsToWork: List<RightToWork>,
        val hasUnsavedChanges: Boolean,
        val isSaving: Boolean = false,
        val saveError: ErrorReason? = null,
        val countryMessage: StringOrRes? = null,
    ) : RightToWorkState
}
