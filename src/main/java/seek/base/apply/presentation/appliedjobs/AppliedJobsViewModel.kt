/*
 * Drives the applied jobs list. Jobs arrive through the use case's stream, and each arrival
 * rebuilds the page with the sort held at that moment. A refresh stores the chosen sort and asks
 * the data source to sort that way, and every application change from the data source reruns the
 * refresh with the current sort. Pressing a job tracks it, marks its notification viewed when it
 * has a status update, and opens its application.
 */
package seek.base.apply.presentation.appliedjobs

import androidx.lifecycle.viewModelScope
import apply.tracking2.AppliedJobsTracker
import appliedjobsmodel.AppliedJobSortOption
import appliedjobsmodel.AppliedJobsAction
import appliedjobsmodel.AppliedJobsNavigation
import appliedjobsmodel.AppliedJobsState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import seek.base.apply.domain.model.appliedjobs.AppliedJobSort
import seek.base.apply.domain.usecase.appliedjobs.GetAppliedJobsUseCase
import seek.base.common.exception.DomainException
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import sorting.SortByState

/**
 * My activity's applied jobs: fetched in the chosen sort (newest application first to begin with)
 * and shown as they change; fetched again when an application changes; a pressed job opens its
 * application. The fetches, the chosen sort and the pressed job are tracked.
 */
class AppliedJobsViewModel(
    private val getAppliedJobs: GetAppliedJobsUseCase,
    private val dataSource: AppliedJobsDataSource,
    private val tracker: AppliedJobsTracker,
) : MviViewModel<AppliedJobsState, AppliedJobsAction, AppliedJobsNavigation>() {

    /**
     * Stays Loading until the first jobs arrive or a refresh fails.
     */
    private val _state = MutableStateFlow<AppliedJobsState>(AppliedJobsState.Loading)
    override val state: StateFlow<AppliedJobsState> = _state

    /**
     * Shared by refresh, the jobs collector and the change listener, so each rebuilt page keeps
     * the latest chosen sort.
     */
    private var sortOption = AppliedJobSort.APPLICATION_DATE.toSortOption()

    init {
        viewModelScope.launch {
            getAppliedJobs().collect { jobs ->
                tracker.onAppliedJobsFetched()
                // Keeps the other fields of a page that is already shown; from Loading or Error a
                // new empty page is built.
                val page = _state.value as? AppliedJobsState.AppliedJobsPageState
                    ?: AppliedJobsState.AppliedJobsPageState(jobs = emptyList(), sortOption = sortOption)
                _state.value = page.copy(jobs = jobs.map { it.toAppliedJobUiModel(null) }, sortOption = sortOption)
            }
        }
        viewModelScope.launch {
            dataSource.observeApplicationChanges().collect { refresh(sortOption) }
        }
        // Asks for the first sorting, by application date.
        refresh(sortOption)
    }

    override fun handleEvent(event: AppliedJobsAction) {
        when (event) {
            AppliedJobsAction.Retry -> refresh(sortOption)
            is AppliedJobsAction.SortSelected -> {
                tracker.onSortOptionSelected(SortByState(event.sort))
                // The choice is tracked first, then stored and applied by refresh.
                refresh(event.sort.toSortOption())
            }
            is AppliedJobsAction.AppliedJobPressed -> {
                val status = event.job.statusUiModel
                tracker.onAppliedJobPressed(event.job.id, status.status.toString(), status.hasActivityStatusUpdate)
                if (status.hasActivityStatusUpdate) {
                    // Marking runs in its own coroutine, so navigation does not wait for it.
                    viewModelScope.launch { dataSource.markNotificationViewed(event.job.id.toInt()) }
                }
                navigate(AppliedJobsNavigation.OpenApplication(event.job.id))
            }
        }
    }

    private fun refresh(option: AppliedJobSortOption) {
        // The sort is stored before the request so the collectors use it, and a page already shown
        // displays it at once; in Loading or Error the sort waits for the next page.
        sortOption = option
        (_state.value as? AppliedJobsState.AppliedJobsPageState)?.let { _state.value = it.copy(sortOption = option) }
        viewModelScope.launch {
            try {
                dataSource.updateSorting(option.sort, option.mode)
            } catch (e: DomainException) {
                // Only a DomainException gives Error; the next jobs emission turns Error back into
                // a page.
                _state.value = AppliedJobsState.Error(e.errorReason)
            }
        }
    }
}
