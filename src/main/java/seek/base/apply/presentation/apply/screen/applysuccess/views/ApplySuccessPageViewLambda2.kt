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
  // Sample page that fills every section this screen takes: one similar job, a verification nudge,
  // and an opted-in strong-interest banner whose message is a plain literal rather than a string
  // resource.
  val state = PageState.Page(
      advertiserName = "Sam",
      advertiserDescription = "advertiser description",
      similarJobsState = SimilarJobsState(
          searchId = "123",
          similarJobsStates = listOf(
              SimilarJobState(
                  jobCardDomainModel = JobCardDomainModel(
                      id = "1",
                      isSimilar = true,
                      title = "Title 1",
                      advertiserName = "Advertiser 1",
                      location = "Location 1",
                      workType = "Work Type",
                      type = JobType.Standard,
                      bullets = listOf("Bullet 1"),
                      createdAt = "Created At 1",
                      trackingData = emptyMap(),
                  ),
                  trackingContext = TrackingContext()
              )
          ),
          trackingContext = TrackingContext()
      ),
      verificationNudgesState = VerificationNudgesState(
        verificationNudge = VerificationNudge(
            alternativeImageUri = "http://uri.com",
            callToAction = "Call to action Label, one, twothree, four, five",
            callToActionUri = "http://cta",
            description = "verification descriptions",
            rating = 1,
            verificationTypes = listOf("verificationtype")
        )
      ),
      strongInterestState = StrongInterestState.OptedIn(
          senderImageUrl = "https://www.careers.example",
          bannerMessage = SimpleString("status message")
      )
  )

  // Retry is a no-op, so clicking it in this sample changes nothing.
  ApplySuccessPageView(
      pageState = state,
      onRetryBtnClick = {},
  )
}
