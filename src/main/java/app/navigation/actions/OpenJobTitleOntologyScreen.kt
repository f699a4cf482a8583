/*
 * Navigation action that opens the ontology picker for a job title, using the role-title-seniority
 * ontology type, carrying the current text and the caller's tracking context. navigate builds
 * OntologyRouteArgs with the job-title hint and placeholder strings. It adds an event name prefix
 * to the tracking context and turns the arguments into a route. It then navigates to that route.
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

data class OpenJobTitleOntologyScreen(
  private val initialText: String?,
  private val trackingContext: TrackingContext,
) : NavigationAction {

  /**
   * initialText may be null and is passed through unchanged; the prefix value here reads
   * role_title, not job_title.
   */
  override fun navigate(navController: NavController) =
    navController.navigate(
      OntologyScreen.route.createRoute(
        OntologyRouteArgs(
          ontologyType = OntologyType.ROLE_TITLE_SENIORITY,
          label = R.string.profile_career_history_job_title_hint,
          placeholder = R.string.profile_career_history_job_title_placeholder,
          initialText = initialText,
          trackingContext = trackingContext.withItem(
            trackingItem = TrackingContextItem.EventNamePrefix,
            value = "profile_career_history_role_title_edit"
          )
        )
      )
    )
}
