/*
 * Holds the profile visibility step's state and handles its events. On creation it fetches the
 * offered options, turns each into a UI option, and preselects the one whose id matches the saved
 * visibility. Continuing validates the selection, saves it and tracks the chosen id, then
 * completes onboarding or starts the forward exit animation. Leaving forward or back navigates
 * only after the layout reports that the exit has finished. Learn more builds the privacy page URL
 * and emits a navigation action.
 */
package seek.base.onboarding.presentation.screen.profilevisibility

import app.navigation.UrlNavigator
import java.net.URL
import kotlinx.coroutines.flow.MutableStateFlow
import onboarding.profilevisibility.NavigationAction
import onboarding.profilevisibility.ProfileVisibilityEvent
import onboarding.profilevisibility.ProfileVisibilityOptionUiState
import onboarding.profilevisibility.ProfileVisibilityState
import onboarding.profilevisibility.VisibilitySelection
import onboarding2.OnboardingTracker
import profile.visibility.ProfileVisibility2
import seek.base.configuration.domain.model.PrivacyLinkType
import seek.base.configuration.domain.usecase.GetPrivacyEndpoint
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.onboarding.domain.usecase.profilevisibility.ValidateProfileVisibilityUseCase
import seek.base.onboarding.domain.usecase.profilevisibility.toProfileVisibilityOption
import seek.base.onboarding.presentation.navigation.OnboardingStep
import seek.base.onboarding.presentation.navigation.OnboardingStepsConfig
import seek.base.onboarding.presentation.ui.shared.AnimationEvent
import seek.base.onboarding.presentation.ui.shared.after
import seek.base.onboarding.presentation.ui.shared.playBackExit
import seek.base.onboarding.presentation.ui.shared.playForwardExit

/**
 * The profile visibility step: the visibility levels offered, the saved one picked; continuing
 * needs one picked, saves it and moves on (onboarding ends after the last step). Learn more opens
 * the profile visibility privacy page.
 */
internal class ProfileVisibilityViewModel(
    private val useCases: ProfileVisibilityUseCases,
    private val stepsConfig: OnboardingStepsConfig,
    private val tracker: OnboardingTracker,
    private val getPrivacyEndpoint: GetPrivacyEndpoint,
    private val urlNavigator: Lazy<UrlNavigator>,
) : MviViewModel<ProfileVisibilityState, ProfileVisibilityEvent, NavigationAction>() {

    /**
     * Names the step for tracking, for the progress header info and for the next-step lookup.
     */
    private val step = OnboardingStep.PROFILE_VISIBILITY

    override val state = MutableStateFlow(ProfileVisibilityState.Page(stepInfo = stepsConfig.getStepInfo(step)))

    private val page: ProfileVisibilityState.Page
        get() = state.value

    init {
        launchSafely(onException = { state.value = page.copy(saveError = it.errorReason) }) {
            // Fetched options are mapped to domain options and then to UI options that carry the
            // id, title, description and isDefault.
            val options = useCases.getOptions.perform().map(::toProfileVisibilityOption).map {
                ProfileVisibilityOptionUiState(it.id, it.title, it.description, it.isDefault)
            }
            // A missing saved visibility, or a saved id that matches no offered option, leaves
            // nothing selected; for example, saved id X with options A and B gives null.
            val current = useCases.getSaved.perform()?.current?.option
            state.value = page.copy(profileVisibilityOptions = options, selectedVisibility = options.find { it.id == current })
        }
    }

    override fun handleEvent(event: ProfileVisibilityEvent) {
        when (event) {
            ProfileVisibilityEvent.ScreenDisplayed -> tracker.trackOnboardingDisplayed(step.trackingSection)
            is ProfileVisibilityEvent.VisibilityOptionSelected -> state.value = page.copy(selectedVisibility = event.option, error = null)
            ProfileVisibilityEvent.ContinuePressed -> save()
            ProfileVisibilityEvent.BackPressed -> state.value = page.copy(animation = page.animation.playBackExit())
            ProfileVisibilityEvent.DismissSaveError -> state.value = page.copy(saveError = null)
            is ProfileVisibilityEvent.LearnMorePressed -> navigate(
                NavigationAction.OpenLearnMoreScreen(
                    url = URL(getPrivacyEndpoint.execute(PrivacyLinkType.PROFILE_VISIBILITY_PRIVACY)),
                    screenTrackingName = "onboarding_profile_visibility_learn_more",
                    urlDestinations = urlNavigator.value,
                    screenTitle = event.screenTitle,
                ),
            )
            is ProfileVisibilityEvent.AnimationEvent -> onAnimationEvent(event.event)
        }
    }

    private fun save() {
        // Continue does nothing while isSaving is true. That lasts from a passed validation until
        // the forward exit finishes or the save fails.
        if (page.isSaving) return
        launchSafely(onException = { state.value = page.copy(isSaving = false, saveError = it.errorReason) }) {
            val selected = page.selectedVisibility
            // Validation runs inside the coroutine. No selection, or a selection the use case
            // rejects, shows the no-selection error and saves nothing.
            if (selected == null || !useCases.validate.perform(ValidateProfileVisibilityUseCase.Params(selected.id))) {
                state.value = page.copy(error = VisibilitySelection.NoSelectionMade)
                return@launchSafely
            }
            state.value = page.copy(isSaving = true, error = null, saveError = null)
            useCases.save.perform(ProfileVisibility2(selected.id))
            // Tracked only after the save returns, together with the chosen option's id.
            tracker.trackProfileUpdateSucceeded(step.trackingSection, selected.id)
            val next = stepsConfig.getNextStep(step)
            // On the last step, onboarding completes at once with no exit animation, and isSaving
            // stays set.
            if (next == null) {
                tracker.trackOnboardingCompleteDisplayed()
                navigate(NavigationAction.CompleteOnboarding)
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
                // isSaving is cleared once the content has slid out, and then the next step is
                // looked up again for navigation.
                stepsConfig.getNextStep(step)?.let { navigate(NavigationAction.NavigateToNextStep(it.toRoute())) }
            }
            AnimationEvent.BackExitAnimationCompleted -> navigate(NavigationAction.Close)
            else -> Unit
        }
    }
}
