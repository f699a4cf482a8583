/*
 * Turns education-screen navigation requests into moves on a NavController; each subclass
 * implements navigate, and the caller invokes it with the current controller. Opening an education
 * either starts a separate activity with extras or pushes a route built from the same arguments,
 * chosen by flow origin. A link is handed to a URL intent instead.
 */
package app.education.ui

import android.content.Intent
import androidx.navigation.NavController
import intents.AppSettingsIntents
import app.navigation2.startActivity
import app.navigation2.startActivityWithOptions
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.profile.domain.model.qualifications.QualificationType
import seek.base.profile.presentation.education.EducationActivity
import seek.base.profile.presentation.education.EducationRouteArgs
import seek.base.profile.presentation.education.EducationScreen
import seek.base.profileshared.presentation.FlowOrigin

sealed class EducationNavigation : NavigationAction {

    /**
     * A null educationId is passed on unchanged to both the bundle and the route arguments.
     */
    data class OpenEducation(
        private val educationId: String?,
        private val educationType: QualificationType,
        private val trackingContext: TrackingContext,
        private val flowOrigin: FlowOrigin
    ) : EducationNavigation() {

        override fun navigate(navController: NavController) {
            // The profile flow opens the education activity; any other flow navigates within the graph
            when (flowOrigin) {
                FlowOrigin.PROFILE -> {
                    // The same four values go into this bundle and into EducationRouteArgs below.
                    // Keep both paths in step when adding a field.
                    val extras = EducationActivity.createBundle(
                        qualificationId = educationId,
                        qualificationType = educationType,
                        trackingContext = trackingContext,
                        flowOrigin = flowOrigin
                    )
                    // Targets the activity class explicitly and builds the intent from the
                    // controller's context.
                    val intent = Intent(navController.context, EducationActivity::class.java)
                    intent.putExtras(extras)
                    navController.startActivityWithOptions(intent, null)
                }
                else -> navController.navigate(
                    EducationScreen.route.createRoute(
                        EducationRouteArgs(
                            qualificationId = educationId,
                            qualificationType = educationType,
                            trackingContext = trackingContext,
                            flowOrigin = flowOrigin
                        )
                    )
                )
            }
        }
    }

    /**
     * The url goes unchanged into the intent factory; nothing here checks it.
     */
    data class OpenLinkInBrowser(private val url: String) : EducationNavigation() {
        override fun navigate(navController: NavController) {
            val activityIntent = AppSettingsIntents.urlIntent(url)
            navController.startActivity(activityIntent)
        }
    }
}
