/*
 * Drives the real app screens under Robolectric. It builds SeekMainActivity and SearchFormActivity
 * with ActivityController and acts on their Compose content by text or test tag through the
 * ScreenTestSupport helpers. A screen that starts another activity does not run it; the test reads
 * the started intent from the shadow and builds that activity itself. Every controller goes
 * through started, so the @After method can end them all. Tests that change the app config or the
 * GraphQL URL property restore them in finally blocks. Those that save a job or a search remove it
 * again before they end.
 */
package seek.base.search.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import appserver.AppServer
import com.google.android.play.core.review.ReviewManagerFactory
import java.net.ServerSocket
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import seek.base.core.data.network.client.GraphqlClient
import seek.base.di.data.modules.GRAPHQL_URL_PROPERTY
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.pressImeAction
import seek.base.jobs.ScreenTestSupport.scrollToEnd
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.textsUnder
import seek.base.jobs.ScreenTestSupport.typeInto
import seek.base.jobs.ScreenTestSupport.trackedEvents
import seek.base.jobs.domain.usecase.save.GetSavedJobsUseCaseOld
import seek.base.jobs.domain.usecase.save.RefreshSavedJobsUseCase
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity
import seek.base.jobs.presentation.compose.detail.JobDetailScreen
import seek.base.search.data.graphql.AllSavedSearchesQuery
import seek.base.search.presentation.form.compose.SearchFormActivity
import seek.base.ui.SeekMainActivity

