/*
 * Keeps the saved jobs screen state. At creation it starts collecting the saved jobs flow and also
 * starts a refresh; a Refresh event repeats the refresh. Every job is mapped to a tracked card
 * sharing one tracking context. A refresh shows Loading, asks the use case to refresh, then reads
 * the flow's current value; a DomainException turns into Error. Both the collector and the refresh
 * write the state, so whichever writes last is shown.
 */
package seek.base.jobs.presentation.compose.savedJobs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.presentation.compose.detail.OpenJobDetail
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.jobs.domain.usecase.save.RefreshSavedJobsUseCase

/**
 * The three screen states; the screen shows exactly one at a time.
 */
sealed class SavedJobsState {
    data object Loading : SavedJobsState()
    data class Error(val errorReason: ErrorReason) : SavedJobsState()
    data class Data(val jobs: List<SeekTrackedJobCardDomainModel>) : SavedJobsState()
}

sealed class SavedJobsEvent : MviEvent {
    data object Refresh : SavedJobsEvent()
    data class JobClicked(val job: SeekTrackedJobCardDomainModel) : SavedJobsEvent()
}

/**
 * Fetches the saved jobs when created and on Refresh, and shows the list as it changes (a save or
 * unsave elsewhere updates it); a tapped job opens its job detail screen.
 */
class SavedJobsViewModel(
    private val getSavedJobs: GetSavedJobsUseCaseOld,
    private val refreshSavedJobs: RefreshSavedJobsUseCase,
) : MviViewModel<SavedJobsState, SavedJobsEvent, NavigationAction>() {

    /**
     * Loading until the collector or the first refresh writes a result.
     */
    private val _state = MutableStateFlow<SavedJobsState>(SavedJobsState.Loading)
    override val state: StateFlow<SavedJobsState> = _state

    /**
     * One context shared by every card built here, and passed to the detail screen when a job is
     * tapped.
     */
    private val trackingContext = TrackingContext()

    init {
        viewModelScope.launch {
            // Every emission replaces the state with Data, including over an Error or Loading set
            // by a refresh.
            getSavedJobs().collect { jobs -> _state.value = SavedJobsState.Data(jobs.map { toTrackedJobCard(it, trackingContext) }) }
        }
        refresh()
    }

    override fun handleEvent(event: SavedJobsEvent) {
        when (event) {
            // Refresh can be sent while a refresh is still running. Each result simply overwrites
            // the state.
            SavedJobsEvent.Refresh -> refresh()
            is SavedJobsEvent.JobClicked -> navigate(OpenJobDetail(event.job.jobCardDomainModel.id.toInt(), event.job.trackingContext))
        }
    }

    private fun refresh() {
        // Set before launching, so Loading shows at once, even over data the collector has already
        // shown.
        _state.value = SavedJobsState.Loading
        viewModelScope.launch {
            try {
                refreshSavedJobs()
                // Reads the flow's current list right after the refresh finishes, rather than
                // waiting for the collector to emit.
                _state.value = SavedJobsState.Data(getSavedJobs().first().map { toTrackedJobCard(it, trackingContext) })
            } catch (e: DomainException) {
                // Only DomainException becomes Error; the screen stays there until Refresh or a
                // new emission from the flow.
                _state.value = SavedJobsState.Error(e.errorReason)
            }
        }
    }
}
