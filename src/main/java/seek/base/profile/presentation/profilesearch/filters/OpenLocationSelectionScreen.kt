/*
 * A navigation action that opens the profile-search country selection screen, carrying the
 * tracking context and the currently selected country code into that screen's route arguments.
 */
package seek.base.profile.presentation.profilesearch.filters

import androidx.navigation.NavController
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.presentation.profilesearch.country.ProfileSearchCountrySelectionScreen
import seek.base.profile.presentation.profilesearch.country.ProfileSearchCountrySelectionRouteArgs

internal data class OpenLocationSelectionScreen(
    val initialText: String?,
    val trackingContext: TrackingContext,
    val selectedCountryCode: String?
) : NavigationAction {
    override fun navigate(navController: NavController) {
        // The route is built from the args object and pushed with navigate; a null
        // selectedCountryCode is passed through as null.
        navController.navigate(
            route = ProfileSearchCountrySelectionScreen.route.createRoute(
                ProfileSearchCountrySelectionRouteArgs(trackingContext, selectedCountryCode)
            )
        )
    }
}
