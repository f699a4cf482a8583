/*
 * Holds the job title step's state and turns JobTitleEvents into state changes and navigation.
 * Init loads the saved titles. Titles are added through the search screen, whose chosen item comes
 * back in saved state and goes through the add use case together with the current list. Removal
 * also goes through a use case. Continue needs at least one title, saves the domain selections
 * built by selections(), then ends onboarding or plays the forward exit animation; once that
 * finishes, the next-step navigation is sent.
 */
package seek.base.onboarding.presentation.screen.jobtitle

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import onboarding.jobtitle.JobTitleEvent
import onboarding.jobtitle.JobTitleSelectionUi
import onboarding.jobtitle.JobTitleValidationError
import onboarding.jobtitle.JobTitlesScreen
import onboarding.jobtitle.OnboardingStep as JobTitleNavigation
import onboarding2.OnboardingTracker
import ontology.OntologySelection
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.onboarding.domain.usecase.jobtitle.AddJobTitleInput
import seek.base.onboarding.domain.usecase.jobtitle.AddJobTitleResult
import seek.base.onboarding.domain.usecase.jobtitle.JobTitleError
import seek.base.onboarding.domain.usecase.jobtitle.RemoveJobTitleInput
import seek.base.onboarding.presentation.navigation.OnboardingStep
import seek.base.onboarding.presentation.navigation.OnboardingStepsConfig
import seek.base.onboarding.presentation.screen.jobtitle.types.JobTitleNavigationResults
import seek.base.onboarding.presentation.ui.shared.AnimationEvent
import seek.base.onboarding.presentation.ui.shared.after
import seek.base.onboarding.presentation.ui.shared.playForwardExit

/**
 * The job title step: the saved titles, added one at a time through the job title search and
 * removed one at a time; continuing saves them (at least one is needed) and moves to the next step,
 * or ends onboarding after the last.
 */
class JobTitleViewModel internal constructor(
    savedStateHandle: SavedStateHandle,
    private val useCases: JobTitleUseCases,
    private val stepsConfig: OnboardingStepsConfig,
    private val tracker: OnboardingTracker,
) : MviViewModel<JobTitlesScreen, JobTitleEvent, JobTitleNavigation>() {

    private val step = OnboardingStep.JOB_TITLES

    override val state = MutableStateFlow(JobTitlesScreen.Page(stepInfo = stepsConfig.getStepInfo(step)))

    private val page: JobTitlesScreen.Page
        get() = state.value

    init {
        // A load failure is shown in the save error dialog.
        launchSafely(onException = { state.value = page.copy(saveError = it.errorReason) }) {
            // A null saved list is treated as empty.
            val saved = useCases.getSaved.getSavedJobTitles().orEmpty()
            state.value = page.copy(selectedJobTitles = saved.map { JobTitleSelectionUi(it.id, it.text) })
        }
    }

    override fun handleEvent(event: JobTitleEvent) {
        when (event) {
            JobTitleEvent.ScreenDisplayed -> tracker.trackOnboardingDisplayed(step.trackingSection)
            // Each press passes a new TrackingContext with the search request.
            JobTitleEvent.AddJobTitlePressed -> navigate(JobTitleNavigation.OpenJobTitleSearch(TrackingContext()))
            is JobTitleEvent.JobTitleRemoved -> state.value = page.copy(
                selectedJobTitles = useCases.remove.removeJobTitle(RemoveJobTitleInput(event.jobTitle.toSelection(), selections()))
                    .map { JobTitleSelectionUi(it.id, it.text) },
                error = null,
            )
            // Removal goes through the use case with the current selections and clears the step
            // error.
            JobTitleEvent.ContinuePressed -> save()
            JobTitleEvent.DismissSaveError -> state.value = page.copy(saveError = null)
            is JobTitleEvent.AnimationEvent -> onAnimationEvent(event.event)
        }
    }

    /**
     * A title chosen in the job title search comes back in this screen's saved state.
     */
    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // A null item means the search returned nothing, and the state is left unchanged.
        val item = JobTitleScreen.routeHandler.readResults(savedStateHandle).ontologyItem ?: return
        // The stored result is overwritten with null first, so the same title is not added again
        // when saved state is next processed.
        SavedStateResults.save(savedStateHandle, JobTitleNavigationResults::class, JobTitleNavigationResults(null))
        // A null or blank label is dropped after the result has been cleared.
        val text = item.text?.takeIf { it.isNotBlank() } ?: return
        // The add use case checks the new item against the current selections. On success it
        // returns the updated list.
        state.value = when (val result = useCases.add.addJobTitle(AddJobTitleInput(OntologySelection(item.id, text), selections()))) {
            is AddJobTitleResult.Success -> page.copy(
                selectedJobTitles = result.updatedSelections.map { JobTitleSelectionUi(it.id, it.text) },
                error = null,
            )
            is AddJobTitleResult.Error -> page.copy(
                error = when (result.error) {
                    // On either error the list is left unchanged, and only the mapped error is
                    // set.
                    JobTitleError.DuplicateJobTitle -> JobTitleValidationError.DuplicateJobTitle
                    JobTitleError.MaxLimitReached -> JobTitleValidationError.MaxLimitReached
                },
            )
        }
    }

    private fun save() {
        // isSaving stays true until a failure or ForwardExitAnimationCompleted, so repeated
        // presses are ignored.
        if (page.isSaving) return
        // An empty list sets NoJobTitleSelected and makes no save call.
        if (page.selectedJobTitles.isEmpty()) {
            state.value = page.copy(error = JobTitleValidationError.NoJobTitleSelected)
            return
        }
        state.value = page.copy(isSaving = true, error = null, saveError = null)
        launchSafely(onException = { state.value = page.copy(isSaving = false, saveError = it.errorReason) }) {
            // The selections are built from the page when the coroutine runs.
            useCases.save.saveJobTitles(selections())
            tracker.trackProfileUpdateSucceeded(step.trackingSection)
            val next = stepsConfig.getNextStep(step)
            // A null next step means this is the last step, so onboarding completes without an
            // exit animation.
            if (next == null) {
                tracker.trackOnboardingCompleteDisplayed()
                navigate(JobTitleNavigation.CompleteOnboarding)
            } else {
                state.value = page.copy(animation = page.animation.playForwardExit(stepsConfig.getStepInfo(next)))
            }
        }
    }

    private fun onAnimationEvent(event: AnimationEvent) {
        state.value = page.copy(animation = page.animation.after(event))
        // Only the forward exit completion leads to navigation. Other events just advance the
        // animation state.
        if (event == AnimationEvent.ForwardExitAnimationCompleted) {
            state.value = page.copy(isSaving = false)
            stepsConfig.getNextStep(step)?.let { navigate(JobTitleNavigation.NavigateToNextStep(it.toRoute())) }
        }
    }

    /**
     * Turns the on-screen titles into domain selections for the remove, add and save use cases.
     */
    private fun selections() = page.selectedJobTitles.map { it.toSelection() }

    private fun JobTitleSelectionUi.toSelection() = OntologySelection(id, text)
}
