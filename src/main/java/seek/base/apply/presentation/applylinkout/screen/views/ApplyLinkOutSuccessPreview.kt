/*
 * Renders a Compose preview of the apply link-out success content from fixed sample data. A job
 * card is wrapped in a similar-jobs state, that state goes into a Content state, and the result is
 * passed to ApplyLinkOutSuccessContent.
 */
package seek.base.apply.presentation.applylinkout.screen.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import app.verification.SimilarJobState
import app.verification.SimilarJobsState
import jobs.navigation.ApplyLinkOutSuccessState
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.domain.model.JobType
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.detail.tracking.JobViewOrigin

@Preview
@Composable
private fun ApplyLinkOutSuccessPreview() {
    // The card is unexpired, has empty SOL metadata, and is the only similar job in the list
    // below.
    val jobCard = JobCardDomainModel(
        id = "1",
        isExpired = false,
        title = "Job 1",
        advertiserName = "Advertiser 1",
        location = "Location 1",
        workType = "Full time",
        jobType = JobType.Standard,
        bulletPoints = listOf("Bullet 1"),
        listedDateFriendly = "Created At 1",
        solMetaData = emptyMap(),
    )
    // The one similar job gets its own tracking context, marked as list index 0 of recommended
    // jobs on applied with a JobViewOrigin in feature data, while the list's own context is empty.
    val similarJobsState = SimilarJobsState(
        id = "1",
        jobs = listOf(
            SimilarJobState(
                jobData = jobCard,
                trackingContext = TrackingContext(
                    mapOf(
                        TrackingContextItem.SolMetaData to mapOf("a" to "b"),
                        TrackingContextItem.FeatureData to mapOf("jobViewOrigin" to JobViewOrigin.AppliedJobsRecommended),
                        TrackingContextItem.JobProductType to JobProductType.RECOMMENDED_JOBS_ON_APPLIED,
                        TrackingContextItem.ListItemIndex to 0,
                    ),
                ),
            ),
        ),
        trackingContext = TrackingContext(),
    )
    val state = ApplyLinkOutSuccessState.Content(
        jobId = "jobId",
        jobTitle = "Job title",
        advertiserName = "Advertiser name",
        location = "location",
        dateApplied = "15th May 2025",
        similarJobsState = similarJobsState,
    )

    // The click handler is a no-op, so tapping a job in the preview does nothing.
    ApplyLinkOutSuccessContent(
        state = state,
        onViewJobClick = {},
    )
}
