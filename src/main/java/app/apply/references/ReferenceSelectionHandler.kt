/*
 * Routes reference-screen events. A selection press is tracked and then saved as an in-progress
 * reference check. A list press goes straight to the caller's navigation callback. Both paths run
 * inside the suspending handleEvent, so callers must invoke it from a coroutine.
 */
package app.apply.references

import seek.base.apply.domain.model.profile.ApplyReferenceCheck
import seek.base.apply.domain.usecase.profile.UpdateProfileReferenceChecks
import seek.base.apply.presentation.apply.screen.references.tracking.ApplyReferencesSelectionPressed
import seek.base.common.utils.TrackingTool

class ReferenceSelectionHandler(
    private val updateProfileReferenceChecks: UpdateProfileReferenceChecks,
    private val trackingTool: TrackingTool
) {

    suspend fun handleEvent(event: ReferenceEvent, callback: ReferenceNavigationCallback) {
        when (event) {
            is ReferenceEvent.ReferenceSelectionPressed -> updateReferenceCheck(event.referenceCheckUiState)
            is ReferenceEvent.NavigateToReferenceListPressed -> callback.navigateToReferenceList(event.referenceId)
        }
    }

    private suspend fun updateReferenceCheck(referenceCheckUiState: ApplyReferenceState) {
        // A Reference item means include. A DoNotIncludeReference saves the same check id with
        // isIncluded false.
        val isIncluded = referenceCheckUiState is ApplyReferenceState.Reference
        trackingTool.track(ApplyReferencesSelectionPressed(isIncluded))
        updateProfileReferenceChecks.invoke(
            ApplyReferenceCheck.InProgress(
                referenceCheckId = referenceCheckUiState.id,
                isIncluded = isIncluded
            )
        )
    }
}
