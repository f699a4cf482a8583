/*
 * Holds the work type editor's state. Loading refreshes the profile, ticks the options the
 * candidate already has and records whether they had none. Toggle flips one option, and Save sends
 * the ticked ids and then closes. The page tracker, built from the route args, is told about the
 * impression after each successful load and about each save press, both times with the same isNew
 * flag.
 */
package seek.base.profile.presentation.nextrole.worktype

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.exceptions.launchWithErrorHandling
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.domain.model.nextrole.NextRoleUpdate
import seek.base.profile.domain.usecase.GetProfileUseCase
import seek.base.profile.domain.usecase.RefreshProfile
import seek.base.profile.domain.usecase.nextrole.UpdateNextRole
import seek.base.profile.presentation.nextrole.availability.CloseAvailability

/**
 * The work type options with the candidate's ones ticked; Save sends the ticked ones and closes
 * the screen, a failed save keeps it with its error.
 */
class WorkTypeViewModel(
    savedStateHandle: SavedStateHandle,
    private val getProfile: GetProfileUseCase,
    private val refreshProfile: RefreshProfile,
    private val updateNextRole: UpdateNextRole,
    trackerFactory: (WorkTypeRouteArgs) -> WorkTypePageTracker,
) : MviViewModel<WorkTypeUiState, WorkTypeEvent, Any>() {

    private val tracker = trackerFactory(CategoryScreenTracker.route.getArgs(savedStateHandle))
    /**
     * Null until a load succeeds; true when the candidate had no work types, false otherwise.
     */
    private var isNew: Boolean? = null

    override val state = MutableStateFlow(WorkTypeUiState())

    init {
        load()
    }

    private fun load() {
        // Resets to the default state first, which shows loading, so a Retry after an error swaps
        // the error screen for the spinner.
        state.value = WorkTypeUiState()
        launchWithErrorHandling(
            block = {
                refreshProfile()
                val profile = getProfile().first()
                val chosen = profile.workTypes.map { it.id }.toSet()
                isNew = chosen.isEmpty()
                state.value = WorkTypeUiState(
                    options = profile.workTypeOptions.map { WorkTypeItem(it.id, it.description, it.id in chosen) },
                    isLoading = false,
                )
                tracker.trackImpression(isNew)
            },
            onError = { state.value = WorkTypeUiState(isLoading = false, loadError = it.errorReason) },
        )
    }

    override fun handleEvent(event: WorkTypeEvent) {
        when (event) {
            is WorkTypeEvent.Toggle -> state.value = state.value.copy(
                options = state.value.options.map { if (it.id == event.id) it.copy(isSelected = !it.isSelected) else it },
                saveError = null,
            )
            WorkTypeEvent.Save -> save()
            WorkTypeEvent.Retry -> load()
            WorkTypeEvent.Close -> navigate(CloseAvailability)
        }
    }

    private fun save() {
        val current = state.value
        // Save is ignored while loading or already saving, so repeated taps send one update.
        if (current.isSaving || current.isLoading) return
        state.value = current.copy(isSaving = true, saveError = null)
        // Tracking runs in its own launch, so the save below does not wait on it.
        launchSafely { tracker.trackSavePressed(isNew) }
        launchWithErrorHandling(
            block = {
                updateNextRole(NextRoleUpdate.WorkTypes(current.options.filter { it.isSelected }.map { it.id }))
                navigate(CloseAvailability)
            },
            onError = { state.value = state.value.copy(isSaving = false, saveError = it.errorReason) },
        )
    }
}
