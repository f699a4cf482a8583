package app.prefs

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import network.json.MoshiJsonConverter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app version kept in shared preferences across launches: unknown on the first launch, then
 * read back by the next launch's tracker; an object is stored as its JSON text.
 */
@RunWith(RobolectricTestRunner::class)
class AppVersionTrackerTest {

    private fun prefsUtil(context: Context) = SharedPrefsUtil(
        context.getSharedPreferences("app-prefs", Context.MODE_PRIVATE),
        EncryptionUtilFactory.createEncryptionUtil(context),
        MoshiJsonConverter()
    )

    @Test
    fun theVersionSavedOnOneLaunchIsReadOnTheNext() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val firstLaunch = AppVersionTracker(prefsUtil(context))
        assertTrue(firstLaunch.isFirstLaunch)
        firstLaunch.saveVersion(6950)

        val nextLaunch = AppVersionTracker(prefsUtil(context))
        assertFalse(nextLaunch.isFirstLaunch)
        assertEquals(6950, nextLaunch.cachedVersion)

        val prefs = prefsUtil(context)
        prefs.putObject("last-search", mapOf("keywords" to "nurse"))
        assertEquals("{\"keywords\":\"nurse\"}", prefs.preferences.getString("last-search", null))
    }
}
