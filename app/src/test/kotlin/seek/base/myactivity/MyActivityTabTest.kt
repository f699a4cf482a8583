package seek.base.myactivity

import android.app.Application
import android.content.Intent
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.domain.model.save.SaveJobScreenDomainModel
import seek.base.jobs.domain.usecase.save.SaveJobUseCase
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity
import seek.base.myactivity.presentation.compose.MyActivityRouteArgs
import seek.base.myactivity.presentation.compose.MyActivityScreen
import seek.base.myactivity.presentation.compose.MyActivityTab
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * The started app's My activity tab, opened on Saved as the app's tab intents ask, lists the jobs the
 * candidate signed in through the app saved (on the stand-in server); a tapped job opens its job detail screen.
 */
@RunWith(RobolectricTestRunner::class)
class MyActivityTabTest {

    @Test
    fun savedTabListsTheJobsTheCandidateSaved_andATappedJobOpensItsDetail() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        signIn()
        runBlocking { GlobalContext.get().get<SaveJobUseCase>()("70000001", SaveJobScreenDomainModel.JobDetails) }

        val extras = Bundle().apply { MyActivityScreen.route.putArgs(MyActivityRouteArgs(MyActivityTab.SAVED), this) }
        val intent = Intent(app, SeekMainActivity::class.java)
            .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.MyActivity, extras))
        val activity = Robolectric.buildActivity(SeekMainActivity::class.java, intent).setup().get()

        awaitText(activity, "Senior Android Developer")
        val shown = texts(activity)
        assertTrue(shown.toString(), "Senior Android Developer" in shown && "Acme Software" in shown && "Saved" in shown)

        click(activity, "Senior Android Developer")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(JCJobDetailsActivity::class.java.name, started.component!!.className)
    }
}
