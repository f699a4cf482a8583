package seek.base.home

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.ui.SeekMainActivity

/**
 * The started app opens on its Home tab, which shows the recommended jobs of the stand-in server's
 * career feed; New to you keeps only the jobs tagged NEW.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {

    private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes ->
            nodes.flatMap { it.children }.ifEmpty { null }
        }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(activity: SeekMainActivity): List<String> = semanticsNodes(activity.window.decorView)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** Runs the main looper until [done] holds or 10 s pass (the feed is fetched off the main thread). */
    private fun idleUntil(activity: SeekMainActivity, done: (List<String>) -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done(texts(activity))) return
            Thread.sleep(100)
        }
    }

    @Test
    fun homeTabShowsTheRecommendedJobsOfTheServer_andNewToYouKeepsTheNewOnes() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get()

        idleUntil(activity) { "Senior Android Developer" in it }
        // the feed's first jobs, as many as the screen shows
        val titles = listOf("Senior Android Developer", "Android Developer", "Mobile Engineer (iOS/Android)")
        assertEquals(texts(activity).toString(), titles, texts(activity).filter { it in titles })
        assertTrue("New to you (1)" in texts(activity))

        semanticsNodes(activity.window.decorView)
            .first { "New to you (1)" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
            .let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil(activity) { "Senior Android Developer" !in it }
        assertEquals(listOf("Mobile Engineer (iOS/Android)"), texts(activity).filter { it in titles })
    }
}
