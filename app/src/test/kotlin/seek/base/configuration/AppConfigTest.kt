package seek.base.configuration

import appserver.AppServer
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import seek.base.common.model.ConfigDefault
import seek.base.common.model.Country
import seek.base.common.model.EndpointDefault
import seek.base.common.model.Language
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.configuration.domain.usecase.GetAppLocale
import seek.base.configuration.domain.usecase.GetConfigValue
import seek.base.configuration.domain.usecase.GetCountry
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.configuration.presentation.configurationModule

/** Feature toggles, config values and endpoints read from the app config the stand-in serves. */
@RunWith(RobolectricTestRunner::class)
class AppConfigTest {

    companion object {
        private lateinit var base: String

        @BeforeClass
        @JvmStatic
        fun startServer() {
            base = AppServer.start(0)
        }
    }

    private fun inZone(zone: String) {
        System.setProperty("app.server.url", base)
        val english = Language("en", "English")
        loadKoinModules(configurationModule() + module {
            factory {
                GetAppLocale(
                    GetCountry(object : Repository<Country> {
                        override suspend fun get() = Country("AU", "Australia", zone, english, listOf(english))
                    }),
                    object : Repository<Language> {
                        override suspend fun get(param: RepositoryParam) = english
                    },
                )
            }
        })
    }

    @After
    fun clearSettings() {
        System.clearProperty("app.server.url")
        System.clearProperty("app.endpoint.graphql")
    }

    @Test
    fun featureTogglesComeFromTheServedConfig() {
        inZone("anz-1")
        val isFeatureToggleOn = get<IsFeatureToggleOn>(IsFeatureToggleOn::class.java)

        assertTrue(isFeatureToggleOn("seekMaxBookmarks"))
        assertTrue(isFeatureToggleOn("extendedPills"))
        assertFalse(isFeatureToggleOn("notInTheConfig"))
    }

    @Test
    fun toggleRulesFollowZoneAndVersion() {
        inZone("asia-1")
        val isFeatureToggleOn = get<IsFeatureToggleOn>(IsFeatureToggleOn::class.java)

        // off by default outside anz-1; on, but not for version 1 (the build's versionCode)
        assertFalse(isFeatureToggleOn("extendedPills"))
        assertFalse(isFeatureToggleOn("profileComposeSkills"))
    }

    @Test
    fun configValuesAndEndpointsFallBackAndFollowTheSettings() = runBlocking {
        inZone("anz-2")
        val getConfigValue = get<GetConfigValue>(GetConfigValue::class.java)
        val getEndpoint = get<GetEndpoint>(GetEndpoint::class.java)

        assertEquals(20, getConfigValue(ConfigDefault("myactivity-pagesize", 100)))
        assertEquals("x", getConfigValue(ConfigDefault("not-served", "x")))
        val site = EndpointDefault("site", URI("https://au.jobs.example/a?b=1"), mapOf("anz-2" to URI("https://nz.jobs.example/a")))
        assertEquals(URI("$base/a"), getEndpoint(site))
        System.setProperty("app.endpoint.graphql", "$base/graphql")
        assertEquals(URI("$base/graphql"), getEndpoint(EndpointDefault("graphql", URI("https://au.careers.example/graphql"))))
    }
}
