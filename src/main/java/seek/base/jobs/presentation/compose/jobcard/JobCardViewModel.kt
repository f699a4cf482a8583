/*
 * Holds one job card's state: viewed, saved and a sign-in-for-save flag. Two collectors started at
 * creation keep viewed and saved in step with their use cases. Events open the job, toggle the
 * save or send an impression. A save first checks sign-in; when signed out it sets signInForSave
 * and navigates to sign-in instead. The saved flag only flips after the use case returns. A
 * DomainException leaves the state unchanged, tracks the error and passes a message id to
 * toastMessage.
 */
package seek.base.jobs.presentation.compose.jobcard

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.jobs.ui.JobCardEvent
import app.jobs.ui.JobCardState
import app.jobs.ui.JobDetailDestination
import app.navigation.AuthNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import seek.base.auth.domain.model.SignedInState
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.common.exception.DomainException
import seek.base.common.utils.parseIntOrZero
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.domain.model.save.SaveJobScreenDomainModel
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.jobs.domain.usecase.save.SaveJobUseCase
import seek.base.jobs.domain.usecase.save.UnsaveJobUseCase
import seek.base.jobs.domain.usecase.view.GetJobViewedState
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.R

/**
 * One job card: whether the job was viewed and (signed in) saved; pressing the card opens the job,
 * pressing save saves or unsaves it (signed out, opens the sign-in), and failed saves are shown
 * through [toastMessage].
 */
class JobCardViewModel(
    private val job: JobCardDomainModel,
    private val productType: JobProductType,
    private val trackingContext: TrackingContext,
    private val toastMessage: (Int) -> Unit,
    private val getJobViewedState: GetJobViewedState,
    private val getSavedJobs: GetSavedJobsUseCaseOld,
    private val saveJob: SaveJobUseCase,
    private val unsaveJob: UnsaveJobUseCase,
    private val getAuthState: GetAuthState,
    private val authNavigator: AuthNavigator,
    private val tracker: JobCardTracker,
) : MviViewModel<JobCardState, JobCardEvent, JobDetailDestination>() {

    /**
     * Starts from the default JobCardData; the two collectors in init fill in viewed and saved as
     * their flows emit.
     */
    private val _state = MutableStateFlow(JobCardState.JobCardData())
    override val state: StateFlow<JobCardState> = _state

    init {
        viewModelScope.launch {
            // Follows the viewed flow for as long as the view model lives. Each emission replaces
            // only the viewed field.
            getJobViewedState(job.id.parseIntOrZero()).collect { viewed -> _state.update { it.copy(viewed = viewed) } }
        }
        viewModelScope.launch {
            // Auth is checked once at creation. If the user is signed out then, saved jobs are
            // never collected, and signing in later does not start this collector.
            if (!isSignedIn()) return@launch
            // A saved job matches when its id, as text, equals this card's string id. For example,
            // jobId 123 matches "123" but not "0123".
            getSavedJobs().collect { saved ->
                _state.update { it.copy(saved = saved.any { s -> s.jobId.toString() == job.id }) }
            }
        }
    }

    override fun handleEvent(event: JobCardEvent) {
        when (event) {
            is JobCardEvent.JobCardPressed -> openJob(event.launcher)
            JobCardEvent.SaveButtonPressed -> toggleSave()
            // Reads the state once, so the saved, applied and viewed values sent are whatever the
            // flows had delivered by the time of the impression.
            JobCardEvent.JobCardIABImpression -> _state.value.let {
                tracker.trackViewed(job.id.parseIntOrZero(), job.title, it.saved, it.applied, it.viewed, emptyList(), job.recruiterInfo?.id, null)
            }
        }
    }

    private fun openJob(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>?) {
        tracker.trackTapped(job.jobType)
        // The launcher from the pressed event goes into the destination unchanged, null included.
        navigate(JobDetailDestination.OpenJobDetail(job.id.parseIntOrZero(), trackingContext, productType, launcher))
    }

    private fun toggleSave() {
        viewModelScope.launch {
            if (!isSignedIn()) {
                // Set before navigating to sign-in. Nothing in this class clears it.
                _state.update { it.copy(signInForSave = true) }
                navigate(JobDetailDestination.RequestSignIn(authNavigator))
                return@launch
            }
            // Save versus unsave is decided from the state when the coroutine runs. A second press
            // before the call returns reads the same value and repeats the same action.
            val saved = _state.value.saved
            if (saved) tracker.trackUnsavePressed() else tracker.trackSavePressed()
            try {
                if (saved) unsaveJob(job.id) else saveJob(job.id, SaveJobScreenDomainModel.Recommendations)
                if (saved) tracker.trackUnsaveSucceeded() else tracker.trackSaveSucceeded()
                // Reached only when the use case returns without throwing, so the button never
                // shows a change that failed.
                _state.update { it.copy(saved = !saved) }
            } catch (e: DomainException) {
                // Only DomainException is caught. On it the saved flag stays as it was, and the
                // toast names the action that failed.
                if (saved) tracker.trackUnsaveErrored() else tracker.trackSaveErrored()
                toastMessage(if (saved) R.string.job_card_unsave_failed else R.string.job_card_save_failed)
            }
        }
    }

    /**
     * Takes the first auth value from the flow, suspending until one arrives. Only SignedInState
     * counts as signed in.
     */
    private suspend fun isSignedIn(): Boolean = getAuthState().first() is SignedInState
}
