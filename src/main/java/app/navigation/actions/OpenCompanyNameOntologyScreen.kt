/*
 * Navigation action that opens the ontology picker for a company name, carrying the current text
 * and the caller's tracking context. navigate builds OntologyRouteArgs with the company-name
 * ontology type and its hint and placeholder strings. It adds an event name prefix to the tracking
 * context and turns the arguments into a route. It then navigates to that route.
 */
package app.navigation.actions

import androidx.navigation.NavController
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyRouteArgs
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.presentation.R

data class OpenCompanyNameOntologyScreen(
  private val initialText: String?,
  private val trackingContext: TrackingContext,
) : NavigationAction {

  /**
   * initialText may be null and is passed through unchanged; the prefix item is added to a copy
   * obtained through withItem rather than set on the stored context.
   */
  override fun navigate(navController: NavController) =
    navController.navigate(
      OntologyScreen.route.createRoute(
        OntologyRouteArgs(
          ontologyType = OntologyType.COMPANY_NAME,
          label = R.string.profile_career_history_company_name_hint,
          placeholder = R.string.profile_career_history_company_name_placeholder,
          initialText = initialText,
          trackingContext = trackingContext.withItem(
            trackingItem = TrackingContextItem.EventNamePrefix,
            value = "profile_career_history_company_name_edit"
          )
        )
      )
    )
}
