/*
 * Wraps a nullable route string as this screen's navigation arguments.
 */
package seek.base.onboarding.presentation.screen.expectedsalary

import navigation.template.RouteArgs

data class ExpectedSalaryRouteArgs(
    val route: String?,
) : RouteArgs
