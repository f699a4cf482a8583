package seek.base.apply.presentation.appliedjobs

import androidx.lifecycle.viewModelScope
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

/**
 * My activity's applied jobs: fetched in the chosen sort (newest application first to begin with)
 * and shown as they change; fetched again when an application changes; a pressed job opens its
 * application.
 */
class AppliedJobsViewModel(
    private val getAppliedJobs: GetAppliedJobsUseCase,
    private val dataSource: AppliedJobsDataSource,
) : MviViewModel<AppliedJobsState, AppliedJobsAction, AppliedJobsNavigation>() {

    private val _state = MutableStateFlow<AppliedJobsState>(AppliedJobsState.Loading)
    override val state: StateFlow<AppliedJobsState> = _state

    private var sortOption = AppliedJobSort.APPLICATION_DATE.toSortOption()

    init {
        viewModelScope.launch {
            getAppliedJobs().collect { jobs ->
                val page = _state.value as? AppliedJobsState.AppliedJobsPageState
                    ?: AppliedJobsState.AppliedJobsPageState(jobs = emptyList(), sortOption = sortOption)
                _state.value = page.copy(jobs = jobs.map { it.toAppliedJobUiModel(null) }, sortOption = sortOption)
            }
        }
        viewModelScope.launch {
            dataSource.observeApplicationChanges().collect { refresh(sortOption) }
        }
        refresh(sortOption)
    }

    override fun handleEvent(event: AppliedJobsAction) {
        when (event) {
            AppliedJobsAction.Retry -> refresh(sortOption)
            is AppliedJobsAction.SortSelected -> refresh(event.sort.toSortOption())
            is AppliedJobsAction.AppliedJobPressed -> {
                if (event.job.statusUiModel.hasActivityStatusUpdate) {
                    viewModelScope.launch { dataSource.markNotificationViewed(event.job.id.toInt()) }
                }
                navigate(AppliedJobsNavigation.OpenApplication(event.job.id))
            }
        }
    }

    private fun refresh(option: AppliedJobSortOption) {
        sortOption = option
        (_state.value as? AppliedJobsState.AppliedJobsPageState)?.let { _state.value = it.copy(sortOption = option) }
        viewModelScope.launch {
            try {
                dataSource.updateSorting(option.sort, option.mode)
            } catch (e: DomainException) {
                _state.value = AppliedJobsState.Error(e.errorReason)
            }
        }
    }
}
