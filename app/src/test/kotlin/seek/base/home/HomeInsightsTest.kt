/*
 * Each test signs in and launches the main activity from the package's launch intent. Through
 * home(), it waits for the Get my insights text before tapping a card, and startNext then yields
 * the activity the tap started. Results come back in two ways: the insight activity's result
 * intent is read from its shadow and handed to the home activity with receiveResult, and the
 * what's new sheet's start is read as Robolectric's next started intent. The class runs on an
 * h3000dp screen, which one test overrides. The role picker test changes the server's market
 * insight preferences and restores them in a finally block.
 */
package seek.base.home

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import seek.base.aichatagent.presentation.chat.AiChatAgentActivity
import seek.base.home.domain.model.insight.UpdateMarketInsightsPreferencesInput
import seek.base.home.domain.usecases.insight.UpdateMarketInsightsPreferences
import seek.base.home.presentation.compose.screen.insight.JobMarketInsightActivity
import seek.base.home.presentation.compose.screen.insight.JobMarketInsightScreen
import seek.base.home.presentation.compose.screen.insight.profile.ProfileInsightActivity
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.textsUnder
import seek.base.jobs.ScreenTestSupport.typeInto
import seek.base.ui.SeekMainActivity

/**
 * Signed in, the Home tab's feed ends with the candidate's market insight card: the
 * market insight opens its chart, whose job preferences are saved back to it (their role picked from
 * the ontology's suggestions) and which hands its role and location back to the feed; its View jobs lists the jobs of its role
 * in its location. The profile insight card tells how often employers viewed
 * the profile and opens the profile's activities. The career assistant card's suggestion opens the chat, which answers it.
 * The what's new sheet tells of the market insight once, and its button opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h3000dp")
class HomeInsightsTest {

    /**
     * Runs the main looper on for one second of Robolectric time after each test, so posted work
     * finishes before teardown.
     */
    @After
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun home(): SeekMainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        return Robolectric.buildActivity(SeekMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName))
            .setup().get().also { awaitText(it, "Get my insights") }
    }

    @Test
    fun theMarketInsightShowsItsChart_itsPreferencesAreSaved_andItsRoleGoesBackToTheFeed() {
        signIn()
        val home = home()
        clickTag(home, "market_insight_button")
        val insight = startNext(home)
        assertEquals(JobMarketInsightActivity::class.java, insight.javaClass)
        // The chart's heading joins the saved role and location.
        awaitText(insight, "Android Developer, Melbourne VIC")

        click(insight, "Edit preferences")
        awaitText(insight, "Save")
        // Saving without changing anything returns to the chart, where View jobs and the same
        // heading show again.
        click(insight, "Save")
        awaitText(insight, "View jobs")
        assertTrue(texts(insight).toString(), "Android Developer, Melbourne VIC" in texts(insight))

        (insight as JobMarketInsightActivity).onBackPressedDispatcher.onBackPressed()
        idleUntil { insight.isFinishing }
        // The result code 704 and the role_id extra are what the home activity receives;
        // receiveResult below hands them over as the system would.
        assertEquals(704, shadowOf(insight).resultCode)
        assertEquals("rt-android-dev", shadowOf(insight).resultIntent.getStringExtra("role_id"))
        shadowOf(home).receiveResult(insight.intent, 704, shadowOf(insight).resultIntent)
        awaitText(home, "Get my insights")
    }

    @Test
    fun theMarketInsightsViewJobsListsTheJobsOfItsRoleInItsLocation() {
        signIn()
        val home = home()
        clickTag(home, "market_insight_button")
        val insight = startNext(home)
        awaitText(insight, "View jobs")
        click(insight, "View jobs")
        val results = startNext(insight)
        idleUntil { "Android Developer" in textsUnder(results, "searchResultsList") }
        val titles = listOf("Senior Android Developer", "Android Developer", "Mobile Engineer (iOS/Android)", "Kotlin Backend Developer")
        // Titles are filtered to the four known ones; only the first two may appear, in that
        // order, and the other two must not.
        assertEquals(titles.take(2), textsUnder(results, "searchResultsList").filter { it in titles })
    }

    @Test
    fun theCareerAssistantCardsSuggestionOpensTheChat_whichAnswersIt() {
        signIn()
        val home = home()
        clickTag(home, "career_assistant_suggestion")
        val chat = startNext(home)
        assertEquals(AiChatAgentActivity::class.java, chat.javaClass)
        awaitText(chat, "I can help with finding jobs, your profile and salaries.")
        assertTrue(texts(chat).toString(), "Often the next step after 3 to 5 years." in texts(chat))
    }

    @Test
    fun theJobPreferencesRolePickerSuggestsTheOntologysRoleTitles_andTheOneChosenIsSaved() {
        signIn()
        val home = home()
        clickTag(home, "market_insight_button")
        val insight = startNext(home)
        awaitText(insight, "Android Developer, Melbourne VIC")
        click(insight, "Edit preferences")
        awaitText(insight, "Save")

        // Tapping the current role opens the picker; typing dat into the ontology_text field
        // brings up suggestions, from which Data Analyst is picked.
        click(insight, "Android Developer")
        typeInto(insight, "ontology_text", "dat")
        awaitText(insight, "Data Analyst")
        click(insight, "Data Analyst")
        awaitText(insight, "Save")
        click(insight, "Save")
        // The finally block runs even when an assertion fails, so the server's preferences are put
        // back either way.
        try {
            awaitText(insight, "Data Analyst, Melbourne VIC")
            (insight as JobMarketInsightActivity).onBackPressedDispatcher.onBackPressed()
            idleUntil { insight.isFinishing }
            // The new role goes back to the feed as the rt-data-analyst id.
            assertEquals("rt-data-analyst", shadowOf(insight).resultIntent.getStringExtra("role_id"))
        } finally {
            // the store's market insights back as seeded
            runBlocking { GlobalContext.get().get<UpdateMarketInsightsPreferences>()(UpdateMarketInsightsPreferencesInput("rt-android-dev", "1000")) }
        }
    }

    @Test
    fun theProfileInsightCardOpensTheProfilesActivities() {
        signIn()
        val home = home()
        assertTrue(texts(home).toString(), "Your profile was viewed 7 times in the last 30 days" in texts(home))
        click(home, "View insights")
        val insight = startNext(home)
        assertEquals(ProfileInsightActivity::class.java, insight.javaClass)
        awaitText(insight, "Your profile in the last 30 days")
        // Seven profile views and two resume downloads appear as separate texts; containsAll
        // checks presence, not order.
        assertTrue(texts(insight).toString(), texts(insight).containsAll(listOf("7", "Profile views", "2", "Resume downloads")))
    }

    /**
     * The method's qualifiers override the class's h3000dp, giving this test a shorter screen.
     */
    @Test
    @Config(qualifiers = "h500dp")
    fun theWhatsNewSheetOpensTheMarketInsight_andShowsOnce() {
        signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val first = Robolectric.buildActivity(SeekMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        awaitText(first, "Your weekly market update")
        click(first, "Get my insights")
        // The sheet's button starts the insight activity straight from the main activity, so its
        // intent is read rather than followed.
        val opened = shadowOf(first).nextStartedActivity
        assertEquals(JobMarketInsightActivity::class.java.name, opened.component!!.className)
        // The role name passed to the insight screen is read back through its route's argument
        // parser.
        assertEquals("Android Developer", JobMarketInsightScreen.route.getArgs(opened.extras!!).roleName)

        // A second launch in the same test does not show the sheet, so its shown-once state
        // outlives the first activity.
        val again = Robolectric.buildActivity(SeekMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        awaitText(again, "Senior Android Developer")
        assertFalse("Your weekly market update" in texts(again))
    }
}
