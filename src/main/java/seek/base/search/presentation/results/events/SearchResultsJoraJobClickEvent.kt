/*
 * Represents the Jora tap on a search result. It carries an empty data map and only exposes a
 * click-tracking URL read from the tracking context.
 */
package seek.base.search.presentation.results.events

import java.net.MalformedURLException
import java.net.URL

import seek.base.common.tracking.JoraEvent
import seek.base.core.presentation.tracking.TrackingContextItem

import seek.base.core.presentation.tracking.TrackingContext

public class SearchResultsJoraJobClickEvent(
    private val trackingContext: TrackingContext
) : JoraEvent {

    override val eventName: String = "search_results_job_tapped"

    override val data: HashMap<String, Any?> = hashMapOf()

    override fun getJoraTrackingUrl(): URL? {
        return try {
            // If the stored URL string is malformed, the method returns null instead of throwing.
            URL(trackingContext.get(TrackingContextItem.JoraClickTrackingUrl) as String?)
        } catch (e: MalformedURLException) {
            null
        }
    }
}
