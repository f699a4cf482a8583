package seek.base.configuration

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import app.configuration.LegacyAppConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.common.model.Country
import seek.base.common.model.Language
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.model.AgeSignalResult
import seek.base.configuration.domain.model.AppConfig
import seek.base.configuration.domain.model.BroadcastMessages
import seek.base.configuration.domain.model.VersionRequirements
import seek.base.configuration.domain.usecase.AppUpgradeInfo
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetCountry
import seek.base.configuration.domain.usecase.IsUpgradeNeeded
import seek.base.configuration.domain.usecase.UpgradeState
import seek.base.configuration.presentation.ActivityResumeInterceptor.PendingDestination
import seek.base.configuration.presentation.configurationModule
import seek.base.configuration.presentation.create
import seek.base.configuration.presentation.hardUpgrade.HardUpgradeMviActivity
import seek.base.configuration.presentation.remoteBroadcast.BlockingMessageActivity
import seek.base.core.presentation.ui.SeekActivity
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.ui.SeekMainActivity

/**
 * The gate every activity passes on resume: a blocking message or a mandatory upgrade in the served
 * config replaces the resumed screen by its own; the destinations' priority; the upgrade rules.
 */
@RunWith(RobolectricTestRunner::class)
class ResumeGateTest {

    class PlainActivity : SeekActivity()

    private fun withConfig(config: AppConfig) {
        val english = Language("en", "English")
        loadKoinModules(configurationModule() + module {
            single<LegacyAppConfigProvider> { object : LegacyAppConfigProvider { override fun get() = config } }
            factory {
                GetAppLocale(
                    GetCountry(object : Repository<Country> {
                        override suspend fun get() = Country("AU", "Australia", "anz-1", english, listOf(english))
                    }),
                    object : Repository<Language> {
                        override suspend fun get(param: RepositoryParam) = english
                    },
                )
            }
            single<Repository<AgeSignalResult>> {
                object : Repository<AgeSignalResult> {
                    override fun streamFlow(): Flow<AgeSignalResult> = flowOf(AgeSignalResult.VERIFIED)
                }
            }
        })
    }

    /** Runs [block] with the app's config host serving [config]. */
    private fun servingConfig(config: String, block: () -> Unit) {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/app-config") { ex ->
            val body = config.toByteArray()
            ex.sendResponseHeaders(200, body.size.toLong())
            ex.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("app.endpoint.app-config", "http://127.0.0.1:${server.address.port}/app-config")
        try {
            block()
        } finally {
            System.clearProperty("app.endpoint.app-config")
            server.stop(0)
        }
    }

    @Test
    fun theStartedAppReplacesAResumedScreenWhenTheServedConfigHasABlockingMessage() = servingConfig(
        """{"broadcastMessages": {"blockingMessage": {"messageId": "m1",
            "content": {"title": {"default": "Down for maintenance"}}}}}""",
    ) {
        val controller = Robolectric.buildActivity(PlainActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()

        repeat(100) {
            if (!activity.isFinishing) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }

        val started = shadowOf(activity).nextStartedActivity
        assertEquals(BlockingMessageActivity::class.java.name, started.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aMandatoryUpgradeInTheServedConfigShowsTheUpgradeScreenInsteadOfTheApp() = servingConfig(
        """{"versionRequirements": {"hard": {"default": {"version": 2, "title": "Update to keep going"}}}}""",
    ) {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val main = Robolectric.buildActivity(SeekMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get()
        idleUntil { main.isFinishing }

        val gate = shadowOf(main).nextStartedActivity
        assertEquals(HardUpgradeMviActivity::class.java.name, gate.component?.className)
        val upgrade = Robolectric.buildActivity(HardUpgradeMviActivity::class.java, gate).setup().get()
        awaitText(upgrade, "Update to keep going")
        assertTrue(texts(upgrade).toString(), "Update to keep going" in texts(upgrade))
    }

    @Test
    fun destinationsGoByPriority() {
        val message = BroadcastMessages.BlockingMessage("m1")
        val mandatory = AppUpgradeInfo(UpgradeState.Mandatory, "Update", "Now")
        val upToDate = AppUpgradeInfo(UpgradeState.UpToDate)

        assertEquals(PendingDestination.HardUpgrade("Update", "Now"), create(message, mandatory, AgeSignalResult.NOT_ALLOWED))
        assertEquals(PendingDestination.Broadcast(message), create(message, upToDate, AgeSignalResult.NOT_ALLOWED))
        assertEquals(PendingDestination.AgeVerification(AgeSignalResult.UNKNOWN), create(null, upToDate, AgeSignalResult.UNKNOWN))
        assertEquals(PendingDestination.NoDestination, create(null, AppUpgradeInfo(UpgradeState.Recommended), AgeSignalResult.VERIFIED))
    }

    @Test
    fun upgradeNeedFollowsTheVersionRequirements() = runBlocking {
        fun needFor(hard: VersionRequirements.Hard?, soft: VersionRequirements.Soft?): UpgradeState {
            withConfig(AppConfig(versionRequirements = VersionRequirements(
                hard = listOfNotNull(hard).associateBy { "default" },
                soft = listOfNotNull(soft).associateBy { "default" },
            )))
            return runBlocking { get<IsUpgradeNeeded>(IsUpgradeNeeded::class.java)().first().upgradeState }
        }
        // this build is versionCode 1
        assertEquals(UpgradeState.Mandatory, needFor(VersionRequirements.Hard(version = 2), null))
        assertEquals(UpgradeState.Recommended, needFor(VersionRequirements.Hard(version = 2, excludedVersions = listOf(1)), VersionRequirements.Soft(version = 5)))
        assertEquals(UpgradeState.UpToDate, needFor(VersionRequirements.Hard(version = 1), VersionRequirements.Soft(version = 1)))
    }
}
