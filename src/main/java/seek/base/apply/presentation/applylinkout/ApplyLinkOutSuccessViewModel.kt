/*
 * Builds the link-out success page's state once, when the view model is created, from the route's
 * job id. It loads the job's details, takes the title and advertiser from the first key-info item
 * and the location from the first secondary-info item, and asks for similar jobs. State moves from
 * Loading to either Content or Error and is not changed after that. handleEvent only records
 * tracking and asks for navigation, using the route's tracking context throughout.
 */
package seek.base.apply.presentation.applylinkout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.navigation.ApplyResultNavigator
import app.tracking2.SimilarJobsTracker
import app.verification.toSimilarJobsState
import apply.linkout.screen.ApplyLinkOutSuccessScreen
import jobs.navigation.ApplyLinkOutSuccessState
import jobs.navigation.JobsNavigationAction
import jobs.navigation.JobsNavigationEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import seek.base.common.exception.DomainException
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.jobs.domain.model.detail.JobDetailKeyInfoItem
import seek.base.jobs.domain.model.detail.JobDetailSecondaryInfoItem
import seek.base.jobs.domain.usecase.detail.GetJobDetailUseCase
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.detail.tracking.JobViewOrigin
import seek.base.recommendations.domain.model.AttributionSource
import seek.base.recommendations.domain.model.SimilarJobsRequest
import seek.base.recommendations.domain.usecase.GetSimilarJobs
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The job just applied for on the advertiser's site (title, advertiser, location, today as the
 * date applied) and jobs similar to it; a similar job or the job itself opens its detail.
 */
class ApplyLinkOutSuccessViewModel(
    savedStateHandle: SavedStateHandle,
    private val getJobDetail: GetJobDetailUseCase,
    private val getSimilarJobs: GetSimilarJobs,
    private val tracker: SimilarJobsTracker,
    private val applyResultNavigator: ApplyResultNavigator,
) : MviViewModel<ApplyLinkOutSuccessState, JobsNavigationEvent, JobsNavigationAction>() {

    /**
     * Read once from the saved state. Its jobId and trackingContext feed both the loading below
     * and every tracked event.
     */
    private val args = ApplyLinkOutSuccessScreen.route.getArgs(savedStateHandle)

    private val _state = MutableStateFlow<ApplyLinkOutSuccessState>(ApplyLinkOutSuccessState.Loading)
    override val state: StateFlow<ApplyLinkOutSuccessState> = _state

    init {
        viewModelScope.launch {
            // Only a DomainException becomes the Error state. If details holds no
            // JobDetailKeyInfoItem, first() throws NoSuchElementException, and a non-numeric jobId
            // makes toInt throw; the catch below does not take either.
            _state.value = try {
                val details = getJobDetail(args.jobId.toInt()).details
                val keyInfo = details.filterIsInstance<JobDetailKeyInfoItem>().first()
                // A failed similar-jobs lookup does not fail the page. Its result becomes null and
                // is handed to toSimilarJobsState like any other value.
                val similarJobs = runCatching {
                    getSimilarJobs.execute(SimilarJobsRequest(args.jobId, 6, AttributionSource.APPLY_LINKOUT_SUCCESS))
                }.getOrNull()
                ApplyLinkOutSuccessState.Content(
                    jobId = args.jobId,
                    jobTitle = keyInfo.title,
                    advertiserName = keyInfo.advertiserName,
                    location = details.filterIsInstance<JobDetailSecondaryInfoItem>().firstOrNull()?.locationText.orEmpty(),
                    dateApplied = LocalDate.now().format(DateTimeFormatter.ofPattern("d MMMM yyyy")),
                    similarJobsState = similarJobs.toSimilarJobsState(
                        args.trackingContext,
                        JobViewOrigin.PostApplyRecs,
                        JobProductType.SIMILAR_JOBS,
                    ),
                )
            } catch (e: DomainException) {
                ApplyLinkOutSuccessState.Error(e.errorReason)
            }
        }
    }

    /**
     * No event changes state; each one only tracks, navigates, or both.
     */
    override fun handleEvent(event: JobsNavigationEvent) {
        when (event) {
            JobsNavigationEvent.ApplyLinkOutSuccessScreenDisplayed ->
                tracker.trackApplyLinkOutDisplayed(args.jobId, args.trackingContext)
            is JobsNavigationEvent.RecommendedJobsListDisplayed ->
                tracker.trackSimilarJobsViewed(event.jobCount, event.trackingContext)
            is JobsNavigationEvent.AppliedJobPressed ->
                navigate(JobsNavigationAction.OpenJobDetails(applyResultNavigator, event.jobId, args.trackingContext, event.launcher))
            // Done closes the flow through the Close action without opening anything else.
            JobsNavigationEvent.Dismissed -> navigate(JobsNavigationAction.Close)
            is JobsNavigationEvent.IabEvent.WidgetLoaded -> tracker.trackLoaded(event.verificationType, emptyMap())
            is JobsNavigationEvent.IabEvent.IABImpression -> tracker.trackViewed(event.type, emptyMap())
            is JobsNavigationEvent.IabEvent.VerifyPressed -> {
                // The press is tracked before navigating away, so it is recorded even though the
                // screen is left.
                tracker.trackPressed(event.verificationType, emptyMap())
                navigate(JobsNavigationAction.Verify(event.ctaUrl))
            }
        }
    }
}
