package seek.base.configuration

import appserver.AppServer
import java.net.URI
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import seek.base.auth.domain.transition.GetSeekPassUrlWithTransition
import seek.base.common.domain.di.Repositories
import seek.base.common.model.ConfigDefault
import seek.base.common.model.EndpointDefault
import seek.base.common.utils.AbTestingTool
import seek.base.configuration.data.country.CountriesRepository
import seek.base.configuration.data.country.CountryRepository
import seek.base.configuration.domain.usecase.GetConfigValue
import seek.base.configuration.domain.usecase.GetEndpoint
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.configuration.domain.usecase.UpdateExperiments
import seek.base.jobs.ScreenTestSupport
import kotlinx.coroutines.flow.first

/**
 * Feature toggles, config values and endpoints the started app reads from the app config the
 * stand-in serves, in the zone of the country chosen in the app.
 */
@RunWith(RobolectricTestRunner::class)
class AppConfigTest {

    /**
     * first throws NoSuchElementException if the code is not in the country list.
     */
    private fun inCountry(code: String) = runBlocking {
        val country = CountriesRepository().getFlow().first().first { it.countryCode == code }
        get<CountryRepository>(CountryRepository::class.java, named(Repositories.COUNTRY)).update(country)
    }

    @After
    fun clearSettings() {
        System.clearProperty("app.endpoint.graphql")
        AppServer.resetAppConfig()
    }

    @Test
    fun featureTogglesComeFromTheServedConfig() {
        inCountry("AU")
        val isFeatureToggleOn = get<IsFeatureToggleOn>(IsFeatureToggleOn::class.java)

        assertTrue(isFeatureToggleOn("seekMaxBookmarks"))
        assertTrue(isFeatureToggleOn("extendedPills"))
        // A name the config does not hold reads as off.
        assertFalse(isFeatureToggleOn("notInTheConfig"))
    }

    @Test
    fun toggleRulesFollowZoneAndVersion() {
        inCountry("HK")
        val isFeatureToggleOn = get<IsFeatureToggleOn>(IsFeatureToggleOn::class.java)

        // off by default outside anz-1; on, but not for version 1 (the build's versionCode)
        assertFalse(isFeatureToggleOn("extendedPills"))
        assertFalse(isFeatureToggleOn("profileComposeSkills"))
    }

    @Test
    fun configValuesAndEndpointsFallBackAndFollowTheSettings() = runBlocking {
        inCountry("NZ")
        val base = System.getProperty("app.server.url")
        val getConfigValue = get<GetConfigValue>(GetConfigValue::class.java)
        val getEndpoint = get<GetEndpoint>(GetEndpoint::class.java)

        // A served value beats the default: the config gives 20, so the default of 100 is not
        // used. A key the config lacks returns its default.
        assertEquals(20, getConfigValue(ConfigDefault("myactivity-pagesize", 100)))
        assertEquals("x", getConfigValue(ConfigDefault("not-served", "x")))
        val site = EndpointDefault("site", URI("https://au.jobs.example/a?b=1"), mapOf("anz-2" to URI("https://nz.jobs.example/a")))
        assertEquals(URI("$base/a"), getEndpoint(site))
        // A system property named app.endpoint.<key> replaces the endpoint outright, ahead of its
        // default.
        System.setProperty("app.endpoint.graphql", "$base/graphql")
        assertEquals(URI("$base/graphql"), getEndpoint(EndpointDefault("graphql", URI("https://au.careers.example/graphql"))))
    }

    @Test
    fun experimentsServedByTheStandInAreReadWhileTheConfigTurnsThemOn() = runBlocking {
        // Turns experiments on in the served config before the update call reads it.
        AppServer.putAppConfig("featureToggles", """{"launchDarklyExperiments": {"default": {"isOn": true}}}""")
        val tool = get<AbTestingTool>(AbTestingTool::class.java)
        val tooltip = AbTestingTool.DynamicVariable.experiment_career_hub_in_product_activity
        get<UpdateExperiments>(UpdateExperiments::class.java)()

        assertTrue(tool.getBool(tooltip))
        // The experiment read above is now listed as participated in, with variation 1.
        assertEquals(listOf(mapOf("key" to tooltip.name, "variation" to "1")), tool.participatedExperiments())
        assertFalse(tool.getBool(AbTestingTool.DynamicVariable.isStrongApplicantDraveBexEnabled))
    }

    @Test
    fun withExperimentsOffTheDefaultsHold() = runBlocking {
        val tool = get<AbTestingTool>(AbTestingTool::class.java)
        get<UpdateExperiments>(UpdateExperiments::class.java)()

        assertFalse(tool.getBool(AbTestingTool.DynamicVariable.experiment_career_hub_in_product_activity))
        // With the config's experiments off, the update leaves no experiments at all.
        assertTrue(tool.allExperiments().isEmpty())
    }

    @Test
    fun theSeekPassLinkHandsTheSignedInUserOverThroughTheServedProductUrl() = runBlocking {
        // The served product URL already has a query, so the transition parameters are added after
        // it with &.
        AppServer.putAppConfig("configValues", """{"product-transitions": {"default": {"seekpass": {"url": {"default": "https://pass.jobs.example/in?from=app"}}}}}""")
        ScreenTestSupport.signIn()
        inCountry("NZ")
        val url = get<GetSeekPassUrlWithTransition>(GetSeekPassUrlWithTransition::class.java).perform("https://pass.jobs.example/my credentials")

        assertTrue(url, url.startsWith("https://pass.jobs.example/in?from=app&transition_token=ey"))
        // The space in the redirect target comes back form-encoded as +, and language en-NZ
        // follows from the NZ country set above.
        assertTrue(url, url.endsWith("&redirectTo=https%3A%2F%2Fpass.jobs.example%2Fmy+credentials&product=seekpass&language=en-NZ"))
    }
}
