package seek.base.profile.presentation.profilesearch

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.pressImeAction
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.typeInto

/**
 * People search as its navigator opens it, signed in against the stand-in: a name finds the
 * profiles open to search (not hidden ones); a found profile opens its public profile in the same
 * flow, which shows the person's summary, roles and skills.
 */
@RunWith(RobolectricTestRunner::class)
class PeopleSearchTest {

    @Test
    fun nameSearchedFindsOpenProfilesAndOneOpensItsPublicProfile() {
        signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val search = Robolectric.buildActivity(
            ProfileSearchActivity::class.java,
            Intent(app, ProfileSearchActivity::class.java).putExtras(ProfileSearchActivity.createBundle(TrackingContext())),
        ).setup().get()

        clickTag(search, "profile_search_query")
        typeInto(search, "profile_search_query", "developer")
        pressImeAction(search, "profile_search_query")
        awaitText(search, "Sam Nguyen")
        assertFalse(texts(search).toString(), "Riley Smith" in texts(search))

        clickTag(search, "profile_search_result_sam-nguyen-3002")
        awaitText(search, "Android developer who enjoys accessibility work.")
        assertTrue(texts(search).toString(), listOf("Android Developer", "Kotlin").all { it in texts(search) })
    }
}
