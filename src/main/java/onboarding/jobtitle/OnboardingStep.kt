/*
 * Defines onboarding navigation actions that each act on a supplied NavController. They finish the
 * activity, open the role-title ontology search with onboarding labels, or go to a given route
 * string. Because the hierarchy is sealed, a when over these steps can be exhaustive.
 */
package onboarding.jobtitle

import androidx.navigation.NavController
import app.navigation2.finishActivity
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.onboarding.presentation.R
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyRouteArgs
import seek.base.ontology.presentation.OntologyScreen

sealed class OnboardingStep : NavigationAction {
    data object CompleteOnboarding : OnboardingStep() {
        override fun navigate(navController: NavController) {
            navController.finishActivity()
        }
    }

    data class OpenJobTitleSearch(
        private val trackingContext: TrackingContext
    ) : OnboardingStep() {
        override fun navigate(navController: NavController) {
            // The search opens with no initial text, and the tracking context is put into the
            // route arguments so it reaches the search screen.
            navController.navigate(
                route = OntologyScreen.route.createRoute(
                    OntologyRouteArgs(
                        ontologyType = OntologyType.ROLE_TITLE,
                        label = R.string.onboarding_jobtitle_search_label,
                        placeholder = R.string.onboarding_jobtitle_search_placeholder,
                        initialText = null,
                        trackingContext = trackingContext
                    )
                )
            )
        }
    }

    /**
     * The route string is used unchecked, so it must name a destination in the controller's
     * current graph or navigate throws.
     */
    data class NavigateToNextStep(private val route: String) : OnboardingStep() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                route = route
            )
        }
    }
}
