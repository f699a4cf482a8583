/*
 * The places the review step can go. Each subclass carries its destination's arguments and builds
 * its own route in navigate, so ReviewViewModel only asks for an action and whoever runs it
 * provides the NavController. Most actions push a route on top of the review. OpenApplySuccess
 * instead removes the apply screen, and OpenUrl starts an activity rather than a route.
 */
package seek.base.apply.presentation.apply.screen.review.types

import android.content.Intent
import androidx.navigation.NavController
import app.profile.screens.EducationListProfileSectionScreen
import app.profile.screens.LicenceListProfileSectionScreen
import app.profile.screens.TaltaTiaListProfileSectionScreen
import app.navigation2.startActivityWithOptions
import java.net.URL
import seek.base.apply.domain.model.priority.PriorityApplyState
import seek.base.apply.presentation.apply.screen.ApplyScreen
import seek.base.apply.presentation.apply.screen.applysuccess.ApplySuccessRouteArgs
import seek.base.apply.presentation.apply.screen.applysuccess.ApplySuccessScreen
import seek.base.apply.presentation.apply.screen.editdocuments.EditDocumentsScreen
import seek.base.apply.presentation.apply.screen.editdocuments.types.EditDocumentsRouteArgs
import seek.base.apply.presentation.apply.screen.editrolerequirements.EditRoleRequirementsScreen
import seek.base.apply.presentation.apply.screen.editrolerequirements.types.EditRoleRequirementsRouteArgs
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityScreen
import seek.base.apply.presentation.apply.screen.employersitevisibility.types.EmployerSiteVisibilityRouteArgs
import seek.base.apply.presentation.apply.screen.listprofilesection.types.ListProfileSectionRouteArgs
import seek.base.apply.presentation.apply.screen.references.ApplyReferencesScreen
import seek.base.apply.presentation.apply.screen.references.types.SelectReferencesRouteArgs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.url.ChromeTabActivity
import seek.base.documents.domain.model.DocumentType
import seek.base.profile.presentation.skills.profileskills.ProfileSkillsArgs
import seek.base.profile.presentation.skills.profileskills.ProfileSkillsScreen
import seek.base.profileshared.presentation.FlowOrigin

/**
 * Where the review step goes: the success screen once the application is sent (in place of the
 * apply screen), the documents or questions edit step, a profile section's screen, the employer-site visibility
 * step, or a help page.
 */
sealed class ReviewNavigationAction : NavigationAction {

    /**
     * The success screen gets the job id, the strong-interest state and the tracking context
     * through its route args.
     */
    data class OpenApplySuccess(
        val jobId: String,
        val strongInterest: PriorityApplyState,
        val trackingContext: TrackingContext,
    ) : ReviewNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                ApplySuccessScreen.route.createRoute(ApplySuccessRouteArgs(jobId, strongInterest, trackingContext))
            ) {
                // Popping inclusively up to the apply route removes the apply screen and
                // everything above it. Back from the success screen then does not return to the
                // sent application.
                popUpTo(ApplyScreen.route.route()) { inclusive = true }
            }
        }
    }

    /** The employer-site visibility step, from the review's visibility section. */
    data class OpenEmployerSiteVisibility(val trackingContext: TrackingContext) : ReviewNavigationAction() {
        override fun navigate(navController: NavController) {
            // The route comes from EmployerSiteVisibilityScreen.getRoute(), with only the tracking
            // context as its argument.
            navController.navigate(
                EmployerSiteVisibilityScreen.getRoute().createRoute(EmployerSiteVisibilityRouteArgs(trackingContext))
            )
        }
    }

    /** The edit step of one document type, from its row on the review. */
    data class OpenEditDocuments(
        val jobId: String,
        val documentType: DocumentType,
        val trackingContext: TrackingContext,
    ) : ReviewNavigationAction() {
        override fun navigate(navController: NavController) {
            // The edit screen opens for one document type of this job.
            navController.navigate(
                EditDocumentsScreen.getRoute().createRoute(EditDocumentsRouteArgs(jobId, documentType, trackingContext))
            )
        }
    }

    /** The employer questions' edit step, from the review's questions section. */
    data class OpenEditRoleRequirements(val jobId: String, val trackingContext: TrackingContext) : ReviewNavigationAction() {
        override fun navigate(navController: NavController) {
            // The questions edit screen gets only the job id and the tracking context.
            navController.navigate(
                EditRoleRequirementsScreen.route.createRoute(EditRoleRequirementsRouteArgs(jobId, trackingContext))
            )
        }
    }

    /** A profile section's screen in the apply flow, from its row on the review. */
    data class OpenProfileSection(
        val section: ReviewAction.SectionAction,
        val trackingContext: TrackingContext,
    ) : ReviewNavigationAction() {
        override fun navigate(navController: NavController) {
            // The three list screens share args that hold only the tracking context. Skills gets
            // FlowOrigin.APPLY in its own args.
            val listArgs = ListProfileSectionRouteArgs(trackingContext)
            // The when is used as an expression, so every SectionAction must map to a route here
            // or this will not compile.
            navController.navigate(
                when (section) {
                    ReviewAction.SectionAction.TaltaTia -> TaltaTiaListProfileSectionScreen.profileRoute.createRoute(listArgs)
                    ReviewAction.SectionAction.Education -> EducationListProfileSectionScreen.profileRoute.createRoute(listArgs)
                    ReviewAction.SectionAction.Licences -> LicenceListProfileSectionScreen.profileRoute.createRoute(listArgs)
                    ReviewAction.SectionAction.Skills ->
                        ProfileSkillsScreen.getDestination().createRoute(ProfileSkillsArgs(trackingContext, FlowOrigin.APPLY))
                    // References open this module's ApplyReferencesScreen, not a profile screen.
                    ReviewAction.SectionAction.ReferencesCheck ->
                        ApplyReferencesScreen.route.createRoute(SelectReferencesRouteArgs(trackingContext))
                }
            )
        }
    }

    data class OpenUrl(val url: String) : ReviewNavigationAction() {
        override fun navigate(navController: NavController) {
            // URL(url) throws on a malformed string before any activity starts. The bundle pairs
            // the URL with "apply_review".
            val intent = Intent(navController.context, ChromeTabActivity::class.java)
                .putExtras(ChromeTabActivity.createBundle(URL(url), "apply_review"))
            // The tab activity starts with null options.
            navController.startActivityWithOptions(intent, null)
        }
    }
}
