package seek.base.seekmax.community

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.settle
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.type
import seek.base.seekmax.presentation.me.mythreads.screen.MyThreadsRouteArgs
import seek.base.seekmax.presentation.me.mythreads.screen.MyThreadsScreen
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxActivity

/**
 * My threads, signed in, against the stand-in: a thread the viewer starts from the community is
 * listed with the viewer's other threads and not others' threads; Ask a question opens the
 * create-thread screen. Nothing in the app names My threads' route, so it is opened as the app's
 * navigator opens a learning route (the learning activity with the route in its extras).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MyThreadsTest {

    @After
    fun tearDown() = settle()

    @Test
    fun aThreadTheViewerStartedIsListedInMyThreads() {
        val create = startThreadIn("Melbourne tech")
        type(create, "Your thread", "Is a side project worth it for a first job?")
        click(create, "Post thread")
        idleUntil { create.isFinishing }

        val app = ApplicationProvider.getApplicationContext<Application>()
        val route = MyThreadsScreen.getRoute().createRoute(MyThreadsRouteArgs("test"))
        val intent = Intent(app, SeekMaxActivity::class.java).putExtras(SeekMaxActivity.buildBundle(route))
        val mine = Robolectric.buildActivity(SeekMaxActivity::class.java, intent).setup().get()
        awaitText(mine, "Is a side project worth it for a first job?")
        val shown = texts(mine)
        assertTrue(shown.toString(), "Which is better for a first Android job: a startup or a bank?" in shown)
        assertTrue(shown.toString(), "How do you ask for a pay rise after a year?" !in shown)

        click(mine, "Ask a question")
        awaitText(mine, "Post thread")
    }
}
