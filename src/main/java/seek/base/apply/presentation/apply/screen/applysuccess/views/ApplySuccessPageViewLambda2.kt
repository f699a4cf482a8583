/*
 * Builds one fixed PageState.Page and renders it through ApplySuccessView with an empty emit, so
 * the success screen can be shown without any data source. The state fills the sections passed
 * here: a first name, an advertiser description, one similar job, a verification nudge and an
 * opted-in strong-interest state whose message is a plain SimpleString. Every value is a literal,
 * so each call renders the same content.
 */
package seek.base.apply.presentation.apply.screen.applysuccess.views

import androidx.compose.runtime.Composable
import app.verification.SimilarJobState
import app.verification.SimilarJobsState
import app.verification.VerificationNudgesState
import app.apply.events.PageState
import app.apply.events.StrongInterestState
import seek.base.apply.domain.model.VerificationNudge
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.domain.model.JobType

@Composable
private fun ApplySuccessPageViewLambda2() {
  // Both the SimilarJobsState and its single SimilarJobState get an empty TrackingContext, and the
  // job's solMetaData is an empty map, so the job card carries no tracking items.
  val state = PageState.Page(
      firstName = "Sam",
      advertiserDescription = "advertiser description",
      similarJobs = SimilarJobsState(
          id = "123",
          jobs = listOf(
              SimilarJobState(
                  jobData = JobCardDomainModel(
                      id = "1",
                      title = "Title 1",
                      advertiserName = "Advertiser 1",
                      location = "Location 1",
                      workType = "Work Type",
                      jobType = JobType.Standard,
                      bulletPoints = listOf("Bullet 1"),
                      listedDateFriendly = "Created At 1",
                      solMetaData = emptyMap(),
                  ),
                  trackingContext = TrackingContext()
              )
          ),
          trackingContext = TrackingContext()
      ),
      verificationNudges = VerificationNudgesState(
        verificationNudge = VerificationNudge(
            uri = "http://uri.com",
            ctaLabel = "Call to action Label, one, twothree, four, five",
            ctaUrl = "http://cta",
            description = "verification descriptions",
            rank = 1,
            verificationType = listOf("verificationtype")
        )
      ),
      strongInterestState = StrongInterestState.OptedIn(
          verificationCtaUrl = "https://www.careers.example",
          statusMessage = SimpleString("status message")
      )
  )

  // Events are a no-op, so pressing anything in this sample changes nothing.
  ApplySuccessView(
      state = state,
      emit = {},
  )
}
