/*
 * Holds the availability screen's state: a page of options with an optional submission error, a
 * loading state, or a failed load.
 */
package seek.base.profile.presentation.nextrole.availability

import kotlinx.parcelize.Parcelize
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviComponent2

sealed class NextRoleAvailabilityState : MviComponent2 {

    @Parcelize
    data class Page(
        val options: List<NextRoleOption>,
        val submissionError: ErrorReason? = null
    ) : NextRoleAvailabilityState()

    @Parcelize
    data class Loading(val options: List<NextRoleOption> = emptyList()) : NextRoleAvailabilityState()

    @Parcelize
    data class Error(val errorReason: ErrorReason) : NextRoleAvailabilityState()
}
