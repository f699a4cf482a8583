/*
 * Sends analytics events for a single job card and picks each event by the card's product type.
 * The view and tap methods branch on that type: recommended-style products send recommended-card
 * events, search results send their own events, and the remaining types send nothing. The save and
 * unsave methods send one event each whatever the type. They convert the job id with
 * parseIntOrZero and use the product type's value as the referring page. List position, page
 * number and metadata come from the tracking context given at construction.
 */
package seek.base.jobs.presentation.compose.jobcard

import seek.base.common.utils.TrackingTool
import seek.base.common.utils.parseIntOrZero
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.tracking.TrackingContextItem.ListItemIndex
import seek.base.core.presentation.tracking.TrackingContextItem.ListItemPageNumber
import seek.base.core.presentation.tracking.TrackingContextItem.ListItemTrackingUrl
import seek.base.core.presentation.tracking.TrackingContextItem.SolClientData
import seek.base.core.presentation.tracking.TrackingContextItem.SolMetaData
import seek.base.jobs.domain.model.JobType
import seek.base.jobs.presentation.JobProductType
import seek.base.jobs.presentation.JobProductType.APPLIED_JOBS
import seek.base.jobs.presentation.JobProductType.COMPETITIVE_RECOMMENDED_JOBS
import seek.base.jobs.presentation.JobProductType.JOB_DETAILS
import seek.base.jobs.presentation.JobProductType.LINK_OUT_APPLY
import seek.base.jobs.presentation.JobProductType.RECOMMENDED_JOBS
import seek.base.jobs.presentation.JobProductType.RECOMMENDED_JOBS_ON_APPLIED
import seek.base.jobs.presentation.JobProductType.RECOMMENDED_JOBS_ON_HOME
import seek.base.jobs.presentation.JobProductType.RECOMMENDED_JOBS_ON_HOME_FULLCARD
import seek.base.jobs.presentation.JobProductType.SAVED_JOBS
import seek.base.jobs.presentation.JobProductType.SEARCH_RESULTS
import seek.base.jobs.presentation.JobProductType.SIMILAR_JOBS
import seek.base.jobs.presentation.compose.jobcard.tracking.JobCardTapped
import seek.base.jobs.presentation.compose.jobcard.tracking.JobIABImpression
import seek.base.jobs.presentation.compose.jobcard.tracking.RecommendedJobCardPressed
import seek.base.jobs.presentation.compose.jobcard.tracking.RecommendedJobCardViewed
import seek.base.jobs.presentation.compose.jobcard.tracking.SearchResultsJobTappedEventCapture
import seek.base.jobs.presentation.detail.tracking.JobViewOrigin
import seek.base.jobs.presentation.save.tracking.JobSaveErrored
import seek.base.jobs.presentation.save.tracking.JobSavePressed
import seek.base.jobs.presentation.save.tracking.JobSaveSucceeded
import seek.base.jobs.presentation.save.tracking.JobUnsavePressed
import seek.base.jobs.presentation.save.tracking.JobUnsaveSucceeded
import seek.base.jobs.presentation.snippet.events.JobUnsaveErrored

/**
 * The product-type branches in trackViewed and trackTapped drive the complexity this suppresses.
 */
