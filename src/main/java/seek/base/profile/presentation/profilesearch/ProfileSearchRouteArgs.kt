/*
 * Carries the arguments of the profile search route. Only trackingContext is required, and every
 * other field defaults to false or null.
 */
package seek.base.profile.presentation.profilesearch

import navigation.template.RouteArgs
import seek.base.core.presentation.tracking.TrackingContext

data class ProfileSearchRouteArgs(
    val trackingContext: TrackingContext,
    val matchLatestRole: Boolean = false,
    val rolesJoined: String? = null,
    val countryName: String? = null,
    val countryCode: String? = null,
    val subLocationsJoined: String? = null,
    val companiesJoined: String? = null,
    val matchLatestCompany: Boolean = false,
) : RouteArgs
