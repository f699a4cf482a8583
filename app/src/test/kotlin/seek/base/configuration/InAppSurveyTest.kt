/*
 * Shows that an in-app survey prompt fires once on its trigger event. The served survey config
 * uses the settings section event as its trigger. The test signs in and opens the settings'
 * Account section to fire that event. It waits for the survey prompt activity to be started,
 * builds the prompt from that intent and starts the survey. It then reads the repository of shown
 * surveys and opens Account a second time to check the prompt is not started again.
 */
package seek.base.configuration

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import appserver.AppServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import seek.base.common.domain.di.Repositories
import seek.base.configuration.data.inappsurvey.InAppSurveyRepository
import seek.base.configuration.presentation.inappsurvey.SurveyBottomSheetActivity
import seek.base.configuration.presentation.settings.SettingsActivity
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn

/**
 * The app config's in-app survey, offered when one of its trigger events is tracked (here the
 * account section's impression), taken up from its prompt, and not offered again.
 */
@ConscryptMode(ConscryptMode.Mode.OFF)
@RunWith(RobolectricTestRunner::class)
class InAppSurveyTest {

    @After
    fun resetConfig() = AppServer.resetAppConfig()

    /**
     * Each call builds a new settings activity, so the second visit fires the trigger event once
     * more.
     */
    private fun openAccount() {
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), SettingsActivity::class.java))
            .setup().get()
        awaitText(settings, "Account")
        click(settings, "Account")
    }

    @Test
    fun aTriggerEventOffersTheSurveyOnce() {
        AppServer.putAppConfig("qualtrics", """{"default": {"events": ["settings_section_displayed"], "screens": [], "surveyPrompts": [
            {"surveyId": "SV_1", "imageName": "spot_chat_people", "title": {"default": "Tell us how it went"},
             "content": {"default": "It takes two minutes"}, "buttonText": {"default": "Start survey"}}]}}""")
        signIn()
        val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())

        openAccount()
        var prompt: Intent? = null
        // Any other started activity is taken off the queue and dropped while waiting for the
        // prompt.
        idleUntil { app.nextStartedActivity?.takeIf { it.component?.className == SurveyBottomSheetActivity::class.java.name }?.also { prompt = it } != null }
        val survey = Robolectric.buildActivity(SurveyBottomSheetActivity::class.java, prompt).setup().get()
        awaitText(survey, "Tell us how it went")
        click(survey, "Start survey")

        val shown = runBlocking { get<InAppSurveyRepository>(InAppSurveyRepository::class.java, named(Repositories.IN_APP_SURVEY)).get() }
        assertEquals(listOf("SV_1"), shown.map { it.surveyId })
        openAccount()
        var looks = 0
        // With nothing to wait for, the loop runs until the predicate has been checked more than
        // ten times, giving a second prompt the chance to be started.
        idleUntil { ++looks > 10 }
        // Drains every queued started intent and fails if any of them is the prompt.
        assertNull(generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == SurveyBottomSheetActivity::class.java.name })
    }
}
