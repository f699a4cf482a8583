/*
 * Turns search results RUM events into DataDog custom actions, errors and timings, and keeps at
 * most one load action open at a time. LoadStart opens an action named after the lowercased load
 * type. LoadComplete, ScreenErrored and LoadAbandoned each close that action before any screen
 * tracking.
 */
package app.rum

import app.jobs.card.SearchResultsRumEvent
import seek.base.common.tracking.datadog.DataDogRum
import seek.base.common.tracking.datadog.ScreenRumTracker
import seek.base.common.utils.DataDogActionType
import seek.base.search.presentation.results.compose.types.SearchResultsRumLoadType

class RumEventTracker(
    private val dataDogRum: DataDogRum,
    private val screenRumTracker: ScreenRumTracker,
) : RumEventListener {

    /**
     * Null means no load action is open; LoadStart sets it and stopCurrentLoad clears it.
     */
    private var currentLoadType: SearchResultsRumLoadType? = null

    /**
     * Does nothing when no action is open, so repeated completion or error events do not stop an
     * action twice.
     */
    private fun stopCurrentLoad() {
        currentLoadType?.let { loadType ->
            dataDogRum.stopAction(DataDogActionType.CUSTOM, loadType.name.lowercase())
            currentLoadType = null
        }
    }

    override fun onEvent(event: SearchResultsRumEvent) {
        when (event) {
            is SearchResultsRumEvent.LoadStart -> {
                // A second LoadStart while an action is open is ignored, so the first load's
                // action keeps running until it is stopped.
                if (currentLoadType != null) {
                    return
                } else {
                    currentLoadType = event.loadType
                    dataDogRum.startAction(DataDogActionType.CUSTOM, event.loadType.name.lowercase())
                }
            }
            SearchResultsRumEvent.LoadComplete -> {
                stopCurrentLoad()
            }
            is SearchResultsRumEvent.ScreenErrored -> {
                stopCurrentLoad()
                screenRumTracker.trackError(event.errorType, event.attributes)
            }
            SearchResultsRumEvent.LoadAbandoned -> {
                // Abandoning still closes the open action and then reports the screen as a
                // success.
                stopCurrentLoad()
                screenRumTracker.trackSuccess()
            }
            is SearchResultsRumEvent.AddTiming -> {
                // Timings are recorded without touching the open load action.
                dataDogRum.addTiming(event.timing.timingName)
            }
        }
    }
}