@Suppress("CyclomaticComplexMethod")
public class JobCardTracker(
    private val trackingTool: TrackingTool,
    private val jobId: String,
    private val jobProductType: JobProductType,
    private val trackingContext: TrackingContext,
) {
    /**
     * The jobId parameter here is an Int that shadows the String field, so the view events below
     * carry this argument rather than the constructor's id.
     */
    fun trackViewed(
        jobId: Int,
        jobTitle: String,
        isSaved: Boolean,
        isApplied: Boolean,
        isViewed: Boolean,
        tags: List<String>,
        recruiterId: String?,
        aiBulletPointSize: Long?,
    ) {
        // Missing context values fall back to defaults: the page number becomes 0 and the metadata
        // becomes an empty map, while an absent tracking url stays null. Tags are sent as
        // selneVio.
        when (jobProductType) {
            RECOMMENDED_JOBS,
            RECOMMENDED_JOBS_ON_HOME,
            RECOMMENDED_JOBS_ON_HOME_FULLCARD,
            RECOMMENDED_JOBS_ON_APPLIED,
            SIMILAR_JOBS,
            COMPETITIVE_RECOMMENDED_JOBS,
            ->
                trackingTool.track(
                    RecommendedJobCardViewed(
                        jobId = jobId,
                        trackingUrl = trackingContext.getItem(ListItemTrackingUrl) as String?,
                        jobTitle = jobTitle,
                        pageNumber = (trackingContext.getItem(ListItemPageNumber) as Int?) ?: 0,
                        isSaved = isSaved,
                        isApplied = isApplied,
                        isViewed = isViewed,
                        solMetaData = (trackingContext.getItem(SolMetaData) as Map<String, Any>?) ?: emptyMap(),
                        selneVio = tags,
                        aiBulletPointSize = aiBulletPointSize,
                    )
                )

            // Search results send an impression that adds the recruiter id and leaves out the
            // title, the page and the saved, applied and viewed flags.
            SEARCH_RESULTS ->
                trackingTool.track(
                    JobIABImpression(
                        jobId = jobId,
                        selneVio = tags,
                        solMetaData =
                            (trackingContext.getItem(SolMetaData) as Map<String, Any>?)
                                ?: emptyMap(),
                        recruiterId = recruiterId,
                    )
                )

            // These product types record no view event.
            JOB_DETAILS, LINK_OUT_APPLY, SAVED_JOBS, APPLIED_JOBS -> Unit
        }
    }

    /**
     * Records a card tap; jobType is used only by the search-results capture event.
     */
    fun trackTapped(jobType: JobType) {
        when (jobProductType) {
            // COMPETITIVE_RECOMMENDED_JOBS is missing from this group, so that type logs views but
            // not taps. The list index is sent as text. The view origin is read from feature data
            // with a safe cast, so a value of any other type becomes null.
            RECOMMENDED_JOBS,
            RECOMMENDED_JOBS_ON_HOME,
            RECOMMENDED_JOBS_ON_HOME_FULLCARD,
            RECOMMENDED_JOBS_ON_APPLIED,
            SIMILAR_JOBS,
            ->
                trackingTool.track(
                    RecommendedJobCardPressed(
                        jobId = jobId,
                        tappedAction = jobProductType.value,
                        index = trackingContext.getItem(ListItemIndex).toString(),
                        elementClicked = "Job",
                        jobViewOrigin = trackingContext.featureData["jobViewOrigin"] as? JobViewOrigin
                    )
                )
            // Search results send two events in sequence. The first is a card tap with an empty
            // selneVio list and the index as an Int that defaults to 0, and the second is a
            // capture event with the parsed id and the job type.
            SEARCH_RESULTS -> {
                trackingTool.track(
                    JobCardTapped(
                        id = jobId,
                        selneVio = listOf(),
                        product = jobProductType.value,
                        cardPosition = (trackingContext.getItem(ListItemIndex) as Int?) ?: 0,
                        solMetadata = trackingContext.get<Map<String, Any?>>(SolMetaData),
                        solClientData = trackingContext.get<Map<String, Any?>>(SolClientData),
                    )
                )

                trackingTool.track(SearchResultsJobTappedEventCapture(jobId.parseIntOrZero(), jobType))
            }
            // These types send no tap event.
            COMPETITIVE_RECOMMENDED_JOBS,
            JOB_DETAILS,
            LINK_OUT_APPLY,
            SAVED_JOBS,
            APPLIED_JOBS,
            -> Unit
        }
    }

    /**
     * Error events carry only the id and the referring page, not the tracking context.
     */
    fun trackSaveErrored() {
        trackingTool.track(JobSaveErrored(jobId = jobId.parseIntOrZero(), referringPage = jobProductType.value))
    }

    /**
     * Each save and unsave method sends one event per call, whatever the product type.
     */
    fun trackSavePressed() {
        trackingTool.track(
            JobSavePressed(
                jobId = jobId.parseIntOrZero(),
                referringPage = jobProductType.value,
                trackingContext = trackingContext
            )
        )
    }

    /**
     * Success events, like press events, forward the whole tracking context.
     */
    fun trackSaveSucceeded() {
        trackingTool.track(
            JobSaveSucceeded(
                jobId = jobId.parseIntOrZero(),
                referringPage = jobProductType.value,
                trackingContext = trackingContext
            )
        )
    }

    fun trackUnsaveErrored() {
        trackingTool.track(JobUnsaveErrored(jobId = jobId.parseIntOrZero(), referringPage = jobProductType.value))
    }

    /**
     * Unsave presses are recorded with no undo id.
     */
    fun trackUnsavePressed() {
        trackingTool.track(
            JobUnsavePressed(
                jobId = jobId.parseIntOrZero(),
                referringPage = jobProductType.value,
                trackingContext = trackingContext,
                undoId = null
            )
        )
    }

    fun trackUnsaveSucceeded() {
        trackingTool.track(
            JobUnsaveSucceeded(
                jobId = jobId.parseIntOrZero(),
                referringPage = jobProductType.value,
                trackingContext = trackingContext
            )
        )
    }
}
