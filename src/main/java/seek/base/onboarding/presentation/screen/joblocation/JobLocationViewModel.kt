/*
 * Holds the job location step's state and turns LocationEvents into state changes and
 * NavigationCommands. Init loads the saved locations. Adding happens outside this screen:
 * AddLocationPressed opens the search, and the chosen item returns through saved state. There
 * processSavedState passes it with the current list to the add use case and maps the result or
 * error. Removing also goes through a use case. Continuing needs at least one location, then saves
 * and either completes onboarding or starts the forward exit animation, whose completion sends the
 * next-step navigation.
 */
package seek.base.onboarding.presentation.screen.joblocation

import app.mapping.toDomain
import app.mapping.toDomainList
import app.mapping.toDtoList
import app.onboarding.location.LocationError
import app.onboarding.location.LocationEvent
import app.onboarding.location.LocationScreenState
import app.onboarding.location.NavigationCommand
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import onboarding2.OnboardingTracker
import ontology.OntologySelection
import seek.base.core.presentation.compose.navigation.extensions.SavedStateResults
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.onboarding.domain.usecase.joblocation.AddJobLocationInput
import seek.base.onboarding.domain.usecase.joblocation.AddJobLocationResult
import seek.base.onboarding.domain.usecase.joblocation.RemoveJobLocationInput
import seek.base.onboarding.domain.usecase.joblocation.LocationError as DomainLocationError
import seek.base.onboarding.presentation.navigation.OnboardingStep
import seek.base.onboarding.presentation.navigation.OnboardingStepsConfig
import seek.base.onboarding.presentation.screen.joblocation.types.JobLocationNavigationResults
import seek.base.onboarding.presentation.ui.shared.AnimationEvent
import seek.base.onboarding.presentation.ui.shared.after
import seek.base.onboarding.presentation.ui.shared.playBackExit
import seek.base.onboarding.presentation.ui.shared.playForwardExit

/**
 * The job location step: the saved locations, added one at a time through the location search and
 * removed one at a time; continuing saves them (at least one is needed) and moves to the next step,
 * back returns to the step before.
 */
class JobLocationViewModel internal constructor(
    private val useCases: JobLocationUseCases,
    private val stepsConfig: OnboardingStepsConfig,
    private val tracker: OnboardingTracker,
) : MviViewModel<LocationScreenState, LocationEvent, NavigationCommand>() {

    private val step = OnboardingStep.LOCATION

    override val state = MutableStateFlow(LocationScreenState.Page(stepInfo = stepsConfig.getStepInfo(step)))

    private val page: LocationScreenState.Page
        get() = state.value

    init {
        // A load failure is shown in the save error dialog.
        launchSafely(onException = { state.value = page.copy(saveError = it.errorReason) }) {
            // The current saved selections replace the page's list.
            state.value = page.copy(selectedLocations = useCases.getSaved.perform().current.toDtoList())
        }
    }

    override fun handleEvent(event: LocationEvent) {
        when (event) {
            LocationEvent.ScreenDisplayed -> tracker.trackOnboardingDisplayed(step.trackingSection)
            // Each press passes a new TrackingContext with the search request.
            LocationEvent.AddLocationPressed -> navigate(NavigationCommand.OpenLocationSearch(TrackingContext()))
            is LocationEvent.LocationRemoved -> state.value = page.copy(
                selectedLocations = useCases.remove.removeJobLocation(
                    RemoveJobLocationInput(event.location.toDomain(), page.selectedLocations.toDomainList()),
                ).toDtoList(),
                error = null,
            )
            // Removal clears the step error, so a limit or duplicate message goes away after the
            // user edits the list.
            LocationEvent.ContinuePressed -> save()
            LocationEvent.BackPressed -> state.value = page.copy(animation = page.animation.playBackExit())
            LocationEvent.DismissSaveError -> state.value = page.copy(saveError = null)
            is LocationEvent.AnimationEvent -> onAnimationEvent(event.event)
        }
    }

    /**
     * A location chosen in the location search comes back in this screen's saved state.
     */
    override fun processSavedState(savedStateHandle: SavedStateHandle) {
        // A null item means the search returned nothing, and the state is left unchanged.
        val item = JobLocationScreen.jobLocationHandler.readResults(savedStateHandle).ontologyItem ?: return
        // The stored result is overwritten with null before anything else, so the same item is not
        // added again when saved state is next processed.
        SavedStateResults.save(savedStateHandle, JobLocationNavigationResults::class, JobLocationNavigationResults(null))
        // A null or blank label is dropped, after the result has already been cleared.
        val text = item.text?.takeIf { it.isNotBlank() } ?: return
        // The use case gets the current list, so duplicate and limit checks run against what is on
        // screen.
        val input = AddJobLocationInput(OntologySelection(item.id, text), page.selectedLocations.toDomainList())
        state.value = when (val result = useCases.add.addJobLocation(input)) {
            is AddJobLocationResult.Success -> page.copy(selectedLocations = result.updatedSelections.toDtoList(), error = null)
            is AddJobLocationResult.Error -> page.copy(
                error = when (result.error) {
                    // On either error the list is left as it was, and only the error is set.
                    DomainLocationError.DuplicateLocation -> LocationError.DuplicateLocation
                    DomainLocationError.MaxLimitReached -> LocationError.MaxLimitReached
                },
            )
        }
    }

    private fun save() {
        // isSaving stays true until a failure or ForwardExitAnimationCompleted, so repeated
        // presses are ignored.
        if (page.isSaving) return
        // An empty list sets NoLocationSelected and makes no save call.
        if (page.selectedLocations.isEmpty()) {
            state.value = page.copy(error = LocationError.NoLocationSelected)
            return
        }
        // Old validation and save errors are cleared when a save starts.
        state.value = page.copy(isSaving = true, error = null, saveError = null)
        launchSafely(onException = { state.value = page.copy(isSaving = false, saveError = it.errorReason) }) {
            // The list is read from the page when the coroutine runs.
            useCases.save.perform(page.selectedLocations.toDomainList())
            tracker.trackProfileUpdateSucceeded(step.trackingSection)
            val next = stepsConfig.getNextStep(step)
            // A null next step means this is the last step, so onboarding completes without an
            // exit animation.
            if (next == null) {
                tracker.trackOnboardingCompleteDisplayed()
                navigate(NavigationCommand.CompleteOnboarding)
            } else {
                state.value = page.copy(animation = page.animation.playForwardExit(stepsConfig.getStepInfo(next)))
            }
        }
    }

    /**
     * The animation state advances for every event before navigation is decided.
     */
    private fun onAnimationEvent(event: AnimationEvent) {
        state.value = page.copy(animation = page.animation.after(event))
        when (event) {
            AnimationEvent.ForwardExitAnimationCompleted -> {
                // Saving ends only after the forward exit has played, and then the next step's
                // route is sent.
                state.value = page.copy(isSaving = false)
                stepsConfig.getNextStep(step)?.let { navigate(NavigationCommand.NavigateToNextStep(it.toRoute())) }
            }
            // Close is sent only after the back exit animation that BackPressed started.
            AnimationEvent.BackExitAnimationCompleted -> navigate(NavigationCommand.Close)
            else -> Unit
        }
    }
}
