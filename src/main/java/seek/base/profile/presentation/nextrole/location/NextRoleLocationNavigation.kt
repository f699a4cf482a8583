/*
 * Describes where the next-role location screen can navigate: through a wrapped shared screen
 * action, or to the ontology search screen set up to pick a preferred location. Each variant does
 * its own navigation on the NavController it is given.
 */
package seek.base.profile.presentation.nextrole.location

import androidx.navigation.NavController
import screennavigation.ScreenAction
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyRouteArgs
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.presentation.R

sealed class NextRoleLocationNavigation : NavigationAction {
    data class Common(val action: ScreenAction) :
        NextRoleLocationNavigation(),
        ScreenAction {
        /**
         * Returns the wrapped action, not this wrapper, so callers that need a ScreenAction get
         * the original one.
         */
        override fun asScreenAction(): ScreenAction = action

        // Uses the shared screen action's default navigation.
        override fun navigate(navController: NavController) {
            super<ScreenAction>.navigate(navController)
        }
    }

    /**
     * Carries the caller's tracking context so that analytics from the picker keep the page's
     * context.
     */
    data class OpenOntologyLocationPicker(
        val trackingContext: TrackingContext
    ) : NextRoleLocationNavigation() {
        override fun navigate(navController: NavController) {
            // The route opens the search with no initial text and uses the next-role location
            // label and placeholder. The tracking context gets an event name prefix, so picker
            // events are reported under the next-role location edit.
            navController.navigate(
                OntologyScreen.route.createRoute(
                    OntologyRouteArgs(
                        ontologyType = OntologyType.PREFERRED_LOCATION,
                        label = R.string.profile_fragment_next_role_section_location_hint,
                        placeholder = R.string.profile_fragment_next_role_section_location_placeholder,
                        initialText = null,
                        trackingContext = trackingContext.withItem(
                            TrackingContextItem.EventNamePrefix,
                            "profile_next_role_location_edit"
                        )
                    )
                )
            )
        }
    }
}
