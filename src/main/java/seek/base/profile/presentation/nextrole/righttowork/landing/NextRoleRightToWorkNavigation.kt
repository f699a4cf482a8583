/*
 * Defines the navigation actions the right-to-work landing screen can request, each carrying its
 * own data and doing its own navigation when navigate is called with the NavController. Most
 * actions push a route built from typed route arguments, so the target screen gets ids and names
 * rather than the whole RightToWork object. CloseScreen pops the back stack instead, and
 * OpenRightToWorkOnSeeKPass leaves the graph by opening a Chrome tab through the injected
 * UrlNavigator.
 */
package seek.base.profile.presentation.nextrole.righttowork.landing

import androidx.navigation.NavController
import app.navigation.UrlNavigator
import app.navigation2.navigateBack
import java.net.URL
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyRouteArgs
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.domain.model.RightToWork
import seek.base.profile.presentation.R
import seek.base.profile.presentation.nextrole.righttowork.compose.NextRoleRightToWorkVerifiedRoute
import seek.base.profile.presentation.nextrole.righttowork.compose.NextRoleRightToWorkVerifiedRouteArgs
import seek.base.profile.presentation.nextrole.righttowork.picker.NextRoleRightToWorkPickerRouteArgs
import seek.base.profile.presentation.nextrole.righttowork.picker.NextRoleRightToWorkPickerScreen

sealed class NextRoleRightToWorkNavigation : NavigationAction {
    data object CloseScreen : NextRoleRightToWorkNavigation() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }

    /**
     * Opens the picker for an existing entry, flattening its id, country code, country name, type
     * id and the tracking context into route arguments.
     */
    data class OpenRightToWorkPickerScreen(val trackingContext: TrackingContext, val rightToWork: RightToWork) : NextRoleRightToWorkNavigation() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                NextRoleRightToWorkPickerScreen.route.createRoute(
                    NextRoleRightToWorkPickerRouteArgs(
                        rightToWorkId = rightToWork.id,
                        countryCode = rightToWork.country.countryCode,
                        countryName = rightToWork.country.name,
                        rightToWorkTypeId = rightToWork.type?.id ?: "",
                        trackingContext = trackingContext,
                    )
                )
            )
        }
    }

    /**
     * Reuses the shared ontology search screen, limited to right-to-work countries, with this
     * module's label and placeholder strings and no prefilled text.
     */
    data class OpenCountrySelectionOntologyScreen(val trackingContext: TrackingContext) : NextRoleRightToWorkNavigation() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                OntologyScreen.route.createRoute(
                    OntologyRouteArgs(
                        ontologyType = OntologyType.RIGHT_TO_WORK_COUNTRY,
                        label = R.string.profile_fragment_next_role_section_right_to_work_country_hint,
                        placeholder = R.string.profile_fragment_next_role_section_right_to_work_add_country,
                        initialText = null,
                        trackingContext = trackingContext
                    )
                )
            )
        }
    }

    /**
     * URL(...) throws MalformedURLException if verificationUrl is not well formed, so that failure
     * happens when navigate runs, not when the action is built.
     */
    data class OpenRightToWorkOnSeeKPass(val rightToWork: RightToWork, private val urlDestinations: UrlNavigator) : NextRoleRightToWorkNavigation() {
        override fun navigate(navController: NavController) {
            urlDestinations.navigateToChromeTab(
                navController,
                url = URL(rightToWork.verificationUrl),
                screenTrackingName = "profile_next_role_right_to_work_certsy_manage_tapped"
            )
        }
    }

    /**
     * Only the id and country name reach the verified screen.
     */
    data class OpenRightToWorkVerifiedScreen(val rightToWork: RightToWork) : NextRoleRightToWorkNavigation() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                NextRoleRightToWorkVerifiedRoute.route.createRoute(
                    NextRoleRightToWorkVerifiedRouteArgs(
                        rightToWorkId = rightToWork.id,
                        countryName = rightToWork.country.name
                    )
                )
            )
        }
    }
}
