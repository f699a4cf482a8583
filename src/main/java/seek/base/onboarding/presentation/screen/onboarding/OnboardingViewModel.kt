/*
 * Decides where onboarding sends the user: on creation the view model fetches a navigation target,
 * maps it to a route and emits an OpenScreen action, while its state stays at Initial.
 */
package seek.base.onboarding.presentation.screen.onboarding

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import usecases.GetOnboardingNavigationTarget
import models.NavigationTarget
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.onboarding.presentation.screen.jobtitle.JobTitleRoute
import seek.base.onboarding.presentation.screen.jobtitle.JobTitleRouteArgs
import seek.base.onboarding.presentation.screen.onboarding.types.OnboardingNavigationAction
import seek.base.onboarding.presentation.screen.onboarding.types.OnboardingViewEvent
import seek.base.onboarding.presentation.screen.onboarding.types.OnboardingViewState

internal class OnboardingViewModel(savedStateHandle: SavedStateHandle, private val getOnboardingNavigationTarget: GetOnboardingNavigationTarget) : MviViewModel<OnboardingViewState, OnboardingViewEvent, OnboardingNavigationAction>() {

    /**
     * The cast throws ClassCastException if parseArgs returns anything other than
     * OnboardingRouteArgs.
     */
    private val routeArgs = OnboardingRoute.instance.parseArgs(savedStateHandle) as OnboardingRouteArgs

    override val state: StateFlow<OnboardingViewState> = MutableStateFlow<OnboardingViewState>(OnboardingViewState.Initial)

    /**
     * Runs on construction, so the redirect starts without any view event.
     */
    init {
        onLoad()
    }


    override fun handleEvent(event: OnboardingViewEvent) {
    }

    private fun onLoad() {
        launchSafely {
            onNavigation()
        }
    }

    /**
     * Each step feeds the next: target, then route string, then the navigation action.
     */
    private suspend fun onNavigation() {
        val target = getOnboardingNavigationTarget()
        val route = buildRoute(target)
        navigate(OnboardingNavigationAction.OpenScreen(route))
    }

    /**
     * As an expression this when must be exhaustive, so each new NavigationTarget needs its own
     * branch here.
     */
    private fun buildRoute(target: NavigationTarget): String = when (target) {
        NavigationTarget.JobTitle -> JobTitleRoute.instance.build(JobTitleRouteArgs(null))
    }
}
