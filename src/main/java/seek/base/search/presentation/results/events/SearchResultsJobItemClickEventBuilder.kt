/*
 * Turns a tap on a job snippet in search results into a list of three tracking events. buildEvents
 * starts a fresh list and appends the Jora click event, the event-capture click event and the job
 * card pressed event in that order. All three helpers read the same view model and add to the
 * passed-in list in place, so the returned list keeps that order.
 */
package seek.base.search.presentation.results.events

import badges.JobBadges

import seek.base.common.tracking.Event
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.jobs.presentation.snippet.events.JobCardPressed
import seek.base.jobs.presentation.snippet.events.JobItemClickEventBuilder
import seek.base.search.presentation.results.SearchResultsJobSnippetViewModel

/**
 * Event Builder for JobSnippet when in Search Result Job State.
 */
@Deprecated(message = "Use SearchResultsJobTappedJora in job module")
public class SearchResultsJobItemClickEventBuilder(
    override val viewModel: SearchResultsJobSnippetViewModel
) : JobItemClickEventBuilder(viewModel) {

    private fun addJobCardPressedEvent(viewModel: SearchResultsJobSnippetViewModel, eventsList: MutableList<Event>) {
        // If the tracking context has no sol metadata or sol client data, an empty map is used in
        // its place, so both keys still appear in the job card data.
        val solDataMetaData =
            viewModel.trackingContext.get(TrackingContextItem.SolMetaData) as Map<String, Any?>? ?: mapOf()
        val solClientTrackingData =
            viewModel.trackingContext.get(TrackingContextItem.SolClientData) as Map<String, Any?>? ?: mapOf()
        eventsList.add(
            JobCardPressed(
                mapOf(
                    "jobId" to viewModel.jobId,
                    "selneVio" to JobBadges.from(
                        viewModel.jobTypeId,
                        viewModel.isInterstate.value,
                        viewModel.isEncoreJob
                    ),
                    "index" to viewModel.getIntTrackingValue(TrackingContextItem.ListItemIndex),
                    "product" to viewModel.product.value,
                    "sol_client_data" to solDataMetaData,
                    "sol_client_tracking_data" to solClientTrackingData
                )
            )
        )
    }

    /**
     * Appends an event carrying the job id and the view model's Jora tracking URL, both passed
     * through unchanged.
     */
    public fun addEventCaptureClickEvent(
        viewModel: SearchResultsJobSnippetViewModel,
        eventsList: MutableList<Event>
    ) {
        eventsList.add(
            SearchResultsEventCaptureClickEvent(
                jobId = viewModel.jobId,
                joraTrackingUrl = viewModel.joraTrackingUrl
            )
        )
    }

    /**
     * The Jora click event keeps the whole tracking context and reads its URL from it later.
     */
    public fun addJoraJobClickEvent(viewModel: SearchResultsJobSnippetViewModel, eventsList: MutableList<Event>) {
        eventsList.add(
            SearchResultsJoraJobClickEvent(viewModel.trackingContext)
        )
    }

    override fun buildEvents(): List<Event> {
        val events = mutableListOf<Event>()

        addJoraJobClickEvent(viewModel, events)

        addEventCaptureClickEvent(viewModel, events)

        addJobCardPressedEvent(viewModel, events)

        return events
    }
}
