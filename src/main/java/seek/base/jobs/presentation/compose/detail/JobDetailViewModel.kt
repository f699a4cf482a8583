package seek.base.jobs.presentation.compose.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.navigation.AuthNavigator
import auth.presentation.AuthNavigation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.domain.model.save.SaveJobScreenDomainModel
import seek.base.jobs.domain.usecase.detail.GetJobDetailUseCase
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.jobs.domain.usecase.save.RefreshSavedJobsUseCase
import seek.base.jobs.domain.usecase.save.SaveJobUseCase
import seek.base.jobs.domain.usecase.save.UnsaveJobUseCase

sealed class JobDetailState {
    data object Loading : JobDetailState()
    data class Error(val errorReason: ErrorReason) : JobDetailState()

    /** [saveError] is the reason the last save or unsave failed, if it did. */
    data class Data(val job: JobCardDomainModel, val saved: Boolean, val saveError: ErrorReason? = null) : JobDetailState()
}

sealed class JobDetailEvent : MviEvent {
    data object Retry : JobDetailEvent()
    data object SaveToggled : JobDetailEvent()
}

/**
 * Loads the job of the route arguments and, signed in, whether it is among the saved jobs;
 * SaveToggled saves or unsaves it (from the job detail origin), or signed out opens the sign-in.
 */
class JobDetailViewModel(
    savedStateHandle: SavedStateHandle,
    private val getJobDetail: GetJobDetailUseCase,
    private val getSavedJobs: GetSavedJobsUseCaseOld,
    private val refreshSavedJobs: RefreshSavedJobsUseCase,
    private val saveJob: SaveJobUseCase,
    private val unsaveJob: UnsaveJobUseCase,
    private val getAuthState: GetAuthState,
    private val authNavigator: AuthNavigator,
) : MviViewModel<JobDetailState, JobDetailEvent, NavigationAction>() {

    private val jobId: Int = JobDetailScreen.route.getArgs(savedStateHandle).jobId

    private val _state = MutableStateFlow<JobDetailState>(JobDetailState.Loading)
    override val state: StateFlow<JobDetailState> = _state

    init {
        load()
    }

    override fun handleEvent(event: JobDetailEvent) {
        when (event) {
            JobDetailEvent.Retry -> load()
            JobDetailEvent.SaveToggled -> (_state.value as? JobDetailState.Data)?.let(::toggleSave)
        }
    }

    private fun load() {
        _state.value = JobDetailState.Loading
        viewModelScope.launch {
            _state.value = try {
                val job = getJobDetail(jobId)
                val saved = isSignedIn() && run {
                    refreshSavedJobs()
                    isSaved()
                }
                JobDetailState.Data(job, saved)
            } catch (e: DomainException) {
                JobDetailState.Error(e.errorReason)
            }
        }
    }

    private fun toggleSave(data: JobDetailState.Data) {
        viewModelScope.launch {
            if (!isSignedIn()) return@launch navigate(AuthNavigation.SignInNavigation(authNavigator))
            _state.value = try {
                if (data.saved) unsaveJob(jobId.toString()) else saveJob(jobId.toString(), SaveJobScreenDomainModel.JobDetails)
                data.copy(saved = isSaved(), saveError = null)
            } catch (e: DomainException) {
                data.copy(saveError = e.errorReason)
            }
        }
    }

    private suspend fun isSignedIn(): Boolean = getAuthState().first() is SignedInState

    private suspend fun isSaved(): Boolean = getSavedJobs().first().any { it.jobId == jobId }
}
