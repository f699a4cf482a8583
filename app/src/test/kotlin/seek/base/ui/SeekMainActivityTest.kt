/*
 * Starts SeekMainActivity under Robolectric from the package's launch intent and checks its bottom
 * navigation. It checks the application class and Koin graph the app starts with, the four tabs,
 * and switching tabs three ways: by click, by the Intent extras createTabExtras builds, and by
 * selectTab on the live activity. Each screen is judged by the texts ScreenTestSupport reads after
 * the main looper has run.
 */
package seek.base.ui

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import android.app.Application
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
import seek.base.apply.domain.usecase.GetApplicationsChanged
import seek.base.ui.bottomnav.SeekBottomNavTab
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.texts

@RunWith(RobolectricTestRunner::class)
class SeekMainActivityTest {

  /**
   * Advances the main looper four times by 250 ms, 1 s of clock in all, so that posted and delayed
   * start-up work has run before any text is read.
   */
  private fun idle() = repeat(4) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250)) }

  @Test
  fun appStartsOnHomeWithFourTabs_andATabClickSwitchesToIt() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // Robolectric builds the manifest's application, and it must be SeekApplication for the Koin
    // check below to reflect the app's own start-up.
    assertTrue(app is SeekApplication)
    // The start loaded CoreModules' list (its apply module's definitions) besides ModuleRegistry's (the tabs below).
    assertNotNull(GlobalContext.get().getOrNull<GetApplicationsChanged>())

    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    val activity = Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get()
    idle()
    // takeLast(4) relies on the tab labels being the last four texts read, after the Home content.
    assertEquals(listOf("Home", "Career", "My activity", "Profile"), texts(activity).takeLast(4))

    // Signed out, the Profile tab shows its sign-in prompt, so that text proves the click switched
    // tabs.
    click(activity, "Profile")
    awaitText(activity, "Sign in to build your profile and be found by employers.")
    assertTrue(texts(activity).toString(), "Sign in to build your profile and be found by employers." in texts(activity))
  }

  @Test
  fun opensTheTabOfItsExtras_andSelectTabSwitchesInPlace() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    // createTabExtras(Profile, null) puts the tab to open into the launch intent, with null as its
    // second argument.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
      .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.Profile, null))
    val activity = Robolectric.buildActivity(SeekMainActivity::class.java, intent).setup().get()
    awaitText(activity, "Sign in to build your profile and be found by employers.")
    assertTrue(texts(activity).toString(), "Sign in to build your profile and be found by employers." in texts(activity))

    // selectTab is called on the started activity with no new Intent, and the Career hub's Feed
    // tab must then appear.
    activity.selectTab(SeekBottomNavTab.Career)
    awaitText(activity, "Feed")
    assertTrue(texts(activity).toString(), "Feed" in texts(activity)) // the career hub's first tab
  }
}
