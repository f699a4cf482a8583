/*
 * Starts onboarding from the landing route. At construction it reads the route arguments and
 * registers every OnboardingStep as the step list, then fetches the onboarding state in a
 * coroutine. On success it emits a navigation action that opens the route carried in the
 * arguments; on failure the state becomes Error with the exception's reason, which the landing
 * view shows full screen.
 */
package seek.base.onboarding.presentation.screen.landing

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviEvent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.onboarding.domain.usecase.state.FetchOnboardingStateUseCase
import seek.base.onboarding.presentation.navigation.OnboardingStep
import seek.base.onboarding.presentation.navigation.OnboardingStepsConfig
import seek.base.onboarding.presentation.screen.jobtitle.types.JobTitleNavigationAction
import seek.base.onboarding.presentation.screen.landing.types.LandingState

/**
 * Loads the candidate's onboarding state and sets the steps, then opens the requested step in the
 * landing's place; a failed load shows its error.
 */
internal class LandingViewModel(
    savedStateHandle: SavedStateHandle,
    private val fetchOnboardingState: FetchOnboardingStateUseCase,
    private val stepsConfig: OnboardingStepsConfig,
) : MviViewModel<LandingState, MviEvent, JobTitleNavigationAction>() {

    private val args = LandingScreen.NavigationRoute().getArgs(savedStateHandle)

    override val state = MutableStateFlow<LandingState>(LandingState.Idle)

    init {
        // Set synchronously before the fetch starts, so the enum's declaration order becomes the
        // step sequence.
        stepsConfig.steps = OnboardingStep.entries
        launchSafely(onException = { state.value = LandingState.Error(it.errorReason) }) {
            fetchOnboardingState.perform()
            navigate(JobTitleNavigationAction.OpenScreen(args.route))
        }
    }

    /**
     * The landing screen has no events that change anything, so every event is ignored.
     */
    override fun handleEvent(event: MviEvent) = Unit
}
