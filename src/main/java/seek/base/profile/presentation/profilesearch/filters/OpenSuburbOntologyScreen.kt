/*
 * A navigation action that opens the shared ontology search screen, set up for preferred
 * locations, with this module's label and placeholder text and the query prefilled from
 * initialText.
 */
package seek.base.profile.presentation.profilesearch.filters

import androidx.navigation.NavController
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyRouteArgs
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.presentation.R

internal data class OpenSuburbOntologyScreen(
    val initialText: String?,
    val trackingContext: TrackingContext
) : NavigationAction {
    override fun navigate(navController: NavController) {
        // PREFERRED_LOCATION is what sets this search apart from other ontology searches that use
        // the same screen and route; label and placeholder go over as resource ids, not resolved
        // text, and a null initialText stays null.
        navController.navigate(
            route = OntologyScreen.route.createRoute(
                OntologyRouteArgs(
                    ontologyType = OntologyType.PREFERRED_LOCATION,
                    label = R.string.profile_search_preferred_location,
                    placeholder = R.string.profile_search_preferred_location_placeholder,
                    initialText = initialText,
                    trackingContext = trackingContext
                )
            )
        )
    }
}
