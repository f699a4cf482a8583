/*
 * Carries the location-radius value as a Float navigation route argument.
 */
package seek.base.search.presentation.form.locationRadius

import navigation.template.RouteArgs

data class SearchFormLocationRadiusRouteArgs(
    val locationRadiusValue: Float
) : RouteArgs
