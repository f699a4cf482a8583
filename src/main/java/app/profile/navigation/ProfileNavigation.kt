/*
 * Defines profile navigation actions that a screen hands to a NavController. Each subclass carries
 * the data its target needs and turns it into a route in navigate. One action opens a public
 * profile by slug. The other opens search filters that start from the current filter state.
 * List-valued filters pass through FilterListCodec.join before they go into the route arguments.
 */
package app.profile.navigation

import androidx.navigation.NavController
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.presentation.profilesearch.ProfileSearchRouteArgs
import seek.base.profile.presentation.profilesearch.filters.FilterListCodec
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersScreen
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersUiState
import seek.base.profile.presentation.publicprofile.PublicProfileRouteArgs
import seek.base.profile.presentation.publicprofile.PublicProfileScreen

sealed class ProfileNavigation : NavigationAction {

    data class OpenPublicProfile(
        private val slug: String,
        private val trackingContext: TrackingContext,
    ) : ProfileNavigation() {

        override fun navigate(navController: NavController) {
            // Builds the route from PublicProfileScreen's destination, using the slug and tracking
            // context, and then navigates to it.
            navController.navigate(
                PublicProfileScreen.routeDestination.createRoute(
                    PublicProfileRouteArgs(
                        slug = slug,
                        trackingContext = trackingContext,
                    )
                )
            )
        }
    }

    data class OpenSearchFilters(
        private val trackingContext: TrackingContext,
        private val initialFilters: ProfileSearchFiltersUiState,
    ) : ProfileNavigation() {

        /**
         * Copies each field of initialFilters into the route arguments. The role, sub-location and
         * company lists are each joined, while the country fields and both match flags pass
         * through unchanged.
         */
        override fun navigate(navController: NavController) {
            val encoder = FilterListCodec

            navController.navigate(
                ProfileSearchFiltersScreen.getRoute().createRoute(
                    ProfileSearchRouteArgs(
                        trackingContext = trackingContext,
                        matchLatestRole = initialFilters.matchLatestRole,
                        rolesJoined = encoder.join(initialFilters.rolesList),
                        countryName = initialFilters.countryName,
                        countryCode = initialFilters.countryCode,
                        subLocationsJoined =  encoder.join(initialFilters.subLocationList),
                        companiesJoined =  encoder.join(initialFilters.companyList),
                        matchLatestCompany = initialFilters.matchLatestCompany,
                    ),
                ),
            )
        }

    }

}
