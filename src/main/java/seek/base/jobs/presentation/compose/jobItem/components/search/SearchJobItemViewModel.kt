/*
 * Drives a single job card in search results on top of JobItemViewModel, which receives every
 * dependency except getApplicationsChanged. It adds two behaviours. A long-running collector marks
 * the card as applied when a link-out application for the same job is reported. An impression
 * report reads the card's current view state. Both work on the inherited job card view state flow,
 * so an impression requested before that state holds JobCardData is skipped, not queued.
 */
package seek.base.jobs.presentation.compose.jobItem.components.search

import selnevio.filterTrackingBadges
import jobs.presentation.jobcard.JobCardViewState
import kotlinx.coroutines.flow.update
import app.navigation.AuthNavigator
import app.navigation.NotificationPromptNavigator
import seek.base.apply.domain.model.ApplicationChange
import seek.base.apply.domain.usecase.GetApplicationsChanged
import seek.base.apply.domain.usecase.appliedjobs.GetJobAppliedStateUseCase
import seek.base.auth.domain.usecases.GetAuthState
import seek.base.auth.domain.usecases.GetSignInRegisterState
import seek.base.common.utils.parseIntOrZero
import seek.base.core.presentation.exceptions.launchSafely
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.domain.model.JobCardDomainModel
import seek.base.jobs.domain.model.isPremium
import seek.base.jobs.domain.usecase.save.GetJobSavedStateUseCase
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.jobs.domain.usecase.save.SaveJobUseCase
import seek.base.jobs.domain.usecase.save.UnsaveJobUseCase
import seek.base.jobs.domain.usecase.view.GetJobViewedState
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.compose.jobItem.JobItemViewModel
import seek.base.jobs.presentation.compose.jobcard.badge.TagFilterProcessor
import seek.base.jobs.presentation.compose.jobcard.badge.toNameMap
import seek.base.notificationpref.domain.usecase.ShouldShowNotificationsPromptUseCase

internal class SearchJobItemViewModel(
    job: JobCardDomainModel,
    getJobViewedState: GetJobViewedState,
    getJobAppliedState: GetJobAppliedStateUseCase,
    getJobSavedState: GetJobSavedStateUseCase,
    getSignInRegisterState: GetSignInRegisterState,
    saveJob: SaveJobUseCase,
    unsaveJob: UnsaveJobUseCase,
    getAuthState: GetAuthState,
    authComposeDestinations: AuthNavigator,
    getSavedJobs: GetSavedJobsUseCaseOld,
    tracker: SearchJobItemTracker,
    trackingContext: TrackingContext,
    tagFilterProcessor: TagFilterProcessor,
    jobProductType: JobProductType,
    notificationPermissionDestination: NotificationPromptNavigator,
    shouldShowNotificationsPromptUseCase: ShouldShowNotificationsPromptUseCase,
    private val getApplicationsChanged: GetApplicationsChanged,
) : JobItemViewModel(
    job,
    getJobViewedState,
    getJobAppliedState,
    getJobSavedState,
    getSignInRegisterState,
    saveJob,
    unsaveJob,
    getAuthState,
    authComposeDestinations,
    getSavedJobs,
    tracker,
    trackingContext,
    tagFilterProcessor,
    jobProductType,
    notificationPermissionDestination,
    shouldShowNotificationsPromptUseCase,
) {

    /**
     * The collector runs for as long as its coroutine lives. Change kinds other than
     * NewLinkoutApplication fall through the when and are ignored, as are link-out applications
     * whose jobId differs from this card's job id.
     */
    override fun loadApplicationChanged() {
        launchSafely {
            getApplicationsChanged.streamFlow().collect {
                when (it) {
                    is ApplicationChange.NewLinkoutApplication -> {
                        // A link-out application for this job marks the card as applied
                        if (it.jobId == job.id) {
                            // update re-runs the lambda if the state changes at the same time, so
                            // the applied flag is set on the latest value instead of overwriting a
                            // newer one. copy keeps every other field of JobCardData.
                            mutableJobCardViewState.update { js ->
                                when (js) {
                                    is JobCardViewState.JobCardData -> js.copy(applied = true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun trackIABImpression() {
        launchSafely {
            // The state is read once, so saved, applied, viewed and tags all come from the same
            // snapshot.
            val viewState = jobCardViewState.value
            if (viewState is JobCardViewState.JobCardData) {
                // The job id is converted to an Int with parseIntOrZero. Tags are the names from
                // viewState.tags.all, filtered by filterTrackingBadges using the applied flag and
                // the job's premium status. When tags are missing and the chain yields null, an
                // empty list is sent. This caller always passes null for aiBulletPointSize.
                tracker.trackJobViewed(
                    jobId = job.id.parseIntOrZero(),
                    jobTitle = job.title,
                    isSaved = viewState.saved,
                    isApplied = viewState.applied,
                    isViewed = viewState.viewed,
                    tags =
                        viewState.tags?.all?.toNameMap().filterTrackingBadges(viewState.applied, isPremium = job.isPremium())
                            ?: emptyList(),
                    recruiterId = job.recruiterInfo?.id,
                    aiBulletPointSize = null,
                )
            }
        }
    }
}
