/*
 * Route arguments for age verification, holding the age signal result as its enum name.
 */
package seek.base.configuration.presentation.ageverification

import navigation.template.RouteArgs

data class AgeVerificationRouteArgs(val ageSignalResultName: String) : RouteArgs
