package seek.base.apply.presentation.apply.screen.jobdetails

import androidx.lifecycle.viewModelScope
import jobdetail.action.JobDetailAction
import jobdetail.action.JobDetailAction2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import seek.base.common.exception.DomainException
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.domain.usecase.detail.GetJobDetailUseCase

/**
 * Loads the job [jobId] for the apply screen's job details tab: null while it loads, then its
 * details or the error (through [JobDetailsMapper]). The ad is shown to read only, so its actions
 * lead nowhere from here.
 */
class JobDetailsComponentViewModel(
    private val jobId: String,
    private val getJobDetail: GetJobDetailUseCase,
    private val jobDetailsMapper: JobDetailsMapper = JobDetailsMapper.create(),
) : MviViewModel<JobDetailAction2?, JobDetailAction, NavigationAction>() {

    private val _state = MutableStateFlow<JobDetailAction2?>(null)
    override val state: StateFlow<JobDetailAction2?> = _state

    init {
        viewModelScope.launch {
            _state.value = try {
                jobDetailsMapper.toSuccessState(getJobDetail(jobId.toInt()))
            } catch (e: DomainException) {
                jobDetailsMapper.toErrorState(e)
            }
        }
    }

    override fun handleEvent(event: JobDetailAction) = Unit
}
