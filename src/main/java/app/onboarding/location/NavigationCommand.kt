/*
 * Turns navigation decisions into NavController calls, with each command implementing navigate.
 * The commands move to a given route, open the preferred-location ontology search, finish the
 * hosting activity, or go back. Each command carries only the data it needs, so it can be created
 * apart from the controller and applied later.
 */
package app.onboarding.location

import androidx.navigation.NavController
import app.navigation2.finishActivity
import app.navigation2.navigateBack
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.onboarding.presentation.R
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyRouteArgs
import seek.base.ontology.presentation.OntologyScreen

sealed class NavigationCommand : NavigationAction {
    /**
     * The route is passed on unchanged, so it must match a destination registered in the
     * navigation graph.
     */
    data class NavigateToNextStep(private val route: String) : NavigationCommand() {
        override fun navigate(navController: NavController) {
            navController.navigate(route)
        }
    }

    data class OpenLocationSearch(
        private val trackingContext: TrackingContext
    ) : NavigationCommand() {

        override fun navigate(navController: NavController) {
            // Builds the search route from ontology arguments: the type, the label and placeholder
            // strings, a null fourth argument, and the tracking context.
            navController.navigate(
                OntologyScreen.route.createRoute(
                    OntologyRouteArgs(
                        OntologyType.PREFERRED_LOCATION,
                        R.string.onboarding_joblocation_search_label,
                        R.string.onboarding_joblocation_search_placeholder,
                        null,
                        trackingContext
                    )
                )
            )
        }
    }

    data object CompleteOnboarding : NavigationCommand() {
        override fun navigate(navController: NavController) {
            // Ends the whole activity instead of popping a single destination.
            navController.finishActivity()
        }
    }

    data object Close : NavigationCommand() {
        override fun navigate(navController: NavController) {
            // Goes back one step through the navigateBack helper.
            navController.navigateBack()
        }
    }
}
