/*
 * Holds the personal details step's state and handles its events. On creation it loads the saved
 * names into the page. Continuing trims and validates both names, marks the page as saving and
 * saves them in a coroutine, then either completes onboarding when there is no next step or starts
 * the forward exit animation. Moving to the next step, or closing, waits until the layout reports
 * that the exit animation has finished, and onAnimationEvent handles that report. Every change
 * writes a copy of the current Page into the state flow.
 */
package seek.base.onboarding.presentation.screen.personaldetails

import kotlinx.coroutines.flow.MutableStateFlow
import onboarding.presentation.mvi.NavigationEffect
import onboarding.presentation.mvi.OnboardingEvent
import onboarding.presentation.mvi.OnboardingState
import onboarding2.OnboardingTracker
import personaldetails.PersonalDetails
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.validation.InputFieldErrorStatus
import seek.base.onboarding.presentation.navigation.OnboardingStep
import seek.base.onboarding.presentation.navigation.OnboardingStepsConfig
import seek.base.onboarding.presentation.ui.shared.AnimationEvent
import seek.base.onboarding.presentation.ui.shared.after
import seek.base.onboarding.presentation.ui.shared.playBackExit
import seek.base.onboarding.presentation.ui.shared.playForwardExit

/**
 * The personal details step: the candidate's first and last names, both required; continuing
 * saves them on the profile and moves to the next step, back returns to the step before.
 */
class PersonalDetailsViewModel internal constructor(
    private val useCases: PersonalDetailsUseCases,
    private val stepsConfig: OnboardingStepsConfig,
    private val tracker: OnboardingTracker,
) : MviViewModel<OnboardingState, OnboardingEvent, NavigationEffect>() {

    /**
     * Used for tracking, for the step info shown in the progress header, and to look up the
     * following step.
     */
    private val step = OnboardingStep.PERSONALISATION

    override val state = MutableStateFlow(OnboardingState.Page(stepInfo = stepsConfig.getStepInfo(step)))

    private val page: OnboardingState.Page
        get() = state.value

    init {
        // A failed load shows the same saveError dialog as a failed save, and the names keep their
        // initial values.
        launchSafely(onException = { state.value = page.copy(saveError = it.errorReason) }) {
            val saved = useCases.getSaved.perform()
            state.value = page.copy(firstName = saved.firstName, lastName = saved.lastName)
        }
    }

    override fun handleEvent(event: OnboardingEvent) {
        when (event) {
            OnboardingEvent.ScreenDisplayed -> tracker.trackOnboardingDisplayed(step.trackingSection)
            is OnboardingEvent.FirstNameChanged -> state.value =
                page.copy(firstName = event.firstName, firstNameErrorStatus = InputFieldErrorStatus.NO_ERROR)
            is OnboardingEvent.LastNameChanged -> state.value =
                page.copy(lastName = event.lastName, lastNameErrorStatus = InputFieldErrorStatus.NO_ERROR)
            OnboardingEvent.ContinuePressed -> save()
            OnboardingEvent.BackPressed -> state.value = page.copy(animation = page.animation.playBackExit())
            OnboardingEvent.DismissSaveError -> state.value = page.copy(saveError = null)
            is OnboardingEvent.AnimationEvent -> onAnimationEvent(event.event)
        }
    }

    private fun save() {
        // Continue is ignored while isSaving is true. It is set before the coroutine starts and
        // stays set until ForwardExitAnimationCompleted, so a second tap cannot save twice.
        if (page.isSaving) return
        // Both names are trimmed before validating and saving, so "  Ann " is saved as "Ann"; the
        // fields keep the untrimmed text.
        val details = PersonalDetails(page.firstName.trim(), page.lastName.trim())
        val validation = useCases.validate.perform(details)
        if (!validation.isValid) {
            // Each field takes its own status from the validation result, and nothing is saved.
            state.value = page.copy(firstNameErrorStatus = validation.firstName, lastNameErrorStatus = validation.lastName)
            return
        }
        state.value = page.copy(isSaving = true, saveError = null)
        launchSafely(onException = { state.value = page.copy(isSaving = false, saveError = it.errorReason) }) {
            useCases.save.perform(details)
            tracker.trackProfileUpdateSucceeded(step.trackingSection)
            val next = stepsConfig.getNextStep(step)
            // There is no step after this one, so onboarding ends without playing the exit
            // animation.
            if (next == null) {
                tracker.trackOnboardingCompleteDisplayed()
                navigate(NavigationEffect.CompleteOnboarding)
            } else {
                state.value = page.copy(animation = page.animation.playForwardExit(stepsConfig.getStepInfo(next)))
            }
        }
    }

    private fun onAnimationEvent(event: AnimationEvent) {
        state.value = page.copy(animation = page.animation.after(event))
        when (event) {
            AnimationEvent.ForwardExitAnimationCompleted -> {
                state.value = page.copy(isSaving = false)
                // isSaving is cleared only here, once the content has slid out. The next step is
                // looked up again here rather than carried over from save.
                stepsConfig.getNextStep(step)?.let { navigate(NavigationEffect.NavigateToNextStep(it.toRoute())) }
            }
            AnimationEvent.BackExitAnimationCompleted -> navigate(NavigationEffect.Close)
            else -> Unit
        }
    }
}
