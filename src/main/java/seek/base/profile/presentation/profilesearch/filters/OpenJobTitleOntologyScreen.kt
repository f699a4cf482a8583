/*
 * Navigation action that opens the shared ontology picker for role titles with seniority, using
 * the role title label and placeholder strings, an optional starting text and the caller's
 * tracking context.
 */
package seek.base.profile.presentation.profilesearch.filters

import androidx.navigation.NavController
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyRouteArgs
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.presentation.R

data class OpenJobTitleOntologyScreen(
  val initialText: String?,
  val trackingContext: TrackingContext,
) : NavigationAction {
  override fun navigate(navController: NavController) {
    // The picked title returns through OntologyResults tagged ROLE_TITLE_SENIORITY, which the
    // filters view model appends to its roles list.
    val jobTitleOntologyRoute = OntologyScreen.route.createRoute(
      OntologyRouteArgs(
        ontologyType = OntologyType.ROLE_TITLE_SENIORITY,
        label = R.string.profile_search_role_title,
        placeholder = R.string.profile_search_role_title_placeholder,
        initialText = initialText,
        trackingContext = trackingContext,
      )
    )
    navController.navigate(jobTitleOntologyRoute)
  }
}
