/*
 * Navigation targets the education editor can emit. Each one carries its own arguments, so
 * `navigate` needs only a `NavController`. `Close` goes back. The two ontology actions open the
 * shared `OntologyScreen`, set up for qualifications or education providers, and pass along the
 * typed text and the tracking context. The two URL actions launch `ChromeTabActivity` with a URL
 * bundle and a tracking name of their own.
 */
package education.qualification.ui

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.navigateBack
import app.navigation2.startActivityWithOptions
import java.net.URL
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.url.ChromeTabActivity
import seek.base.ontology.domain.model.OntologyType
import seek.base.ontology.presentation.OntologyRouteArgs
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.presentation.R

internal sealed class EducationNavigationAction : NavigationAction {

    data object Close : EducationNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigateBack()
        }
    }

    /**
     * `initialText` may be null and is passed to `OntologyRouteArgs` as is.
     */
    data class OpenQualificationOntologyScreen(
        val initialText: String?,
        val trackingContext: TrackingContext
    ) : EducationNavigationAction() {
        override fun navigate(navController: NavController) {
            // Only the ontology type and the two string resources differ from
            // `OpenInstitutionOntologyScreen`.
            navController.navigate(
                OntologyScreen.route.createRoute(
                    OntologyRouteArgs(
                        ontologyType = OntologyType.QUALIFICATION,
                        label = R.string.profile_education_course_qualification_hint,
                        placeholder = R.string.profile_education_course_qualification_placeholder,
                        initialText = initialText,
                        trackingContext = trackingContext
                    )
                )
            )
        }
    }

    data class OpenInstitutionOntologyScreen(
        val initialText: String?,
        val trackingContext: TrackingContext
    ) : EducationNavigationAction() {
        /**
         * Same route as the qualification search, but for the `EDUCATION_PROVIDER` ontology with
         * the institution label and placeholder.
         */
        override fun navigate(navController: NavController) {
            navController.navigate(
                OntologyScreen.route.createRoute(
                    OntologyRouteArgs(
                        ontologyType = OntologyType.EDUCATION_PROVIDER,
                        label = R.string.profile_education_institution_hint,
                        placeholder = R.string.profile_education_institution_placeholder,
                        initialText = initialText,
                        trackingContext = trackingContext
                    )
                )
            )
        }
    }

    data class OpenManageUrl(val url: URL) : EducationNavigationAction() {
        override fun navigate(navController: NavController) {
            // `createBundle` returns a nullable bundle. When it is null, the activity still
            // launches, just without extras.
            val bundle =
                ChromeTabActivity.createBundle(url, screenTrackingName = "profile_education_verified_manage")
            // An explicit intent built from the controller's context, so it always targets
            // `ChromeTabActivity`.
            val intent = Intent(navController.context, ChromeTabActivity::class.java)
            if (bundle != null)
                intent.putExtras(bundle)
            navController.startActivityWithOptions(intent, null)
        }
    }

    data class OpenDeleteUrl(val url: URL) : EducationNavigationAction() {
        override fun navigate(navController: NavController) {
            // Differs from `OpenManageUrl` only in its tracking name, which lets tracking tell the
            // two browser screens apart.
            val bundle = ChromeTabActivity.createBundle(url, screenTrackingName = "profile_education_verified_delete")
            val intent = Intent(navController.context, ChromeTabActivity::class.java)
            if (bundle != null)
                intent.putExtras(bundle)
            // No launch options are passed, the same as in `OpenManageUrl`.
            navController.startActivityWithOptions(intent, null)
        }
    }
}
