/*
 * Launches `ChromeTabActivity` with the extras from `createBundle` and checks the intent it
 * starts. With no custom-tabs provider installed, it starts a plain browsable VIEW intent for the
 * link. When a package offers both an http VIEW activity and a custom-tabs service, the intent
 * targets that package. In both cases the activity finishes itself.
 */
package seek.base.core.presentation.ui.url

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChromeTabActivityTest {

    /**
     * `setup()` takes the activity through create, start and resume before the test reads what it
     * started.
     */
    private fun open(url: String): ChromeTabActivity {
        val context = RuntimeEnvironment.getApplication()
        val intent = Intent(context, ChromeTabActivity::class.java)
            .putExtras(ChromeTabActivity.createBundle(URL(url), "job_link"))
        return Robolectric.buildActivity(ChromeTabActivity::class.java, intent).setup().get()
    }

    /**
     * The link's base comes from a system property, so both tests open the same URL.
     */
    private val link get() = System.getProperty("app.server.url") + "/job/1"

    @Test
    fun opensTheLinkInTheBrowserWhenNoAppOffersCustomTabs_andCloses() {
        val activity = open(link)

        // The intent the activity started, as recorded by Robolectric.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(link, started.dataString)
        assertTrue(started.hasCategory(Intent.CATEGORY_BROWSABLE))
        // The activity only forwards the link and closes straight away.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun opensACustomTabInTheBrowserThatOffersThem() {
        val browser = ComponentName("com.example.browser", "com.example.browser.Main")
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // The browser activity must handle http VIEW intents and its package must also offer a
        // service with the custom-tabs action, so both are registered.
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http") })
        val service = ComponentName("com.example.browser", "com.example.browser.Tabs")
        pm.addServiceIfNotPresent(service)
        pm.addIntentFilterForService(service, IntentFilter("android.support.customtabs.action.CustomTabsService"))

        val activity = open(link)

        val started = shadowOf(activity).nextStartedActivity
        // The started intent is pinned to the package that offers custom tabs.
        assertEquals("com.example.browser", started.`package`)
        assertEquals(Uri.parse(link), started.data)
        assertTrue(activity.isFinishing)
    }
}
