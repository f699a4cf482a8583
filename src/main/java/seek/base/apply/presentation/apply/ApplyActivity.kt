/*
 * Declares the screens hosted by one activity and its navigation route, which is ApplyScreen's
 * route. Callers build the activity's launch Bundle with createArguments, which writes a job id
 * and tracking context through that same route. This keeps the arguments in the form that route
 * expects. The registered screens are all used through MviActivity, which decides how they are
 * shown and navigated.
 */
package seek.base.apply.presentation.apply

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import app.profile.screens.EducationListProfileSectionScreen
import app.profile.screens.LicenceListProfileSectionScreen
import app.profile.screens.TaltaTiaListProfileSectionScreen
import seek.base.apply.presentation.apply.screen.ApplyRouteArgs
import seek.base.apply.presentation.apply.screen.ApplyScreen
import seek.base.apply.presentation.apply.screen.applysuccess.ApplySuccessScreen
import seek.base.apply.presentation.apply.screen.documents.DocumentsScreen
import seek.base.apply.presentation.apply.screen.documents.WrittenDocumentScreen
import seek.base.apply.presentation.apply.screen.editdocuments.EditDocumentsScreen
import seek.base.apply.presentation.apply.screen.editrolerequirements.EditRoleRequirementsScreen
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityScreen
import seek.base.apply.presentation.apply.screen.references.ApplyReferencesScreen
import seek.base.apply.presentation.apply.screen.rolerequirements.RoleRequirementsScreen
import seek.base.apply.presentation.compose.screen.rolerequirements.AnswerQuestionScreen
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.ontology.presentation.OntologyScreen
import seek.base.profile.presentation.careerhistory.CareerHistoryScreen
import seek.base.profile.presentation.education.EducationScreen
import seek.base.profile.presentation.personaldetails.PersonalDetailsScreen
import seek.base.profile.presentation.personaldetails.page.sections.contact.countrycallingcode.CountryCallingCodeScreen
import seek.base.profile.presentation.references.details.ReferenceDetailsScreen
import seek.base.profile.presentation.references.list.ReferencesListScreen
import seek.base.profile.presentation.skills.profileskills.ProfileSkillsScreen
import seek.base.profileshared.presentation.FlowOrigin
import seek.base.profileshared.presentation.resumes.privacydisclaimers.details.PrivacyDisclaimersDetailsScreen

@StabilityInferred(parameters = 0)
public class ApplyActivity : MviActivity() {
    /**
     * Each entry is built once per activity instance, and ReferencesListScreen is listed as an
     * object rather than constructed. EducationScreen and PersonalDetailsScreen receive
     * FlowOrigin.APPLY, so they are told they run inside this flow; the other screens take no
     * origin.
     */
    override val screens: Set<MviScreen<*, *, *>> = setOf(
        ApplyScreen(),
        DocumentsScreen(),
        RoleRequirementsScreen(),
        PrivacyDisclaimersDetailsScreen(),
        EducationScreen(origin = FlowOrigin.APPLY),
        CareerHistoryScreen(),
        OntologyScreen(),
        PersonalDetailsScreen(origin = FlowOrigin.APPLY),
        CountryCallingCodeScreen(),
        EmployerSiteVisibilityScreen(),
        EditDocumentsScreen(),
        EditRoleRequirementsScreen(),
        TaltaTiaListProfileSectionScreen(),
        EducationListProfileSectionScreen(),
        LicenceListProfileSectionScreen(),
        ReferencesListScreen,
        ReferenceDetailsScreen(),
        ApplyReferencesScreen(),
        ProfileSkillsScreen(),
        ApplySuccessScreen(),
        AnswerQuestionScreen(),
        WrittenDocumentScreen(),
    )

    /**
     * Uses the same route object that createArguments writes into, so the route this activity
     * exposes and the arguments built for it stay paired.
     */
    override val navigationRoute: NavigationRoute<*> = ApplyScreen.route

    public companion object {
        /**
         * Takes the job id as given, with no check for empty or malformed values. That value and
         * trackingContext are handed to ApplyRouteArgs unchanged.
         */
        public fun createArguments(
            jobId: String,
            trackingContext: TrackingContext,
        ): Bundle {
            // Starts empty, so the only entries the caller receives are the ones putArgs writes
            // below.
            val bundle = Bundle()

            ApplyScreen.route
                .putArgs(ApplyRouteArgs(jobId, trackingContext), bundle)

            // Returns the same Bundle instance that putArgs filled, not a copy.
            return bundle
        }
    }
}
