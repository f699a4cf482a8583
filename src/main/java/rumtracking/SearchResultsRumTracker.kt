package rumtracking

import app.jobs.card.SearchResultsRumEvent
import seek.base.common.utils.DataDogActionType
import seek.base.common.tracking.datadog.DataDogRum

/**
 * Reports the search results' loading to RUM: a load runs as a timed action from its start to its
 * completion (which also marks the view loaded) or abandonment; timings and errors are recorded as
 * they come.
 */
class SearchResultsRumTracker(
    private val dataDogRum: DataDogRum,
) {
    /** The name of the open load action; null while none is open. */
    private var activeLoad: String? = null

    fun track(event: SearchResultsRumEvent) {
        when (event) {
            is SearchResultsRumEvent.LoadStart -> {
                if (activeLoad != null) return
                activeLoad = event.loadType.name.lowercase()
                dataDogRum.startAction(DataDogActionType.CUSTOM, event.loadType.name.lowercase())
            }
            is SearchResultsRumEvent.AddTiming -> dataDogRum.addTiming(event.timing.timingName)
            SearchResultsRumEvent.LoadComplete -> {
                stopLoad()
                dataDogRum.viewLoaded()
            }
            SearchResultsRumEvent.LoadAbandoned -> stopLoad()
            is SearchResultsRumEvent.ScreenErrored -> {
                stopLoad()
                dataDogRum.addAction(DataDogActionType.CUSTOM, "UI_ERROR", mapOf("error_type" to event.errorType.name) + event.attributes)
            }
        }
    }

    private fun stopLoad() {
        val load = activeLoad ?: return
        dataDogRum.stopAction(DataDogActionType.CUSTOM, load)
        activeLoad = null
    }
}
