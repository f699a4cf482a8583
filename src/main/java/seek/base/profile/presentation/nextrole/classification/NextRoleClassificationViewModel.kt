/*
 * Starts from the preferred classification in the route args, then refreshes the profile and
 * replaces the state with its options. The profile's own preference wins over the args when
 * present. Picking a sub-classification marks it, sets loading and saves. Success closes the
 * screen, while failure restores the state from before the pick and adds the error. Expansion
 * toggles and error dismissal change only local state.
 */
package seek.base.profile.presentation.nextrole.classification

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import profile.classification.toClassificationItem
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.nextrole.NextRoleUpdate
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.domain.usecase.nextrole.UpdateNextRole

/**
 * The classifications, each expandable to its sub-classifications, with the candidate's preferred
 * one expanded; picking a sub-classification saves it and closes the screen, a failed save shows
 * its error until dismissed.
 */
class NextRoleClassificationViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfile: GetProfileUseCase,
    private val refreshProfile: RefreshProfile,
    private val updateNextRole: UpdateNextRole,
) : MviViewModel<NextRoleClassificationUiState, ClassificationAction, NextRoleClassificationEffect>() {

    /**
     * Read once; they hold the preference written by the activity's createBundle.
     */
    private val routeArgs = NextRoleClassificationScreen.getRoute().getArgs(savedStateHandle)

    /**
     * The first state carries only the preference from the args; the classifications arrive with
     * the load below.
     */
    override val state = MutableStateFlow(NextRoleClassificationUiState.fromPreferred(routeArgs.toPreferredClassification()))

    init {
        // A failed load keeps the current state and adds the error, so the args' preference stays.
        launchWithErrorHandling(
            block = {
                refreshProfile()
                val profile = getProfile().first()
                val preferred = profile.preferredClassification ?: routeArgs.toPreferredClassification()
                state.value = NextRoleClassificationUiState.fromPreferred(preferred).copy(
                    classifications = profile.preferredClassificationOptions.map { it.toClassificationItem(preferred) },
                    loading = false,
                )
            },
            onError = { state.value = state.value.copy(loading = false, error = it.errorReason) },
        )
    }

    override fun handleEvent(event: ClassificationAction) {
        when (event) {
            is ClassificationAction.PickClassification -> save(event)
            is ClassificationAction.ToggleItemExpandedState -> state.value = state.value.copy(
                classifications = state.value.classifications.map {
                    // Only the tapped classification flips, and the others keep their expansion,
                    // so several can be open at once.
                    if (it.id == event.classificationId) it.copy(isExpanded = !it.isExpanded) else it
                },
            )
            ClassificationAction.DismissErrorDialog -> state.value = state.value.copy(error = null)
            ClassificationAction.CloseScreen -> navigate(NextRoleClassificationEffect.CloseScreen)
            // ScreenShown changes nothing here.
            NextRoleClassificationEvent.ScreenShown -> Unit
        }
    }

    private fun save(event: ClassificationAction.PickClassification) {
        // Kept so a failure brings back the previous preference, classifications and expansion
        // along with the error.
        val before = state.value
        // The pick shows as preferred straight away, and any earlier error is cleared.
        state.value = before.copy(preferred = event.preferred, loading = true, error = null)
        launchWithErrorHandling(
            block = {
                updateNextRole(NextRoleUpdate.PreferredClassification(event.preferred.id, event.preferred.subClassification.id))
                navigate(NextRoleClassificationEffect.CloseScreen)
            },
            onError = { state.value = before.copy(loading = false, error = it.errorReason) },
        )
    }
}
