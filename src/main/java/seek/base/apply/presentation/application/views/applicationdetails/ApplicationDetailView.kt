/*
 * Lays out an application's detail page as a scrolling column inside a scaffold titled with the
 * job title. It shows the job, one line per status, the applicant count, the names of the
 * documents sent, and a strong interest error only when that error belongs to this application.
 * The preview below fills only the job and leaves every list empty.
 */
package seek.base.apply.presentation.application.views.applicationdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.applications.events.ApplicationJobDetails
import app.applications.events.ApplicationStatus
import app.applications.events.DocumentState
import app.applications.events.JobInsight
import app.applications.events.toStatusMessage
import app.navigation2.resolve
import app.verification.SimilarJobsState
import apply.priority.display.PriorityApplyUiState
import apply.priority.display.StrongInterestError
import jobinsights.JobInsightUiModel
import seek.base.apply.presentation.compose.appliedjobs.application.views.applicationdetails.JobInsightsView
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.navigationAction
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The older application detail page: the job, its statuses with their dates, how many applied,
 * the documents sent and a failed strong interest's message; back goes back.
 */
@Composable
internal fun ApplicationDetailView(
    applicationId: String,
    job: ApplicationJobDetails,
    statuses: List<ApplicationStatus>,
    insights: List<JobInsight>,
    similarJobs: SimilarJobsState,
    documents: List<DocumentState>,
    priorityApplyUiState: PriorityApplyUiState,
    strongInterestError: StrongInterestError?,
    onBackPressed: () -> Unit,
) {
    // The toolbar title is the job title, and the navigation action calls onBackPressed.
    SeekScaffold(title = job.jobTitle, navigationAction = navigationAction(onBackPressed)) {
        // The column scrolls vertically, and the medium spacing both pads the column and separates
        // its children.
        Column(
            Modifier.verticalScroll(rememberScrollState()).padding(BraidSpacings.medium),
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.medium),
        ) {
            // The job block comes first, above the status lines.
            JobDetailsView(job)
            // Each line is the resolved message for the status type, which also depends on whether
            // the status is external, followed by a space and its date.
            statuses.forEach { Text("${it.type.toStatusMessage(it.isExternal).resolve()} ${it.date}", Typographies.TextStandardRegular) }
            // Only Applicants insights are kept, each mapped by its applicant count; insights of
            // other kinds are dropped, so a list without Applicants passes an empty list.
            JobInsightsView(insights.filterIsInstance<JobInsight.Applicants>().map { JobInsightUiModel.Applicants(it.applicants) })
            // A document with no file name is skipped rather than drawn as an empty line.
            documents.forEach { document -> document.fileName?.let { Text(it, Typographies.TextStandardRegular) } }
            // The error shows only when its application id equals applicationId; an error for
            // another application, or no error, shows nothing.
            strongInterestError?.takeIf { it.applicationId == applicationId }?.let { Text(it.error.resolve(), Typographies.TextSmallRegular) }
        }
    }
}

/** An empty similar-jobs state for the previews. */
internal fun sampleSimilarJobsState(): SimilarJobsState = SimilarJobsState(id = "", jobs = emptyList(), trackingContext = TrackingContext())

/** The page's empty sample. */
@Composable
internal fun ApplicationDetailLambda1() {
}

/** The page's shared preview: a job and nothing else. */
@Composable
internal fun ApplicationDetailPreview() {
    // Preview data uses id 1 with a title and company, null or false for every other job field,
    // empty lists and the NotMarked priority state, so no status, document or error line appears.
    ApplicationDetailView(
        applicationId = "1",
        job = ApplicationJobDetails("1", "Software Engineer", "Example Co", null, false, null, null, null, null, false, null, null, null, null),
        statuses = emptyList(),
        insights = emptyList(),
        similarJobs = sampleSimilarJobsState(),
        documents = emptyList(),
        priorityApplyUiState = PriorityApplyUiState.NotMarked,
        strongInterestError = null,
        onBackPressed = {},
    )
}
