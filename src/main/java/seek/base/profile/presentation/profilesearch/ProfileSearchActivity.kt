/*
 * Hosts the profile search flow in one activity. It declares the set of screens it can show and
 * the navigation route it is bound to, and its Launcher builds the extras bundle a caller passes
 * when starting it.
 */
package seek.base.profile.presentation.profilesearch

import android.os.Bundle
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.presentation.profilesearch.country.ProfileSearchCountrySelectionScreen
import seek.base.profile.presentation.profilesearch.filters.ProfileSearchFiltersScreen
import seek.base.profile.presentation.publicprofile.PublicProfileScreen

class ProfileSearchActivity : MviActivity() {
    override val screens = setOf(
        ProfileSearchScreen(),
        PublicProfileScreen(),
        ProfileSearchFiltersScreen(),
        OntologyScreen(),
        ProfileSearchCountrySelectionScreen()
    )

    override val navigationRoute: NavigationRoute<ProfileSearchRouteArgs> = ProfileSearchScreen.route

    companion object Launcher {
        /**
         * Only the tracking context is set, so every other route argument keeps its default: no
         * roles, country, sub-locations or companies, and both match flags false.
         */
        fun createBundle(trackingContext: TrackingContext): Bundle {
            return Bundle().also { bundle ->
                ProfileSearchScreen.route.putArgs(ProfileSearchRouteArgs(trackingContext), bundle)
            }
        }
    }
}
