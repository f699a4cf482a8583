/*
 * Feeds `HomeRumState` values to `HomeRumTracker.handle` and records what it forwards to two
 * fakes. The RUM fake records only action starts and stops, and the screen tracker fake records
 * success and error. Both write into one shared `calls` list, so each check fixes the order of
 * calls across the two fakes. JUnit makes a new instance for each test, so every test starts with
 * an empty list.
 */
package home.tracking

import org.junit.Assert.assertEquals
import org.junit.Test
import seek.base.common.tracking.datadog.DataDogRum
import seek.base.common.tracking.datadog.ScreenRumTracker
import seek.base.common.utils.DataDogActionType
import seek.base.common.utils.ScreenRumErrorType
import seek.base.home.presentation.compose.screen.HomeRumLoadType
import seek.base.home.presentation.compose.screen.HomeRumState

class HomeRumTrackerTest {

    /**
     * Entries read "start TYPE name", "stop TYPE name", "success" or "error TYPE".
     */
    private val calls = mutableListOf<String>()

    private val rum = object : DataDogRum {
        override fun startView(key: String, viewName: String, attributes: Map<String, Any>) = Unit
        override fun stopView(key: String, attributes: Map<String, Any>) = Unit
        override fun addAction(actionType: DataDogActionType, name: String, attributes: Map<String, Any>) = Unit
        override fun startAction(actionType: DataDogActionType, name: String, attributes: Map<String, Any>) {
            calls += "start $actionType $name"
        }
        override fun stopAction(actionType: DataDogActionType, name: String, attributes: Map<String, Any>) {
            calls += "stop $actionType $name"
        }
        override fun addTiming(name: String) = Unit
        override fun viewLoaded() = Unit
    }

    private val screen = object : ScreenRumTracker {
        override fun trackSuccess(attributes: Map<String, Any>) {
            calls += "success"
        }
        override fun trackError(errorType: ScreenRumErrorType, attributes: Map<String, Any>) {
            calls += "error $errorType"
        }
    }

    private val tracker = HomeRumTracker(rum, screen)

    @Test
    fun `one load action at a time, stopped under its own name before the result`() {
        // Trace: the first load start gives "start CUSTOM initial". The refresh that follows while
        // it is open records nothing. `ScreenSuccess` then records "stop CUSTOM initial" before
        // "success".
        tracker.handle(HomeRumState.LoadStart(HomeRumLoadType.Initial))
        tracker.handle(HomeRumState.LoadStart(HomeRumLoadType.Refresh))
        tracker.handle(HomeRumState.ScreenSuccess)

        assertEquals(listOf("start CUSTOM initial", "stop CUSTOM initial", "success"), calls)
    }

    @Test
    fun `an error with no open load action only reports the error`() {
        // Nothing was started, so no stop comes before the error.
        tracker.handle(HomeRumState.ScreenErrored(ScreenRumErrorType.VIEW))

        assertEquals(listOf("error VIEW"), calls)
    }
}
