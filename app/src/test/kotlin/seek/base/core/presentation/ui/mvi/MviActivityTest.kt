package seek.base.core.presentation.ui.mvi

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MviActivityTest {

    @Before
    fun setUp() {
        startKoin {
            modules(module {
                viewModel { ListViewModel(get()) }
                viewModel { DetailViewModel(get()) }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun idle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }

    @Test
    fun startsOnRouteFromExtras_opensRouteWithArguments_rendersNewState_andGoesBack() {
        val extras = Bundle().also { ListScreen.route.putArgs(ListArgs("Saved jobs"), it) }
        val intent = Intent(Intent.ACTION_MAIN).setClassName("seek.base", TestMviActivity::class.java.name).putExtras(extras)
        val controller = Robolectric.buildActivity(TestMviActivity::class.java, intent).setup()
        idle()
        assertEquals(ListState("Saved jobs"), Rendered.state)

        // An event goes to the list's view model, which sends a navigation action with arguments.
        Rendered.emit!!(TestEvent.Open("job-42"))
        idle()
        assertEquals(DetailState("job-42"), Rendered.state)

        // An event that changes the view model's state is rendered again.
        Rendered.emit!!(TestEvent.Save)
        idle()
        assertEquals(DetailState("job-42", saved = true), Rendered.state)

        // Going back after the save hands a result to the list, which its view model reads on resume.
        Rendered.emit!!(TestEvent.Back)
        idle()
        assertEquals(ListState("Saved jobs", savedJobId = "job-42"), Rendered.state)
        controller.pause().stop().destroy()
    }
}
