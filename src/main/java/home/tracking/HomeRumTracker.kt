/*
 * Turns home screen state events into Datadog RUM calls. A load start opens a custom action named
 * after the lowercased load type. A success or an error closes that action first, then reports the
 * screen outcome to the screen tracker.
 */
package home.tracking

import seek.base.common.tracking.datadog.DataDogRum
import seek.base.common.tracking.datadog.ScreenRumTracker
import seek.base.common.utils.DataDogActionType
import seek.base.home.presentation.compose.screen.HomeRumLoadType
import seek.base.home.presentation.compose.screen.HomeRumState

class HomeRumTracker(
    private val dataDogRum: DataDogRum,
    private val screenRumTracker: ScreenRumTracker,
) : HomeEventHandler {
    /**
     * Non-null while a custom action is open, and holds the type needed to stop it under the same
     * name.
     */
    private var activeLoadType: HomeRumLoadType? = null

    override fun handle(event: HomeRumState) {
        when (event) {
            is HomeRumState.LoadStart -> startLoadAction(event.loadType)
            HomeRumState.ScreenSuccess -> {
                stopLoadAction()
                screenRumTracker.trackSuccess()
            }

            is HomeRumState.ScreenErrored -> {
                stopLoadAction()
                screenRumTracker.trackError(event.errorType)
            }
        }
    }

    // Only one load action is tracked at a time; later starts are ignored until it stops.
    private fun startLoadAction(loadType: HomeRumLoadType) {
        if (activeLoadType != null) return
        activeLoadType = loadType
        dataDogRum.startAction(DataDogActionType.CUSTOM, loadType.name.lowercase())
    }

    private fun stopLoadAction() {
        // Returns without calling Datadog when no action is open, for example when a success
        // arrives with no LoadStart before it.
        val loadType = activeLoadType ?: return
        dataDogRum.stopAction(DataDogActionType.CUSTOM, loadType.name.lowercase())
        // Cleared after stopping so that a later LoadStart can open a new action.
        activeLoadType = null
    }
}
