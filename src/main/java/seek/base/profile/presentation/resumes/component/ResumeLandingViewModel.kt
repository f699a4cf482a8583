/*
 * Drives the resume landing component, seeding its state from the component args and mapping each
 * event to tracking, a state change or navigation. Uploads are checked against a fixed resume
 * limit before navigating. updateComponentArgs replaces componentArgs, which the tracking and
 * navigation calls read afterwards, while dialog changes go through updateState as copies of the
 * current Data.
 */
package seek.base.profile.presentation.resumes.component

import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.profile.presentation.resumes.tracking.ResumesTracker
import seek.base.profileshared.presentation.tracking.ProfileTrackingSectionSubsection

internal class ResumeLandingViewModel(
    private val resumesTracker: ResumesTracker,
    private var componentArgs: ResumeLandingComponentArgs,
) : MviViewModel<ResumeLandingState, ResumeLandingEvent, ResumeLandingEffect>() {
    override val state = MutableStateFlow<ResumeLandingState>(
        ResumeLandingState.Data(
            resumes = componentArgs.resumes,
            nextDefaultResume = componentArgs.nextDefaultResume,
            trackingContext = componentArgs.trackingContext
        )
    )

    override fun handleEvent(event: ResumeLandingEvent) {
        when (event) {
            ResumeLandingEvent.UploadResumeTapped -> onUploadResumeTapped()
            is ResumeLandingEvent.ResumeDialogEvent -> handleDialogEvent(event)
            ResumeLandingEvent.ResumeSectionImpression -> trackResumeSectionImpression()
            ResumeLandingEvent.SeeAllResumeTapped -> onSeeAllTapped()
        }
    }


    fun updateComponentArgs(
        componentArgs: ResumeLandingComponentArgs
    ) {
        this.componentArgs = componentArgs
        // Rebuilding Data from scratch resets the dialog, snackbar and sheet fields to their
        // defaults, so an open upload-limit dialog closes when new args arrive.
        state.value = ResumeLandingState.Data(
            resumes = componentArgs.resumes,
            nextDefaultResume = componentArgs.nextDefaultResume,
            trackingContext = componentArgs.trackingContext
        )
    }

    private fun onUploadResumeTapped() {
        // Tracking runs before the limit check, so the tap is recorded whether or not the dialog
        // appears.
        resumesTracker.trackUploadResumeTapped(ProfileTrackingSectionSubsection.PROFILE, componentArgs.trackingContext)
        val currentState = state.value as? ResumeLandingState.Data
        // A state that is not Data counts as zero resumes, which lets the upload proceed.
        val currentUploadedResumeCount = currentState?.resumes?.size ?: 0

        // With a limit of 10, nine resumes leads to navigation, while ten or more show the limit
        // dialog instead.
        if (currentUploadedResumeCount < RESUME_UPLOAD_LIMIT) {
            navigateToResumeScreen()
        } else {
            showResumeUploadLimitReachedDialog()
        }
    }

    private fun navigateToResumeScreen() {
        navigate(ResumeLandingEffect.NavigateToResumeScreen(trackingContext = componentArgs.trackingContext))
    }

    private fun handleDialogEvent(event: ResumeLandingEvent.ResumeDialogEvent) {
        when (event) {
            ResumeLandingEvent.ResumeDialogEvent.OkUploadLimitReachedDialogTapped -> dismissDialog()
            ResumeLandingEvent.ResumeDialogEvent.CancelUploadDialogTapped -> dismissDialog()
            ResumeLandingEvent.ResumeDialogEvent.UploadResumeLimitReachedDialogDisplayed -> trackUploadLimitDialogDisplayed()
        }
    }

    private fun showResumeUploadLimitReachedDialog() = updateState {
        it.copy(dialog = ResumeLandingDialog.UploadLimitReached(RESUME_UPLOAD_LIMIT))
    }

    private fun onSeeAllTapped() {
        resumesTracker.trackSeeAllResumesTapped(componentArgs.trackingContext)

        navigateToResumeScreen()
    }

    private fun dismissDialog() = updateState {
        it.copy(dialog = null)
    }

    /**
     * Applies the update only when the state is Data; any other state is left untouched and the
     * lambda is not called.
     */
    fun updateState(update: (ResumeLandingState.Data) -> ResumeLandingState.Data) {
        (state.value as? ResumeLandingState.Data)?.let {
            state.value = update(it)
        }
    }

    private fun trackUploadLimitDialogDisplayed() {
        resumesTracker.trackDialogDisplayed("resume_upload_limit_reached_dialog")
    }

    private fun trackResumeSectionImpression() {
        // Passes the first resume, or null when the list is empty; the args hold the same list as
        // the state, since updateState never changes resumes.
        resumesTracker.trackResumeSectionDisplayed(componentArgs.trackingContext, componentArgs.resumes.firstOrNull())
    }

    companion object {
        private const val RESUME_UPLOAD_LIMIT = 10
    }
}