/**
 * Job search as a user runs it from the Home tab's search field, against the stand-in server: the
 * form and its pickers, the results (paging, sort, a job's detail, saving a job), the filters,
 * saved searches, and the screens for no match and a failed search. Each test leaves the store as
 * it found it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest {

    /**
     * Only these titles count as job cards in shownTitles, so any other text under the results
     * list is ignored.
     */
    private val titles = listOf(
        "Senior Android Developer", "Android Developer", "Mobile Engineer (iOS/Android)", "Data Analyst", "Kotlin Backend Developer",
    )

    /**
     * Every controller started in a test, in start order, kept for the teardown.
     */
    private val activities = mutableListOf<ActivityController<out Activity>>()

    /**
     * setup() takes the activity from creation through to resumed and visible before it is
     * recorded and returned.
     */
    private fun <A : Activity> started(controller: ActivityController<A>): A = controller.setup().also { activities += it }.get()

    /**
     * The activities end with the test and what they queued runs: a frame Compose asked for and
     * the next test's looper never runs would leave Compose waiting for it in the tests after.
     */
    @After
    fun endActivities() {
        // Activities end newest first, so an activity started from another is torn down before the
        // one that launched it.
        activities.reversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun openSearchFromHome(): Activity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The home screen is started with the package's launch intent, as when the app is opened
        // from the launcher.
        val home = started(Robolectric.buildActivity(SeekMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)))
        awaitText(home, "Search all jobs")
        click(home, "Search all jobs")
        // Robolectric records the started intent instead of launching it. The form is then built
        // from that intent, so it gets the extras Home put on it.
        val search = shadowOf(home).nextStartedActivity
        assertEquals(SearchFormActivity::class.java.name, search.component!!.className)
        // Waiting for "Search" means callers act on a form that has been drawn.
        return started(Robolectric.buildActivity(SearchFormActivity::class.java, search)).also { awaitText(it, "Search") }
    }

    /** Picks [suggestion] from the keywords picker after typing [typed]. */
    private fun pickKeywords(form: Activity, typed: String, suggestion: String) {
        click(form, "Enter keywords")
        typeInto(form, "keywordInput", typed)
        awaitText(form, suggestion)
        click(form, suggestion)
        // "Where" showing again marks the return from the keywords picker to the form.
        awaitText(form, "Where")
    }

    /** The titles of the job cards the results list shows. */
    private fun shownTitles(activity: Activity) = textsUnder(activity, "searchResultsList").filter { it in titles }

    /**
     * Runs on a 411dp by 3000dp screen, which puts far more of the form and of the results list on
     * screen at once than a default phone size.
     */
    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun formTakesKeywordsLocationAndClassificationFromTheirPickers_andSearchShowsTheMatchingJobs() {
        val form = openSearchFromHome()

        pickKeywords(form, "andr", "Android Developer")
        click(form, "Where")
        typeInto(form, "locationInput", "Melb")
        awaitText(form, "Melbourne VIC")
        click(form, "Melbourne VIC")
        click(form, "Any classification")
        // the counts are those of the search so far
        awaitText(form, "Information & Communication Technology (2)")
        click(form, "Information & Communication Technology (2)")
        click(form, "Save")
        // After the three picks, the button's label carries the count: two jobs for the Android
        // keywords in Melbourne under that classification.
        awaitText(form, "Search 2 jobs")
        val shown = texts(form)
        // Each pick shows on its own row of the form.
        assertTrue(shown.toString(), "Android Developer" in shown && "Melbourne VIC" in shown && "Information & Communication Technology" in shown)
        // with the config's experiments off, no radius row
        assertFalse(shown.toString(), "50 km" in shown)

        click(form, "Search 2 jobs")
        // "Southbank Finance" appearing marks the results as loaded before the titles are read,
        // and the two Android jobs are expected in this order.
        awaitText(form, "Southbank Finance")
        assertEquals(listOf("Senior Android Developer", "Android Developer"), shownTitles(form))
    }

    @Test
    fun workTypeAndSalaryNarrowTheSearch_andARecentSearchIsPickedAgain() {
        val form = openSearchFromHome()

        // Each narrowing shows in the button's count. Full time leaves 3 jobs, a minimum of $80k
        // leaves 2, and the Kotlin keywords leave 1.
        clickTag(form, "workType")
        click(form, "Full time")
        awaitText(form, "Search 3 jobs")
        // a salary from $80k: the jobs paying that much, the one hiding its pay left out
        clickTag(form, "salaryFilter")
        // The from-list is scrolled to its end before the $80k option is clicked by tag, so that
        // the option is laid out.
        scrollToEnd(form, "salaryFrom")
        clickTag(form, "salaryFrom-\$80k")
        clickTag(form, "salarySave")
        awaitText(form, "Search 2 jobs")
        // The salary row now reads the chosen range, running to the top step, paid annually.
        assertTrue(texts(form).toString(), texts(form).containsAll(listOf("\$80k – \$120k+ Annually", "Search 2 jobs")))
        pickKeywords(form, "kotl", "Kotlin Backend Developer")
        awaitText(form, "Search 1 job")
        click(form, "Search 1 job")
        awaitText(form, "Kotlin Backend Developer")
        assertEquals(listOf("Kotlin Backend Developer"), shownTitles(form))

        // the keywords cleared, a recent search picked is searched again
        clickTag(form, "searchResultsBack")
        // Tapping the shown keywords reopens the keywords input. An empty entry confirmed with the
        // IME action clears the keywords, and the count returns to the 2 jobs that work type and
        // salary alone allow.
        click(form, "Kotlin Backend Developer")
        typeInto(form, "keywordInput", "")
        pressImeAction(form, "keywordInput")
        awaitText(form, "Search 2 jobs")
        click(form, "Enter keywords")
        // With the input empty, the picker lists the recent keywords group, which now holds the
        // search just run.
        awaitText(form, "Recent searches")
        assertTrue(texts(form).toString(), texts(form).containsAll(listOf("Recent searches", "Kotlin Backend Developer")))
        click(form, "Kotlin Backend Developer")
        awaitText(form, "Search 1 job")
    }

    @Test
    fun resultsPageOnToTheEnd_sortByDate_andAJobOpensItsDetail_eachNewSearchAskingForAReview() {
        // The review launch counter is not reset between tests, so its value is taken first and
        // only the increase is checked.
        val reviews = ReviewManagerFactory.LAUNCHES.get()
        val form = openSearchFromHome()
        clickTag(form, "searchButton")
        awaitText(form, "Senior Android Developer")
        assertEquals("Senior Android Developer", shownTitles(form).first())

        // a page holds three jobs; the list's end asks for the next
        repeat(3) { scrollToEnd(form, "searchResultsList"); idleUntil { "Kotlin Backend Developer" in texts(form) } }
        assertTrue(texts(form).toString(), "Kotlin Backend Developer" in texts(form))
        // the in-app review is asked for on a search's first page, not on the next ones
        assertEquals(reviews + 1, ReviewManagerFactory.LAUNCHES.get())

        // Choosing the Date sort runs a new search. That search puts the iOS/Android job first and
        // asks for a second review.
        clickTag(form, "searchSort")
        click(form, "Date")
        idleUntil { shownTitles(form).firstOrNull() == "Mobile Engineer (iOS/Android)" }
        assertEquals("Mobile Engineer (iOS/Android)", shownTitles(form).first())
        idleUntil { ReviewManagerFactory.LAUNCHES.get() == reviews + 2 }
        assertEquals(reviews + 2, ReviewManagerFactory.LAUNCHES.get())

        click(form, "Mobile Engineer (iOS/Android)")
        // The detail activity is not run. Its intent is read and its jobId decoded through the
        // JobDetailScreen route, which gives 70000003 for this card.
        val opened = shadowOf(form).nextStartedActivity
        assertEquals(JCJobDetailsActivity::class.java.name, opened.component!!.className)
        assertEquals(70000003, JobDetailScreen.route.getArgs(opened.extras!!).jobId)
    }

    @Test
    fun signedInAllJobsPageOnAfterNewToYouWasPagedToItsEnd() {
        // Signed in, the results offer a "New to you" tab whose label carries more after that
        // prefix, so the tab is found by prefix.
        signIn()
        val form = openSearchFromHome()
        clickTag(form, "searchButton")
        awaitText(form, "Senior Android Developer")
        click(form, texts(form).first { it.startsWith("New to you") })
        awaitText(form, "Senior Android Developer")
        // the last job is on the second page
        repeat(3) { scrollToEnd(form, "searchResultsList"); idleUntil { "Digital Services Officer" in texts(form) } }

        // Switching to All jobs resets the list, so Digital Services Officer must vanish first.
        // Paging to it again shows that All jobs asks for its own next page after the other tab
        // had paged to its end.
        click(form, "All jobs")
        idleUntil { "Digital Services Officer" !in texts(form) }
        repeat(3) { scrollToEnd(form, "searchResultsList"); idleUntil { "Digital Services Officer" in texts(form) } }
        assertTrue(texts(form).toString(), "Digital Services Officer" in texts(form))
    }

    @Test
    @Config(qualifiers = "w411dp-h3000dp")
    fun withTheServedRadiusExperimentAPickedRadiusGoesWithTheSearch_andASmallerOneFindsFewerJobs() {
        // the stand-in serves the radius experiment while its config turns experiments on
        AppServer.putAppConfig("featureToggles", """{"launchDarklyExperiments": {"default": {"isOn": true}}}""")
        // The config change is undone in finally, so a failing step cannot leave experiments on
        // for the tests after.
        try {
            val form = openSearchFromHome()
            click(form, "Where")
            typeInto(form, "locationInput", "Melb")
            awaitText(form, "Melbourne VIC")
            click(form, "Melbourne VIC")
            // the suggestion's own radius first: the three Melbourne jobs, the one 30 km out too
            awaitText(form, "50 km")
            // The first search runs with the suggestion's 50 km radius and is expected to list
            // three jobs.
            clickTag(form, "searchButton")
            idleUntil { shownTitles(form).size == 3 }
            assertEquals(listOf("Senior Android Developer", "Android Developer", "Kotlin Backend Developer"), shownTitles(form))

            clickTag(form, "searchResultsBack")
            awaitText(form, "50 km")
            // Tapping the radius row opens its picker, where "Within 5 km" is chosen and saved,
            // after which the row reads 5 km.
            click(form, "50 km")
            awaitText(form, "Within 5 km")
            click(form, "Within 5 km")
            click(form, "Save")
            awaitText(form, "5 km")

            clickTag(form, "searchButton")
            idleUntil { shownTitles(form).size == 2 }
            assertEquals(listOf("Senior Android Developer", "Android Developer"), shownTitles(form))
            // The first search AppServer lists is expected to be this 5 km one, recorded with
            // distanceKms 5.0.
            assertEquals(5.0, AppServer.recentSearches().first()["distanceKms"])
        } finally {
            AppServer.resetAppConfig()
        }
    }

    @Test
    fun aSubClassificationNarrowsTheSearchToItsJobs() {
        val tracked = trackedEvents()
        val form = openSearchFromHome()
        awaitText(form, "Any classification")
        click(form, "Any classification")
        // Three taps on the expander of classification 6281 expand it, collapse it and expand it
        // again. This leaves its subclassifications open for the pick below. The tracked event
        // names, with their prefix stripped, follow the same order.
        repeat(3) { clickTag(form, "expandClassification-6281") }
        assertEquals(listOf("expand_pressed", "collapsed", "expand_pressed"),
            tracked.map { it.eventName }.filter { it.startsWith("search_classification_") }.map { it.removePrefix("search_classification_") })
        click(form, "Testing & Quality Assurance")
        click(form, "Save")
        awaitText(form, "Search 1 job")
        click(form, "Search 1 job")
        // The list is polled until at least one card is shown before the titles are compared.
        idleUntil { shownTitles(form).isNotEmpty() }
        assertEquals(listOf("Mobile Engineer (iOS/Android)"), shownTitles(form))
    }

    @Test
    fun signedInTheCardsSaveButtonSavesTheJobAndUnsavesIt() {
        signIn()
        val koin = GlobalContext.get()
        // Refreshes the saved jobs from the server, then reads their ids, so each call sees the
        // latest saved state.
        val savedJobIds = {
            runBlocking {
                koin.get<RefreshSavedJobsUseCase>()()
                koin.get<GetSavedJobsUseCaseOld>()().first().map { it.jobId }
            }
        }
        val form = openSearchFromHome()
        clickTag(form, "searchButton")
        awaitText(form, "Senior Android Developer")

        awaitText(form, "Save")
        click(form, "Save")
        idleUntil { 70000001 in savedJobIds() }
        // 70000002 is already saved for the signed-in account, so saving the first card gives both
        // ids, in this order.
        assertEquals(listOf(70000001, 70000002), savedJobIds())

        // the card shows its saved state once the saved jobs it observes follow
        awaitText(form, "Saved")
        click(form, "Saved")
        idleUntil { 70000001 !in savedJobIds() }
        // Unsaving leaves the account as it was before the test.
        assertEquals(listOf(70000002), savedJobIds())
    }

    @Test
    fun filtersRefineTheResults() {
        val form = openSearchFromHome()
        clickTag(form, "searchButton")
        awaitText(form, "Senior Android Developer")

        clickTag(form, "searchFilters")
        awaitText(form, "All work types")
        clickTag(form, "filterWorkTypes")
        // Contract/Temp narrows the results to one job, which the filter sheet's button shows
        // before it is pressed.
        click(form, "Contract/Temp")
        awaitText(form, "Search 1 job")
        clickTag(form, "filterSearchButton")
        // Waits until the list holds exactly that one card.
        idleUntil { shownTitles(form) == listOf("Android Developer") }
        assertEquals(listOf("Android Developer"), shownTitles(form))
    }

    @Test
    fun signedInASearchIsSaved_listed_runAndDeleted() {
        // signIn returns the GraphqlClient, which savedSearches uses to read the account's saved
        // searches directly.
        val client: GraphqlClient = signIn()
        val savedSearches = {
            runBlocking {
                client.query(AllSavedSearchesQuery("en", "en-AU", "Australia/Melbourne")).first().data!!.viewer!!.apacSavedSearches!!
            }
        }
        val form = openSearchFromHome()
        pickKeywords(form, "kotl", "Kotlin Backend Developer")
        awaitText(form, "Search 1 job")
        click(form, "Search 1 job")
        awaitText(form, "Save search")

        clickTag(form, "saveSearchButton")
        clickTag(form, "confirmSaveSearch")
        awaitText(form, "Saved")
        // The new search is looked up by name to get the id that its delete button's tag is built
        // from.
        val saved = savedSearches().single { it.name == "Kotlin Backend Developer" }

        clickTag(form, "searchResultsBack")
        // There are two saved searches: "Android jobs in Melbourne", present before the test, and
        // the one just saved.
        awaitText(form, "See all (2)")
        click(form, "See all (2)")
        awaitText(form, "Android jobs in Melbourne")
        assertTrue(texts(form).toString(), "Kotlin Backend Developer" in texts(form))

        // The first tag asks to delete this search and the second confirms it.
        clickTag(form, "deleteSavedSearch-${saved.id}")
        clickTag(form, "deleteSavedSearch")
        idleUntil { savedSearches().none { it.id == saved.id } }
        // Only the search that was there before the test remains.
        assertEquals(listOf("Android jobs in Melbourne"), savedSearches().map { it.name })

        // Running the remaining saved search brings back the two Android jobs in Melbourne.
        click(form, "Android jobs in Melbourne")
        awaitText(form, "Southbank Finance")
        assertEquals(listOf("Senior Android Developer", "Android Developer"), shownTitles(form))
    }

    @Test
    fun keywordsNothingMatchesShowTheNoMatchScreen() {
        val form = openSearchFromHome()
        click(form, "Enter keywords")
        typeInto(form, "keywordInput", "zebra keeper")
        pressImeAction(form, "keywordInput")
        // The typed keywords showing on the form confirm that the IME action took them back to the
        // form.
        awaitText(form, "zebra keeper")

        clickTag(form, "searchButton")
        awaitText(form, "No matching search results")
        // No job card is listed.
        assertEquals(emptyList<String>(), shownTitles(form))
    }

    @Test
    fun aSearchTheServerCannotAnswerShowsTheErrorScreen() {
        // the search opened as the Home tab's field opens it, with no server behind GraphQL
        val deadPort = ServerSocket(0).use { it.localPort }
        // The property is set before the form starts, so its GraphQL requests go to the closed
        // port.
        System.setProperty(GRAPHQL_URL_PROPERTY, "http://127.0.0.1:$deadPort/graphql")
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            val intent = Intent(app, SearchFormActivity::class.java).putExtras(SearchFormActivity.buildExtras())
            val form = started(Robolectric.buildActivity(SearchFormActivity::class.java, intent))
            awaitText(form, "Search")

            clickTag(form, "searchButton")
            // The failed request shows the no-connection screen together with its retry hint.
            awaitText(form, "No internet connection")
            assertTrue(texts(form).toString(), "Check your connection and try again." in texts(form))
        } finally {
            // Cleared in finally, so the tests after reach the usual server.
            System.clearProperty(GRAPHQL_URL_PROPERTY)
        }
    }
}
