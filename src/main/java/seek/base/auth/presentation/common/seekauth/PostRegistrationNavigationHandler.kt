package seek.base.auth.presentation.common.seekauth

import app.navigation.RouteNavigator
import authcontract.ViewModelEffect
import seek.base.auth.domain.model.AuthFlowSource
import seek.base.onboarding.presentation.navigation.OnboardingStep

/**
 * Where the app goes after a new account was registered: from the app's own sign-up, into
 * onboarding at its first step; from a flow that asked for the account (an application, a
 * transition), back to the screen that asked for it.
 */
class PostRegistrationNavigationHandler(
    private val onboardingNavigator: RouteNavigator,
) {
    fun getPostRegistrationEffect(authFlowSource: AuthFlowSource): ViewModelEffect = when (authFlowSource) {
        AuthFlowSource.DEFAULT -> ViewModelEffect.NavigateToRouteEffect(onboardingNavigator, OnboardingStep.JOB_TITLES.toRoute())
        AuthFlowSource.APPLY_JOB, AuthFlowSource.TRANSITION -> ViewModelEffect.SetLoadingEffect(false)
    }
}
