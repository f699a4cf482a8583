/*
 * Navigation action that opens the shared ontology picker for company names, with the company
 * label and placeholder strings, an optional starting text and the caller's tracking context.
 */
package seek.base.profile.presentation.profilesearch.filters

import androidx.navigation.NavController
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyRouteArgs
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.presentation.R

data class OpenCompanyNameOntologyScreen(
  val initialText: String?,
  val trackingContext: TrackingContext,
) : NavigationAction {
  override fun navigate(navController: NavController) {
    // The picked company returns through OntologyResults tagged COMPANY_NAME, which the filters
    // view model appends to its company list.
    val companyOntologyRoute = OntologyScreen.route.createRoute(
      OntologyRouteArgs(
        ontologyType = OntologyType.COMPANY_NAME,
        label = R.string.profile_search_company,
        placeholder = R.string.profile_search_company_placeholder,
        initialText = initialText,
        trackingContext = trackingContext,
      )
    )
    navController.navigate(companyOntologyRoute)
  }
}
