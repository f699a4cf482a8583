/*
 * Navigation actions the job preferences view model emits, each applying itself to a
 * NavController. Close pops back without a result, and CloseActivity finishes the hosting
 * activity. SavePreferences stores the chosen role and location as a result for the previous
 * screen and then pops back. The two Open actions push the ontology picker set up for role titles
 * or preferred locations, seeding its text with the current value; the view model later reads the
 * picker's choice back from saved state.
 */
package seek.base.home.presentation.compose.screen.preferences

import androidx.navigation.NavController
import app.navigation2.finishActivity
import app.navigation2.navigateBack
import navresult.setPreviousResult
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.home.presentation.R
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyRouteArgs
import seek.base.ontology.presentation.OntologyScreen

sealed class JobPreferencesSideEffect : NavigationAction {
  data object Close : JobPreferencesSideEffect() {
    override fun navigate(navController: NavController) {
      navController.navigateBack()
    }
  }

  data object CloseActivity : JobPreferencesSideEffect() {
    override fun navigate(navController: NavController) {
      navController.finishActivity()
    }
  }

  data class SavePreferences(
    val roleId: String,
    val roleName: String,
    val locationId: String,
    val location: String,
  ) : JobPreferencesSideEffect() {
    override fun navigate(navController: NavController) {
      // The result is keyed by the JobPreferencesNavigationData class, so the receiving screen
      // must read it with that same class; it is set before navigateBack, and the back navigation
      // follows it.
      navController.setPreviousResult(
        JobPreferencesNavigationData(
          roleId = roleId,
          roleName = roleName,
          locationId = locationId,
          location = location,
        ),
        JobPreferencesNavigationData::class,
      )
      navController.navigateBack()
    }
  }

  data class OpenOntologyRoleTitle(val initialText: String) : JobPreferencesSideEffect() {
    override fun navigate(navController: NavController) {
      // Label and placeholder are string resource ids shown by the picker, and a new empty
      // TrackingContext is built for every navigation.
      navController.navigate(
        OntologyScreen.route
          .createRoute(
            OntologyRouteArgs(
              ontologyType = OntologyType.ROLE_TITLE,
              label = R.string.home_insight_next_role_title,
              placeholder = R.string.home_insight_next_role_title_placeholder,
              initialText = initialText,
              trackingContext = TrackingContext(),
            )
          )
      )
    }
  }

  /**
   * Same as the role title action except for the ontology type and the location strings, so the
   * picker returns a PREFERRED_LOCATION item.
   */
  data class OpenOntologyLocation(val initialText: String) : JobPreferencesSideEffect() {
    override fun navigate(navController: NavController) {
      navController.navigate(
        OntologyScreen.route
          .createRoute(
            OntologyRouteArgs(
              ontologyType = OntologyType.PREFERRED_LOCATION,
              label = R.string.home_insight_next_role_location_label,
              placeholder = R.string.home_insight_next_role_location_placeholder,
              initialText = initialText,
              trackingContext = TrackingContext(),
            )
          )
      )
    }
  }
}
