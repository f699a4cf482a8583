/*
 * Backs the screen for one applied job, turning domain data into `ApplicationPageState` and
 * reacting to UI events with tracking calls, state copies and one-off effects. Loading starts only
 * once the user is authenticated. It reads two feature toggles, fetches the application details,
 * then fetches recommendations, and builds a single `Loaded` state from them. Events mostly act on
 * the current `Loaded` snapshot and are ignored in other states. Deleting swaps in a `Loading`
 * state that keeps the previous `Loaded` value, so a failed delete can put the page back.
 */
package seek.base.apply.presentation.compose.appliedjobs.application

import applicationui.ApplicationBannerState
import applicationui.ApplicationDetail
import applicationui.ApplicationEffect
import applicationui.ApplicationEvent
import applicationui.ApplicationJob
import applicationui.ApplicationPageState
import applicationui.ApplicationStatusIcon
import applicationui.CoverImageUiModel
import applicationui.JobInsightUiModel
import similarjobsui.SimilarJobCardUiModel
import similarjobsui.SimilarJobsUiState
import applicationtracking.ApplicationTracker
import uistate.UiStateHolder
import seek.base.apply.presentation.application.ApplicationTabs
import seek.base.core.presentation.tracking.TrackingContext

import androidx.lifecycle.SavedStateHandle

import kotlin.collections.emptyList
import kotlin.collections.mapOf

import seek.base.apply.domain.model.appliedjobs.AppliedStatusType
import seek.base.apply.domain.model.appliedjobs.JobInsights
import seek.base.apply.domain.usecase.appliedjobs.DeleteAppliedJobUseCase
import seek.base.apply.domain.usecase.appliedjobs.application.GetApplicationDetails
import seek.base.apply.presentation.R
import seek.base.auth.presentation.common.AuthenticationStateHelper
import seek.base.common.exception.DomainException
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.exceptions.launchCatching
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.jobs.domain.model.toJobCardDomainModel
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.detail.tracking.JobViewOrigin
import seek.base.recommendations.domain.model.AttributionSource
import seek.base.recommendations.domain.model.SimilarJobs
import seek.base.recommendations.domain.model.SimilarJobsRequest
import seek.base.recommendations.domain.usecase.GetSimilarJobs

