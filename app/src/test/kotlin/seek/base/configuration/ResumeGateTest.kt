package seek.base.configuration

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import appserver.AppServer
import com.google.android.play.agesignals.AgeSignalsManagerFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.configuration.domain.model.AgeSignalResult
import seek.base.configuration.domain.model.BroadcastMessages
import seek.base.configuration.domain.usecase.AppUpgradeInfo
import seek.base.configuration.domain.usecase.IsUpgradeNeeded
import seek.base.configuration.domain.usecase.UpgradeState
import seek.base.configuration.presentation.ActivityResumeInterceptor.PendingDestination
import seek.base.configuration.presentation.ageverification.AgeVerificationActivity
import seek.base.configuration.presentation.create
import seek.base.configuration.presentation.hardUpgrade.HardUpgradeMviActivity
import seek.base.configuration.presentation.remoteBroadcast.BlockingMessageActivity
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.ui.SeekMainActivity

/**
 * The gate every activity passes on resume, as the app config served by the stand-in asks: a
 * blocking message or a mandatory upgrade replaces the started app by its screen, nothing does
 * without them; the destinations' priority; the upgrade rules.
 */
@RunWith(RobolectricTestRunner::class)
class ResumeGateTest {

    @After
    fun resetConfig() {
        AppServer.resetAppConfig()
        // The property set by the age-signal test would otherwise carry over into later tests.
        System.clearProperty(AgeSignalsManagerFactory.USER_STATUS_PROPERTY)
    }

    private fun startApp(): SeekMainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Uses the launch intent so the activity starts as it would from the launcher.
        return Robolectric.buildActivity(SeekMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
    }

    @Test
    fun aBlockingMessageInTheServedConfigReplacesTheStartedApp() {
        AppServer.putAppConfig("broadcastMessages", """{"blockingMessage": {"messageId": "m1", "content": {"title": {"default": "Down for maintenance"}}}}""")
        val main = startApp()
        // The gate finishes the main activity, so the test waits for that before reading the
        // started screen.
        idleUntil { main.isFinishing }

        val gate = shadowOf(main).nextStartedActivity
        assertEquals(BlockingMessageActivity::class.java.name, gate.component?.className)
    }

    @Test
    fun aMandatoryUpgradeInTheServedConfigShowsTheUpgradeScreenInsteadOfTheApp() {
        // The hard version of 2 is above this build's versionCode of 1, so the upgrade is
        // mandatory.
        AppServer.putAppConfig("versionRequirements", """{"hard": {"default": {"version": 2, "title": "Update to keep going"}}, "soft": {}}""")
        val main = startApp()
        idleUntil { main.isFinishing }

        val gate = shadowOf(main).nextStartedActivity
        assertEquals(HardUpgradeMviActivity::class.java.name, gate.component?.className)
        val upgrade = Robolectric.buildActivity(HardUpgradeMviActivity::class.java, gate).setup().get()
        // The gate's own screen is never gated again.
        assertFalse(upgrade.isFinishing)
    }

    @Test
    fun anAgeSignalThatDoesNotAllowTheUserShowsAgeVerificationInsteadOfTheApp() {
        // the store's age signals: supervised user, approval pending
        System.setProperty(AgeSignalsManagerFactory.USER_STATUS_PROPERTY, "2")
        val main = startApp()
        idleUntil { main.isFinishing }

        val gate = shadowOf(main).nextStartedActivity
        assertEquals(AgeVerificationActivity::class.java.name, gate.component?.className)
        // Unlike the app, the age-verification screen is not finished by the gate when it resumes.
        assertFalse(Robolectric.buildActivity(AgeVerificationActivity::class.java, gate).setup().get().isFinishing)
    }

    @Test
    fun withNothingInTheServedConfigNoGateShows() {
        val main = startApp()
        var looks = 0
        // No gate is awaited, so the loop idles for more than fifteen checks before asserting that
        // nothing happened.
        idleUntil { ++looks > 15 }

        assertFalse(main.isFinishing)
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun aRecommendedUpgradeOffersTheStoreOverTheTabs() {
        // The soft version of 5 is above versionCode 1 and there is no hard rule, so only a
        // recommendation shows within the tabs.
        AppServer.putAppConfig("versionRequirements", """{"hard": {}, "soft": {"default": {"version": 5, "message": "New things to try"}}}""")
        val main = startApp()
        awaitText(main, "New things to try")

        click(main, "Update")
        // Update opens a market: link, and the message is then gone from the screen.
        assertEquals("market", shadowOf(main).nextStartedActivity.data?.scheme)
        assertFalse("New things to try" in texts(main))
    }

    @Test
    fun destinationsGoByPriority() {
        val message = BroadcastMessages.BlockingMessage("m1")
        val mandatory = AppUpgradeInfo(UpgradeState.Mandatory, "Update", "Now")
        val upToDate = AppUpgradeInfo(UpgradeState.UpToDate)

        // A mandatory upgrade wins over both a blocking message and an age signal that does not
        // allow the user.
        assertEquals(PendingDestination.HardUpgrade("Update", "Now"), create(message, mandatory, AgeSignalResult.NOT_ALLOWED))
        // Without a mandatory upgrade, the blocking message comes before age verification.
        assertEquals(PendingDestination.Broadcast(message), create(message, upToDate, AgeSignalResult.NOT_ALLOWED))
        // An UNKNOWN age signal also leads to age verification, and the signal travels with it.
        assertEquals(PendingDestination.AgeVerification(AgeSignalResult.UNKNOWN), create(null, upToDate, AgeSignalResult.UNKNOWN))
        // A recommended upgrade is not a destination, and VERIFIED needs none.
        assertEquals(PendingDestination.NoDestination, create(null, AppUpgradeInfo(UpgradeState.Recommended), AgeSignalResult.VERIFIED))
    }

    @Test
    fun aSoftRequirementRecommendsAndAnExcludedVersionIsNotForced() = runBlocking {
        // this build is versionCode 1
        AppServer.putAppConfig("versionRequirements", """{"hard": {"default": {"version": 2, "excludedVersions": [1]}}, "soft": {"default": {"version": 5, "message": "New things"}}}""")
        // The hard version of 2 would force an update over versionCode 1, but 1 is listed in
        // excludedVersions. The soft rule of version 5 therefore gives Recommended, with its
        // message and no title.
        val info = get<IsUpgradeNeeded>(IsUpgradeNeeded::class.java)().first()

        assertEquals(UpgradeState.Recommended, info.upgradeState)
        assertEquals("New things", info.message)
        assertTrue(info.title == null)
    }
}
