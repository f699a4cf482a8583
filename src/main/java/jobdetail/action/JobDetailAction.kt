/*
 * Declares the closed set of events the job detail screen can send to its MVI handling, each one
 * an MviEvent. Events without arguments are singleton objects, and events that need context carry
 * it as constructor fields. Because the hierarchy is sealed, a when over it can be exhaustive
 * without an else branch.
 */
package jobdetail.action

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import java.net.URL
import seek.base.auth.presentation.common.tracking.CurrentPageSection
import seek.base.core.presentation.ui.mvi.component.MviEvent

sealed class JobDetailAction : MviEvent {
    object BackPressed : JobDetailAction()

    object SaveJobPressed : JobDetailAction()

    /**
     * Carries the launcher along with the job so the handler can start the apply flow and receive
     * its ActivityResult. The skills and badge are nullable, so either may be missing. As a data
     * class, its equality also compares the launcher.
     */
    data class ApplyJobPressed(
        val jobDetail: JobDetail,
        val launchApplyJob: ManagedActivityResultLauncher<Intent, ActivityResult>,
        val matchedSkills: MatchedSkills2?,
        val topApplicantBadge: TopApplicantBadge?,
    ) : JobDetailAction()

    object ShareJobPressed : JobDetailAction()

    data class ReportJobAdPressed(val jobId: Int) : JobDetailAction()

    object RetryPressed : JobDetailAction()

    object FooterShown : JobDetailAction()

    object DismissPressed : JobDetailAction()

    object ScrolledToTop : JobDetailAction()

    object HelpPressed : JobDetailAction()

    object ShowSalaryPressed : JobDetailAction()

    data class ContactMePressed(val url: URL) : JobDetailAction()

    /**
     * The section defaults to null, so this event can be sent without naming a section.
     */
    data class RegisterButtonPressed(val currentPageSection: CurrentPageSection? = null) : JobDetailAction()

    data class SignInButtonPressed(val currentPageSection: CurrentPageSection? = null) : JobDetailAction()

    data class SeekLearningButtonPressed(val seekLearning: SeekLearning) : JobDetailAction()

    data class JobDetailsRoleRequirementsImpression(val jobId: Int, val questions: List<String>) : JobDetailAction()

    data class JobDetailCompanyProfileWidgetIABImpression(
        val jobId: String,
        val companyId: String,
        val companyName: String,
    ) : JobDetailAction()

    data class JobDetailCompanyProfileAccordionPressed(
        val jobId: String,
        val companyId: String,
        val companyName: String,
    ) : JobDetailAction()

    object LoginDismissed : JobDetailAction()

    object JobAdShown : JobDetailAction()

    /**
     * The button flag defaults to false, so it stays false unless a caller passes true.
     */
    data class OpenCompanyProfile(
        val jobId: Int,
        val companyId: String,
        val companyName: String,
        val isCompanyProfileButtonPressed: Boolean = false,
    ) : JobDetailAction()

    data class ResponsiveHirerBottomSheetDisplayed(val message: String, val badgeScore: Int) : JobDetailAction()

    object CloseSheetPressed : JobDetailAction()

    object RetryLoadPressed : JobDetailAction()

    object ExpandPressed : JobDetailAction()

    data class JobMatchAnalysisViewed(val displayText: String) : JobDetailAction()

    /**
     * This is a plain class, not a data class, so two instances with the same text are not equal
     * and each one is a distinct event.
     */
    class DisplayTextAction(val displayText: String) : JobDetailAction()

    data class ContactLinkPressed(val url: String) : JobDetailAction()

    object CompanyReviewsPressed : JobDetailAction()

    object ReviewPressed : JobDetailAction()

    object ViewMorePressed : JobDetailAction()

    object SimilarJobsPressed : JobDetailAction()

    object TooltipDismissed : JobDetailAction()

    object ShowMoreClicked: JobDetailAction()

    /**
     * These two singletons are separate from ShareJobPressed and SaveJobPressed, so an exhaustive
     * when must handle each of them.
     */
    object ShareButtonPressed: JobDetailAction()
    object SaveJobButtonPressed: JobDetailAction()
  }
