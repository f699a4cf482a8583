/*
 * Wraps a single route string as the onboarding screen's navigation arguments.
 */
package seek.base.onboarding.presentation.screen.onboarding

import navigation.template.RouteArgs as NavArgs

internal data class OnboardingRouteArgs(val route: String) : NavArgs
