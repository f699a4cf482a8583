package seek.base.ui

import android.os.Looper
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import android.view.View
import android.view.ViewGroup
import app.SeekApplication
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.ui.bottomnav.SeekBottomNavTab

@RunWith(RobolectricTestRunner::class)
class SeekMainActivityTest {

  private fun idle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }

  private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
    is RootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes ->
      nodes.flatMap { it.children }.ifEmpty { null }
    }.flatten().toList()
    is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
    else -> emptyList()
  }

  private fun texts(activity: SeekMainActivity): List<String> = semanticsNodes(activity.window.decorView)
    .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

  @Test
  fun appStartsOnHomeWithFourTabs_andATabClickSwitchesToIt() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    assertTrue(app is SeekApplication)
    assertNotNull(GlobalContext.getOrNull())

    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activity = Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get()
    idle()
    assertEquals(listOf("Home", "Career", "My activity", "Profile"), texts(activity).takeLast(4))

    semanticsNodes(activity.window.decorView)
      .first { "Profile" in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
      .let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }
      .config[SemanticsActions.OnClick].action!!.invoke()
    idle()
    assertEquals("Profile", texts(activity).first())
  }

  @Test
  fun opensTheTabOfItsExtras_andSelectTabSwitchesInPlace() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
      .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.Profile, null))
    val activity = Robolectric.buildActivity(SeekMainActivity::class.java, intent).setup().get()
    idle()
    assertEquals("Profile", texts(activity).first())

    activity.selectTab(SeekBottomNavTab.Career)
    idle()
    assertEquals("Community threads", texts(activity).first())
  }
}
