/*
 * Builds the Jora event sent when a search result job is tapped, taking its click tracking URL
 * from the tracking context.
 */
package seek.base.jobs.presentation.compose.jobcard.tracking

import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap
import seek.base.common.tracking.JoraEvent
import seek.base.core.presentation.tracking.TrackingContextItem
import seek.base.core.presentation.tracking.TrackingContext

class SearchResultsJobTappedJora(private val trackingContext: TrackingContext) : JoraEvent {
    override val data: HashMap<String, Any> = hashMapOf()

    override val eventName: String = "search_results_job_tapped"

    /**
     * A value that URL cannot parse gives null rather than an exception. The data map is left
     * empty here.
     */
    override fun getJoraTrackingUrl() = try {
        URL(trackingContext.get<String>(TrackingContextItem.JoraClickTrackingUrl))
    } catch (e: MalformedURLException) {
        null
    }
}
