/*
 * Defines the navigation actions the profile screen can emit: going back, or opening the
 * education, licence or TaltaTia flows. Each action runs its own navigate step against a
 * NavController. Education and TaltaTia push routes built from route args, while licences start a
 * separate activity through an Intent. All three open flows pass null where an id goes, the
 * caller's tracking context and the APPLY flow origin.
 */
package profile.ui

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.navigateBack
import app.navigation2.startActivityWithOptions
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.domain.model.role.RoleType
import seek.base.profile.presentation.careerhistory.CareerHistoryRoleRouteArgs
import seek.base.profile.presentation.careerhistory.CareerHistoryScreen
import seek.base.profile.presentation.education.EducationRouteArgs
import seek.base.profile.presentation.education.EducationScreen
import seek.base.profile.presentation.licences.LicenceActivity
import seek.base.profileshared.presentation.FlowOrigin

sealed class ProfileNavigation : NavigationAction {
    data object Close : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }

    data class OpenEducation(
        private val trackingContext: TrackingContext
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            // A null qualificationId with the Confirmed type means the route identifies no
            // existing qualification.
            navController.navigate(
                route = EducationScreen.route.createRoute(
                    EducationRouteArgs(
                        qualificationId = null,
                        qualificationType = QualificationType.Confirmed,
                        trackingContext = trackingContext,
                        flowOrigin = FlowOrigin.APPLY,
                    )
                )
            )
        }
    }

    data class OpenLicence(
        private val trackingContext: TrackingContext
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            // The bundle is nullable, so extras are attached only when createBundle returns one.
            val bundle = LicenceActivity.createBundle(
                null,
                trackingContext,
                FlowOrigin.APPLY
            )
            // Builds an explicit Intent from the NavController's context, so this step leaves the
            // navigation back stack untouched.
            val intent = Intent(navController.context, LicenceActivity::class.java)
            bundle?.let { intent.putExtras(it) }
            // No options bundle is passed.
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenTaltaTia(
        private val trackingContext: TrackingContext
    ) : ProfileNavigation() {
        override fun navigate(navController: NavController) {
            // Mirrors OpenEducation: a null roleId, the Confirmed role type and the APPLY origin.
            navController.navigate(
                route = CareerHistoryScreen.route.createRoute(
                    CareerHistoryRoleRouteArgs(
                        roleId = null,
                        roleType = RoleType.Confirmed,
                        trackingContext = trackingContext,
                        flowOrigin = FlowOrigin.APPLY
                    ),
                )
            )
        }
    }
}
