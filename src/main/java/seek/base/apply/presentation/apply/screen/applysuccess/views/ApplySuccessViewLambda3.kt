/*
 * Renders ApplySuccessView with a fixed PageState.Page and an emit that does nothing. The page's
 * single similar job carries a filled TrackingContext. That context maps SolMetaData, FeatureData
 * with a jobViewOrigin of AppliedJobsRecommended, the RECOMMENDED_JOBS_ON_APPLIED product type,
 * and a list index of 0. The strong-interest message comes from a string resource instead of a
 * literal. No verificationNudges argument is passed, so that parameter takes its default.
 */
package seek.base.apply.presentation.apply.screen.applysuccess.views

import androidx.compose.runtime.Composable
import app.verification.SimilarJobState
import app.verification.SimilarJobsState
import app.apply.events.PageState
import app.apply.events.StrongInterestState
import seek.base.apply.presentation.R
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.domain.model.JobType
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.detail.tracking.JobViewOrigin

@Composable
private fun ApplySuccessViewLambda3() {
  // ListItemIndex 0 equals this job's position in jobs, where it is the only entry. The outer
  // SimilarJobsState keeps an empty TrackingContext, so tracking data sits only on the job itself.
  val state = PageState.Page(
      firstName = "Sam",
      advertiserDescription = "advertiser description",
      similarJobs = SimilarJobsState(
          id = "1",
          jobs = listOf(
              SimilarJobState(
                  jobData = JobCardDomainModel(
                      id = "1",
                      title = "Job 1",
                      advertiserName = "Advertiser 1",
                      location = "Location 1",
                      workType = "Full time",
                      jobType = JobType.Standard,
                      bulletPoints = listOf("Bullet 1"),
                      listedDateFriendly = "Created At 1",
                      solMetaData = emptyMap(),
                  ),
                  trackingContext = TrackingContext(
                      mapOf(
                          TrackingContextItem.SolMetaData to mapOf("a" to "b"),
                          TrackingContextItem.FeatureData to mapOf("jobViewOrigin" to JobViewOrigin.AppliedJobsRecommended),
                          TrackingContextItem.JobProductType to JobProductType.RECOMMENDED_JOBS_ON_APPLIED,
                          TrackingContextItem.ListItemIndex to 0,
                      )
                  )
              )
          ),
          trackingContext = TrackingContext()
      ),
      strongInterestState = StrongInterestState.OptedIn(
          verificationCtaUrl = "https://www.careers.example",
          statusMessage = StringResource(R.string.staged_apply_success_strong_interest_opted_in_unverified_message)
      )
  )

  // Goes through ApplySuccessView, which takes the state, rather than ApplySuccessPageView's
  // sample; events are a no-op.
  ApplySuccessView(
      state = state,
      emit = {},
  )
}
