/*
 * Holds composable lambdas as fixed values inside a nested object, so each lambda is built once
 * and any caller can reuse it. Three take no arguments and only call other composables; one takes
 * an AlertNoticeTone and shows a fixed message in that tone. The last one builds a complete set of
 * job, status, insight, document and priority-apply values and passes them to
 * ApplicationDetailView, so it always draws the detail screen in one fixed state.
 */
package seek.base.apply.presentation.application.views.applicationdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.applications.events.ApplicationJobDetails
import app.applications.events.ApplicationStatus
import app.applications.events.AppliedStatus
import app.applications.events.Cover
import app.applications.events.DocumentState
import app.applications.events.JobInsight
import apply.priority.display.PriorityApplyUiState
import apply.priority.display.StrongInterestError
import seek.base.apply.presentation.R
import seek.base.core.presentation.extension.SimpleString
import seek.braid.compose.components.AlertNoticeTone
import seek.braid.compose.components.TextAlertNoticeContent

internal object ComposableSingletons {
    /**
     * Groups the lambdas that belong to the application detail view; callers refer to them through
     * this path instead of writing new lambdas.
     */
    object ApplicationDetailViewKt {
        /**
         * Has no logic of its own beyond calling ApplicationDetailLambda1, so anything it shows
         * depends entirely on that function.
         */
        val lambda1: @Composable () -> Unit = {
            ApplicationDetailLambda1()
        }
        /**
         * Draws ApplicationDetailPreview with no arguments, so the preview supplies all of its own
         * data.
         */
        val lambda2: @Composable () -> Unit = {
            ApplicationDetailPreview()
        }
        /**
         * The caller picks the tone, but the text is always the promote message resource, so only
         * the notice colour and styling change between uses.
         */
        val lambda3: @Composable (AlertNoticeTone) -> Unit = { tone: AlertNoticeTone ->
            TextAlertNoticeContent(
                tone = tone,
                text = stringResource(R.string.application_promote_message)
            )
        }
        /**
         * Renders the detail view with an expired job, three statuses in date order where only the
         * last (NotSuitable) has a notice, three insights, no documents, a strong-interest error
         * and a Marked priority state dated "3 Mar 2021". Back presses do nothing here.
         */
        val lambda4: @Composable () -> Unit = {
            val cover =
                Cover(
                    url = null,
                    aspectRatio = null
                )
            val job =
                ApplicationJobDetails(
                    id = "1",
                    jobTitle = "Software Engineer",
                    advertiser = "Example Co",
                    location = "Sydney",
                    isExpired = true,
                    salary = "This is content",
                    classification = "Customer Service - Call Centre (Call Centre & Customer Service)",
                    workType = "Full time",
                    cover = cover,
                    hiringOrganisationHidden = false,
                    listingDate = "30 Sep 2019",
                    logoUrl = "http://logo.com",
                    lowerSalary = "10k",
                    currency = "AUD"
                )
            val statuses =
                listOf(
                    ApplicationStatus(
                        type = AppliedStatus.Applied,
                        date = "2021-08-01",
                        isExternal = false,
                        hasNotice = false
                    ),
                    ApplicationStatus(
                        type = AppliedStatus.Viewed,
                        date = "2021-08-02",
                        isExternal = false,
                        hasNotice = false
                    ),
                    ApplicationStatus(
                        type = AppliedStatus.NotSuitable,
                        date = "2021-08-03",
                        isExternal = false,
                        hasNotice = true
                    )
                )
            val insights =
                listOf(
                    JobInsight.Applicants(applicants = 18),
                    JobInsight.Views(views = "50"),
                    JobInsight.Saves(saves = "50")
                )
            val similarJobs = sampleSimilarJobsState()
            val documents = emptyList<DocumentState>()
            val strongInterest =
                StrongInterestError(
                    applicationId = "1",
                    error = SimpleString("error")
                )
            val updatedAt = PriorityApplyUiState.Marked(updatedAtFormattedDate = "3 Mar 2021")
            ApplicationDetailView(
                applicationId = "123",
                job = job,
                statuses = statuses,
                insights = insights,
                similarJobs = similarJobs,
                documents = documents,
                priorityApplyUiState = updatedAt,
                strongInterestError = strongInterest,
                onBackPressed = {}
            )
        }
    }
}