class ApplicationViewModel(
    private val getApplicationDetails: GetApplicationDetails,
    private val getSimilarJobs: GetSimilarJobs,
    private val deleteAppliedJob: DeleteAppliedJobUseCase,
    private val tracker: ApplicationTracker,
    authenticationStateHelper: AuthenticationStateHelper,
    private val getToggle: IsFeatureToggleOn,
    savedStateHandle: SavedStateHandle,
) : MviViewModel<ApplicationPageState, ApplicationEvent, ApplicationEffect>() {

    /**
     * The state starts as `Loading()` with no previous value and is given the `SavedStateHandle`
     * under a fixed key. `state` below exposes its flow to the screen, and every change in this
     * class goes through `uiState.value`.
     */
    private val uiState = UiStateHolder<ApplicationPageState>(
        savedStateHandle = savedStateHandle,
        key = "application-ui-state",
        initial = ApplicationPageState.Loading()
    )
    override val state = uiState.stateFlow
    /**
     * `jobId` is passed as-is to the details, recommendation and tracking calls, but is converted
     * with `toInt()` for the delete call.
     */
    private val args = ApplicationScreen.route.getArgs(savedStateHandle)

    init {
        // Runs in sequence: toggle, details, then recommendations, which suspends until it returns
        // or yields null. If the user logs out, a `NavigateBack` effect is sent instead. A
        // `DomainException` passed to `onError` replaces the state with `Error` carrying its
        // `errorReason`.
        authenticationStateHelper.launchWhenAuthenticated(
            viewModel = this,
            onUserLoggedIn = {
                val showInsights = getToggle("applicationInsights")
                val data = getApplicationDetails.execute(jobId = args.jobId)
                val recommendationsDeferred = loadAppliedJobRecommendations()

                uiState.value =
                    ApplicationPageState.Loaded(
                        tabs = ApplicationTabs.APPLICATION,
                        detail = data.jobDetails.let {
                            // Copies the job fields one to one; only the cover is rewrapped as a
                            // `CoverImageUiModel` from its `url` and `aspectRatio`.
                            ApplicationDetail(
                                title = it.title,
                                advertiser = it.advertiser,
                                location = it.location,
                                expired = it.isExpired,
                                content = it.content,
                                classification = it.classification,
                                workType = it.workType,
                                cover = CoverImageUiModel(url = it.cover.url, aspectRatio = it.cover.aspectRatio),
                                hasRoleRequirements = it.hasRoleRequirements,
                                listingDate = it.listedAt,
                                logoUrl = it.logo,
                                salary = it.salary,
                                currencyLabel = it.currencyLabel,
                                shareLink = it.shareLink
                            )
                        },
                        jobs = data.applicationStatuses.mapIndexed { index, status ->
                            ApplicationJob(
                                statusIcon = when (AppliedStatusType.valueOf(status.status)) {
                                    // `valueOf` needs the raw status string to match an
                                    // `AppliedStatusType` constant name exactly, or it throws.
                                    // `isLast` below is true only for the final status; with three
                                    // statuses only index 2 equals `lastIndex`.
                                    AppliedStatusType.Applied -> ApplicationStatusIcon.Applied
                                    AppliedStatusType.Viewed -> ApplicationStatusIcon.Viewed
                                    AppliedStatusType.NotSuitable -> ApplicationStatusIcon.NotSuitable
                                },
                                label = status.label,
                                isExternal = data.jobDetails.isExternal,
                                isLast = index == data.applicationStatuses.lastIndex
                            )
                        },
                        insights = if (showInsights) {
                            // Each domain insight maps to the UI insight of the same kind, keeping
                            // its count or percentage.
                            data.jobInsights.map {
                                when (it) {
                                    is JobInsights.ApplicantCount ->
                                        JobInsightUiModel.ApplicantCount(it.count)
                                    is JobInsights.ApplicantsWithCoverLetterPercentage ->
                                        JobInsightUiModel.ApplicantsWithCoverLetterPercentage(it.percentage)
                                    is JobInsights.ApplicantsWithResumePercentage ->
                                        JobInsightUiModel.ApplicantsWithResumePercentage(it.percentage)
                                }
                            }
                        } else {
                            // With the insights toggle off the list is empty, not null.
                            // `similarJobs` is null when the recommendations toggle is off or the
                            // fetch failed.
                            emptyList()
                        },
                        similarJobs = recommendationsDeferred?.toSimilarJobsUiState(TrackingContext())
                    )

            },
            onUserLoggedOut = { navigate(ApplicationEffect.NavigateBack) },
            onError = { e: DomainException -> uiState.value = ApplicationPageState.Error(e.errorReason) }
        )
    }

    /**
     * The state is read once, so each branch works on the same snapshot. Every event except
     * `SimilarJobClicked` and `DeleteApplication` is dropped unless the page is `Loaded`.
     */
    override fun handleEvent(event: ApplicationEvent) {
        val currentState = uiState.value

        when (event) {
            is ApplicationEvent.BannerShown -> {
                if (currentState is ApplicationPageState.Loaded) {
                    // Tracks the event against the current tab's subsection before marking the
                    // banner `Visible`.
                    tracker.trackBannerShown(currentState.tabs.currentPageSubsection)
                    uiState.value = currentState.copy(banner = ApplicationBannerState.Visible)
                }
            }

            is ApplicationEvent.ViewJob -> {
                if (currentState is ApplicationPageState.Loaded) {
                    // Without a share link nothing is tracked or sent. Otherwise a `ShareJob`
                    // effect carries the link, title and advertiser.
                    currentState.detail.shareLink?.let { link ->
                        tracker.trackJobShared(args.jobId, currentState.tabs.currentPageSubsection)
                        val title = currentState.detail.title
                        val advertiser = currentState.detail.advertiser
                        navigate(ApplicationEffect.ShareJob(link, title, advertiser))
                    }
                }
            }

            is ApplicationEvent.DismissBanner -> {
                if (currentState is ApplicationPageState.Loaded) {
                    // Dismissing clears the banner to null, while a restore after a failed delete
                    // sets it to `Hidden`.
                    uiState.value = currentState.copy(banner = null)
                }
            }

            is ApplicationEvent.BannerClicked -> {
                if (currentState is ApplicationPageState.Loaded) {
                    tracker.trackBannerClicked(currentState.tabs.currentPageSubsection)
                    uiState.value = currentState.copy(banner = ApplicationBannerState.Clicked)
                }
            }

            is ApplicationEvent.DeleteApplication -> {
                if (currentState is ApplicationPageState.Loaded) {
                    tracker.trackDeleteApplication(currentState.tabs.currentPageSubsection)
                }
                // The delete starts in any state; only the tracking call needs a `Loaded` page.
                deleteApplication()
            }

            is ApplicationEvent.DeleteDismissed -> {
                if (currentState is ApplicationPageState.Loaded) {
                    tracker.trackDeleteDismissed(currentState.tabs.currentPageSubsection)
                }
            }

            is ApplicationEvent.TabSelected -> {
                if (currentState is ApplicationPageState.Loaded) {
                    if(event.tab == ApplicationTabs.APPLICATION) {
                        // Only the final entry in `jobs` is built with `isLast` true, so
                        // `isApplied` is true whenever `jobs` has entries. `last()` throws if no
                        // statuses were returned. `similarRecommendations` is null when there are
                        // no recommendations.
                        tracker.trackApplicationTabSelected(
                            analyticsJobId = args.jobId,
                            isApplied = currentState.jobs.last().isLast,
                            isClosed = currentState.detail.expired,
                            isRolesTemplate = currentState.detail.hasRoleRequirements,
                            statusIcon = currentState.jobs.last().statusIcon,
                            similarRecommendations = currentState.similarJobs?.jobs?.size
                        )
                    }
                    else {
                        // Any tab other than `APPLICATION` tracks only the job id.
                        tracker.trackJobTabSelected(analyticsJobId = args.jobId)
                    }
                }
            }

            is ApplicationEvent.TabChanged -> {
                if (currentState is ApplicationPageState.Loaded) {
                    // The old and new subsections are tracked before the tab is switched, so the
                    // old value is still read from `currentState`.
                    tracker.trackTabChanged(currentState.tabs.currentPageSubsection, event.tab.currentPageSubsection)
                    uiState.value = currentState.copy(tabs = event.tab)
                }
            }

            is ApplicationEvent.DetailsViewed -> {
                if (currentState is ApplicationPageState.Loaded) {
                    tracker.trackDetailsViewed(currentState.tabs.currentPageSubsection)
                }
            }

            is ApplicationEvent.ApplyClicked -> {
                if (currentState is ApplicationPageState.Loaded) {
                    // Mirrors the fields sent for the application tab, except for the
                    // recommendation count.
                    tracker.trackApplyClicked(
                        analyticsJobId = args.jobId,
                        isApplied = currentState.jobs.last().isLast,
                        isClosed = currentState.detail.expired,
                        isRolesTemplate = currentState.detail.hasRoleRequirements,
                        statusIcon = currentState.jobs.last().statusIcon,
                    )
                }
            }

            is ApplicationEvent.SimilarJobClicked -> {
                // Tracked in any state, using the clicked card's own job id and position.
                tracker.trackSimilarJobClicked(analyticsJobId = event.jobId, analyticsPos = event.position)
            }
        }
    }

    /**
     * `currentState` is captured before the switch to `Loading`, so the success tracking still
     * sees the `Loaded` tabs. The `Loading(previous)` value is what the failure path restores
     * from.
     */
    private fun deleteApplication() {
        val currentState = uiState.value
        if (currentState is ApplicationPageState.Loaded) {
            uiState.value = ApplicationPageState.Loading(previous = currentState)
        }

        // Work runs in this view model's scope. On success a message effect is sent and the state
        // is left as set above.
        launchCatching(
            scope = this,
            block = {
                deleteAppliedJob.execute(args.jobId.toInt())
                if (currentState is ApplicationPageState.Loaded) {
                    tracker.trackDeleteSucceeded(currentState.tabs.currentPageSubsection)
                }
                navigate(ApplicationEffect.ShowMessage(R.string.application_delete_success))
            },
            onException = {
                // Restores the previous loaded state when the delete fails
                val state = uiState.value
                if (state is ApplicationPageState.Loading) {
                    // Only tabs, detail, jobs, insights and similar jobs are carried back, and the
                    // banner is reset to Hidden. After a successful delete the state stays Loading and only
                    // the message effect is sent.
                    state.previous?.let { previous ->
                        uiState.value =
                            ApplicationPageState.Loaded(
                                tabs = previous.tabs,
                                detail = previous.detail,
                                jobs = previous.jobs,
                                insights = previous.insights,
                                similarJobs = previous.similarJobs,
                                banner = ApplicationBannerState.Hidden
                            )

                    }
                }
            }
        )
    }


    /**
     * Returns null when the toggle is off. Asks for 6 similar jobs attributed to applied jobs. Any
     * exception from the fetch becomes null, so a recommendations failure never stops the page
     * from loading.
     */
    private suspend fun loadAppliedJobRecommendations(): SimilarJobs? {
        if (!getToggle("recsOnApplyJobs")) return null

        return runCatching {
            getSimilarJobs.execute(
                SimilarJobsRequest(
                    args.jobId,
                    6,
                    AttributionSource.APPLIED_JOBS
                )
            )
        }.getOrNull()
    }

    /**
     * When `solMetadata` is present, it is added along with a `jobViewOrigin` feature entry. If
     * that chain yields null, the context is left unchanged. The recommended-on-applied product
     * type is added in every case.
     */
    private fun applyRecommendationMetadata(
        similarJobs: SimilarJobs?,
        trackingContext: TrackingContext,
    ): TrackingContext {
        var updatedContext = trackingContext
        similarJobs?.solMetadata?.let { metadata ->
            updatedContext = updatedContext
                .withItem(TrackingContextItem.SolMetaData, metadata)
                ?.withFeatureData(mapOf("jobViewOrigin" to JobViewOrigin.AppliedJobsRecommended))
                ?: updatedContext
        }
        return updatedContext.withItem(TrackingContextItem.JobProductType, JobProductType.RECOMMENDED_JOBS_ON_APPLIED)
    }

    /**
     * Every card shares the updated context, then adds its list index and its own `SolMetaData`;
     * the third card, for example, gets `ListItemIndex` 2.
     */
    private fun SimilarJobs.toSimilarJobsUiState(trackingContext: TrackingContext): SimilarJobsUiState {
        val updatedContext = applyRecommendationMetadata(
            similarJobs = this,
            trackingContext = trackingContext
        )
        // A null job list gives no cards rather than failing.
        val entries = jobs?.mapIndexed { index, jobCardDomainModel ->
            SimilarJobCardUiModel(
                jobCard = jobCardDomainModel.toJobCardDomainModel(),
                trackingContext = updatedContext
                    .withAdditionalContext(mapOf(TrackingContextItem.ListItemIndex to index))
                    .withItem(TrackingContextItem.SolMetaData, jobCardDomainModel.solMetaData)
            )
        } ?: emptyList()

        // A null `id` becomes an empty `logUuid`, and the page-level context is the one without
        // per-card items.
        return SimilarJobsUiState(
            logUuid = id.orEmpty(),
            jobs = entries,
            trackingContext = updatedContext
        )
    }
}
