/*
 * Checks that ScopedActivity ties a Koin scope to the activity's lifecycle. setup() runs the
 * activity through create, and from then on the scope can be found by the activity's scope id.
 * After destroy the scope is closed and no longer found, and closing called dismiss exactly once.
 */
package app.scope.activity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.component.getScopeId
import org.koin.mp.KoinPlatformTools
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScopedActivityTest {

    /**
     * A minimal subclass that only counts its dismiss calls.
     */
    class HostActivity : ScopedActivity() {
        var dismissed = 0
        override fun dismiss() {
            dismissed++
        }
    }

    @Test
    fun theActivityScopeLivesFromCreateUntilDestroyAndItsCloseDismissesTheHost() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val activity = controller.get()
        // The default context is the Koin that the test application started.
        val koin = KoinPlatformTools.defaultContext().get()
        val scope = activity.scope

        assertSame(scope, koin.getScopeOrNull(activity.getScopeId()))
        // findOrCreateScope returns the existing scope rather than making a new one.
        assertSame(scope, activity.findOrCreateScope())

        controller.destroy()
        assertTrue(scope.closed)
        assertNull(koin.getScopeOrNull(activity.getScopeId()))
        // One dismiss for the one close.
        assertEquals(1, activity.dismissed)
    }
}
