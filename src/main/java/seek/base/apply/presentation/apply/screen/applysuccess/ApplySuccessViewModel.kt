/*
 * Drives the apply-success screen as an MVI view model. Route arguments supply the job id,
 * priority-apply state and tracking context. On creation it fetches similar jobs, priority-apply
 * details and profile details through the repository, then folds them into one PageState.Page. UI
 * events flow through handleEvent, which records tracking, opens the notifications bottom sheet
 * when the repository allows it, or closes the screen. The sheet and updateState act only once
 * Loading has been replaced by a Page.
 */
package seek.base.apply.presentation.apply.screen.applysuccess

import androidx.lifecycle.SavedStateHandle
import app.apply.events.JobsNavigationAction
import app.apply.events.JobsUiEvent
import app.apply.events.PageState
import app.navigation.MainTabNavigator
import app.navigation.NotificationPromptNavigator
import kotlinx.coroutines.flow.MutableStateFlow
import app.verification.toSimilarJobsState
import app.verification.toVerificationNudgesState
import seek.base.apply.domain.model.ApplySuccessModel
import seek.base.apply.domain.model.ApplySuccessRequest
import seek.base.apply.domain.model.PriorityApplyRequest
import seek.base.apply.presentation.shared.tracking.CurrentPageSectionTrackingProperties
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.detail.tracking.JobViewOrigin
import seek.base.recommendations.domain.model.AttributionSource
import seek.base.recommendations.domain.model.SimilarJobsRequest

internal class ApplySuccessViewModel(
    val applySuccessProcessor: ApplySuccessRepository,
    val mainDestinations: MainTabNavigator,
    val applySuccessTracker: ApplySuccessTracker,
    private val notificationPermissionDestination: NotificationPromptNavigator,
    savedStateHandle: SavedStateHandle,
    val isFeatureToggleOn: IsFeatureToggleOn
) : MviViewModel<PageState, JobsUiEvent, NavigationAction>() {

    /**
     * Starts as Loading and becomes a Page only when loadApplySuccessDetails finishes. If the
     * fetch throws first, that assignment is never reached and the state stays Loading.
     */
    override val state = MutableStateFlow<PageState>(PageState.Loading)

    /**
     * The args are read once, at construction, and every later use of the job id, priority-apply
     * state or tracking context goes through this value.
     */
    private val routeArgs = ApplySuccessScreen.Companion.route.getArgs(savedStateHandle)
    
    val trackingContext: TrackingContext = routeArgs.trackingContext

    /**
     * Holds the shared properties for verification nudge events. The correlation id comes from the
     * tracking context's feature data, and the page section is always the apply-complete value.
     */
    val trackingProperties =
        mapOf(
            "application_correlation_id" to (trackingContext.featureData["application_correlation_id"]),
            "job_id" to routeArgs.jobId,
            "currentPageSection" to CurrentPageSectionTrackingProperties.APPLY_COMPLETE.value
        )

    init {
        launchSafely {
            // One job id drives both sub-requests: up to 12 similar jobs attributed to the
            // apply-success source, and the priority-apply lookup for that same job.
            val applySuccessRequest = ApplySuccessRequest(
                SimilarJobsRequest(
                    jobId = routeArgs.jobId,
                    maxItems = 12,
                    source = AttributionSource.APPLY_SUCCESS
                ),
                PriorityApplyRequest(routeArgs.jobId)
            )
            val applySuccessModel = applySuccessProcessor.fetchApplySuccess(applySuccessRequest)
            loadApplySuccessDetails(applySuccessModel)
        }
    }
    private fun loadApplySuccessDetails(applySuccessModel: ApplySuccessModel) {
        launchSafely {
            // Each nullable step falls back to null. Missing profile, personal or advertiser
            // details leave firstName or advertiserDescription null instead of failing.
            val profilePersonalDetailsModel = applySuccessModel.profilePersonalDetails
            val personalDetails = profilePersonalDetailsModel?.personalDetails
            val firstName = personalDetails?.firstName

            val advertiserDescription = applySuccessModel.advertiserDetails?.description
            val similarJobsState = applySuccessModel.similarJobs.toSimilarJobsState(
                trackingContext = trackingContext,
                jobViewOrigin = JobViewOrigin.PostApplyRecs,
                jobProductType = JobProductType.SIMILAR_JOBS
            )
            val verificationNudgesState = applySuccessModel.verificationNudges.toVerificationNudgesState()
            val applyTrackingContextState = nudgeStateFor(applySuccessModel, routeArgs.priorityApplyState)

            // A single assignment replaces Loading with the complete page, so observers never see
            // a partly filled Page.
            state.value = PageState.Page(
                firstName = firstName,
                advertiserDescription = advertiserDescription,
                similarJobsState,
                verificationNudgesState,
                applyTrackingContextState
            )
        }
    }

    /**
     * Tracking fires on every ScreenDisplayed; the prompt check runs in its own coroutine so
     * tracking is not held up by it.
     */
    private fun onScreenDisplayed(event: JobsUiEvent.ScreenDisplayed) {
        // Sends the nudge flag and verification type carried by the UI event, not values taken
        // from state.
        applySuccessTracker.trackApplyCompleteDisplayed(
            jobId = routeArgs.jobId,
            isPriorityApplyNudgeShown = event.isPriorityApplyNudgeShown,
            verificationType = event.verificationType,
            trackingContext = trackingContext
        )


        launchSafely { showComposeNotificationsPermissionBottomSheetIfNeeded() }
    }

    private suspend fun showComposeNotificationsPermissionBottomSheetIfNeeded() {
        // Returns early when the repository's notifications-prompt check says no, before state is
        // read at all.
        if (!applySuccessProcessor.isVerificationRequired()) return

        val pageState = state.value

        // If the page is still Loading when the check completes, no sheet is shown and nothing
        // retries it. The advertiser description, which may be null, becomes the company name.
        if (pageState is PageState.Page) {
            navigate(
                JobsNavigationAction.ShowComposeNotificationsPermissionBottomSheet(
                    companyName = pageState.advertiserDescription,
                    notificationPermissionDestination = notificationPermissionDestination
                )
            )
        }
    }

    /**
     * Applies a transform to the current page. While the state is Loading the call is dropped and
     * update is never invoked.
     */
    fun updateState(update: PageState.Page.() -> PageState.Page) {
        val pageState: PageState = state.value
        if (pageState is PageState.Page) {
            state.value = update(pageState)
        }
    }

    /**
     * Dispatches each UI event type. Screen and list displays go to tracking, close navigates
     * away, and the nudge and identity events go to their own handlers.
     */
    override fun handleEvent(event: JobsUiEvent) {
        when (event) {
            is JobsUiEvent.ScreenDisplayed -> onScreenDisplayed(event)
            is JobsUiEvent.RecommendedJobsListDisplayed -> {
                applySuccessTracker.trackSimilarJobsViewed(event.jobCount, event.trackingContext)
            }

            is JobsUiEvent.IabWidgetEvent -> processVerificationNudgesEvent(event, trackingProperties as Map<String, Any>)
            is JobsUiEvent.DigitalIdentityVerificationEvent -> handleStrongInterestEvent(event)
            JobsUiEvent.CloseButtonPressed -> navigate(JobsNavigationAction.Close)
        }
    }

    companion object
}
