/*
 * Launches the main activity on the Career tab under Robolectric and checks what the career hub
 * feed shows. Each test builds and sets up the activity, then polls with idleUntil or awaitText
 * until the expected text is on screen, because the feed loads asynchronously. Assertions read the
 * rendered strings through texts, textsUnder and descriptions. Tests that need a signed-in user
 * call signIn before opening the tab. The last test skips the UI and builds FeedViewModel
 * directly, passing failing repositories beside Koin-provided dependencies, to check how a failure
 * reaches its state.
 */
package seek.base.seekmax

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.feed.ContentState
import app.social.thread.ThreadPost
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import seek.base.seekmax.data.graphql.SignedInSeekMaxUnreadNotificationsCountQuery
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import resource.Resource
import seek.base.common.repository.Repository
import seek.base.common.repository.RepositoryParam
import seek.base.seekmax.domain.model.SeekMaxCollection
import seek.base.seekmax.domain.usecase.GetHeroRail
import seek.base.seekmax.domain.usecase.skills.module.GetTopRail
import seek.base.seekmax.domain.model.skills.module.SeekMaxModuleHomeCollection
import seek.base.seekmax.domain.usecase.skills.module.GetFeedThreads
import seek.base.seekmax.domain.usecase.skills.module.GetTrendingModules
import seek.base.seekmax.presentation.screen.careerhub.feed.FeedViewModel
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.descriptions
import seek.base.auth.presentation.common.seekauth.SeekAuthActivity
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import org.robolectric.Shadows.shadowOf
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxActivity
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.textsUnder

/**
 * The started app's Career tab shows the career hub feed: the stand-in server's community threads,
 * newest first, each with its author, group, likes and comments (a signed-out visitor), and the
 * server's module rails, whose modules open; a feed that cannot be loaded shows why.
 */
@RunWith(RobolectricTestRunner::class)
class CareerTabTest {

    /**
     * JUnit runs this after every test, whether the test passed or failed.
     */
    @After
    fun settle() = ScreenTestSupport.settle()

    /**
     * The h2000dp qualifier gives a 2000dp-tall screen, so content further down the feed is laid
     * out and its text can be read.
     */
    @Test
    @Config(qualifiers = "h2000dp") // the threads below the top rail
    fun careerTabShowsTheFeedThreadsOfTheServer() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The launch intent exists only if the package declares a launcher activity; the !! fails
        // the test otherwise. The added extras choose the Career tab as the opening tab.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.Career, null))
        // setup() moves the activity through create, start, resume and visible, so its screen
        // exists before polling starts.
        val activity = Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get()

        val threads = listOf(
            "Which is better for a first Android job: a startup or a bank?",
            "How do you ask for a pay rise after a year?",
            "Tips for a portfolio as a data analyst?",
        )
        // Waits only for the first title. The other two are checked from one snapshot taken right
        // after, so they must already be shown by then.
        idleUntil { threads.first() in texts(activity) }
        val shown = texts(activity)
        // Filtering the shown texts down to the expected titles and comparing the result with the
        // list checks two things: all three titles are present, and they appear newest first. The
        // whole text list is the failure message.
        assertEquals(shown.toString(), threads, shown.filter { it in threads })
        assertTrue("Community threads" in shown)
        // Takes the two texts right after the first thread's title, which must be its like count
        // and then its comment count. For example, [title, "3 likes", "9 comments", …] yields
        // those two.
        assertEquals(listOf("3 likes", "9 comments"), shown.dropWhile { it != threads.first() }.drop(1).take(2))
        // Matched by prefix because the author line may continue after the group name.
        assertTrue(shown.toString(), shown.any { it.startsWith("Alex · Melbourne tech") })
    }

    @Test
    @Config(qualifiers = "h2000dp") // the rails below the threads
    fun theFeedShowsTheRecentlyAddedAndTrendingRails_andAModuleOpens() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.Career, null))
        val activity = Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get()

        // Waits for both rail headings before reading either rail.
        idleUntil { texts(activity).containsAll(listOf("Recently added", "Trending")) }
        val modules = listOf("Negotiating your salary", "Priya Shah · 2 episodes", "Interviews that go well", "Tom Nguyen · 18 min")
        // textsUnder reads only the texts inside the node tagged with that test tag. Each rail
        // therefore reads as its heading followed by each module's title and byline, in order.
        // Both rails hold the same two modules.
        assertEquals(listOf("Recently added") + modules, textsUnder(activity, "TEST_TAG_FEED_RECENTLY_ADDED_RAIL"))
        assertEquals(listOf("Trending") + modules, textsUnder(activity, "TEST_TAG_FEED_TRENDING_RAIL"))
        click(activity, "Interviews that go well")
        // Robolectric's shadow records the intent the click started without launching it. A null
        // here fails at the component check.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SeekMaxActivity::class.java.name, opened.component!!.className)
        // The recorded intent is replayed into a new SeekMaxActivity. Seeing the module's author
        // there shows the intent carried the tapped module.
        awaitText(Robolectric.buildActivity(SeekMaxActivity::class.java, opened).setup().get(), "Tom Nguyen")
    }

    @Test
    fun theFeedOpensOnTheFeaturedCollectionSignedOut_andOnTheTopPicksSignedIn() {
        // Opened before signIn, so this is the signed-out feed.
        val signedOut = openCareerTab()
        idleUntil { textsUnder(signedOut, "TEST_TAG_FEED_FEATURED_RAIL").isNotEmpty() }
        assertEquals(listOf("Featured", "Negotiating your salary", "Priya Shah · 2 episodes"), textsUnder(signedOut, "TEST_TAG_FEED_FEATURED_RAIL"))

        signIn()
        // A fresh activity after signIn, so the feed loads again as the signed-in user.
        val signedIn = openCareerTab()
        idleUntil { textsUnder(signedIn, "TEST_TAG_TOP_PICKS_FOR_YOU_RAIL").isNotEmpty() }
        assertEquals(listOf("Top picks for you", "Interviews that go well", "Tom Nguyen · 18 min"), textsUnder(signedIn, "TEST_TAG_TOP_PICKS_FOR_YOU_RAIL"))
        // Signed in, the test expects nothing under the featured rail's tag.
        assertEquals(emptyList<String>(), textsUnder(signedIn, "TEST_TAG_FEED_FEATURED_RAIL"))
    }

    @Test
    fun theHubSwitchesTabs_andSignedOutANewThreadAsksForSignIn() {
        val hub = openCareerTab()
        awaitText(hub, "Community")
        // Clicking inside idleUntil repeats the tap on every poll until the Community tab's More
        // threads heading appears.
        idleUntil { click(hub, "Community"); "More threads" in texts(hub) } // the hub takes a tab once its content is in
        clickTag(hub, "TEST_TAG_CAREER_HUB_CREATE_THREAD")
        // Signed out, the create-thread control starts the sign-in activity instead of a create
        // screen.
        assertEquals(SeekAuthActivity::class.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedInTheHubsLearningProfileShowsTheServersCountOfUnreadNotifications() {
        val client = signIn()
        // Uses the client returned by signIn and blocks on the query's first response. Each !!
        // fails the test if the response has no data or no count.
        val unread = runBlocking { client.query(SignedInSeekMaxUnreadNotificationsCountQuery()).first() }.data!!.seekMaxUnreadNotificationsCount!!
        assertEquals("1", unread.label) // the stand-in's one unread notification
        val hub = openCareerTab()
        // Waits for two things: the Recent activity content description, which shows the learning
        // profile has rendered, and the count's label as text.
        idleUntil { "Recent activity" in descriptions(hub) && unread.label in texts(hub) }
        assertTrue(texts(hub).toString(), unread.label in texts(hub))
    }

    /**
     * Returns without waiting for any content; callers poll for what they need.
     */
    private fun openCareerTab(): SeekMainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.Career, null))
        return Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get()
    }

    @Test
    fun careerTabLearningShowsTheModulesByCategory_theGroups_andTheViewersProgress() {
        // Signed in first, so the learning tab includes the viewer's own progress.
        signIn()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.Career, null))
        val activity = Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get()
        awaitText(activity, "Learning")

        // Salary is a category heading, so it appears only once the learning tab's content is in.
        idleUntil { click(activity, "Learning"); "Salary" in texts(activity) } // the hub takes a tab once its content is in
        val expected = listOf(
            "Continue learning", "Negotiating your salary", "50% done", // started: one of its two videos half watched
            "Pay and salary", "Melbourne tech", "Data careers", // the groups to follow
            "Salary", "Interviews", "Interviews that go well", "Tom Nguyen · 18 min", // the feed's modules by category
        )
        // The expected list mixes three sections, so the test waits until all of them have loaded.
        idleUntil { texts(activity).containsAll(expected) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(expected))

        // a module opens the learning area's activity on its screen
        click(activity, "Interviews that go well")
        // The module opens in SeekMaxActivity; unlike the feed test, this test does not build that
        // activity.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SeekMaxActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun aFeedThatFailsToLoadShowsWhy_whileARailThatFailsIsLeftOut() {
        // A repository whose stream throws a DomainException with NoNetwork as soon as it is
        // collected.
        val failing = object : Repository<List<ThreadPost>> {
            override suspend fun stream(): Flow<List<ThreadPost>> = flow { throw DomainException(ErrorReason.NoNetwork) }
        }
        val koin = GlobalContext.get()
        // Only the threads use case gets the failing repository, and the other four arguments come
        // from Koin's global container. Any error state must therefore come from the threads.
        val viewModel = FeedViewModel(GetFeedThreads(failing), koin.get(), koin.get(), koin.get(), koin.get())
        idleUntil { viewModel.state.value is ContentState.Error }
        // The reason carried by the exception is expected to reach the state unchanged.
        assertEquals(ContentState.Error(ErrorReason.NoNetwork), viewModel.state.value)

        val failingRail = object : Repository<SeekMaxModuleHomeCollection> {
            override suspend fun stream(): Flow<SeekMaxModuleHomeCollection> = flow { throw DomainException(ErrorReason.NoNetwork) }
        }
        // This repository fails on refresh rather than on stream, which is the call the hero rail
        // goes through here.
        val failingTopRail = object : Repository<Resource<SeekMaxCollection>> {
            override suspend fun refresh(param: RepositoryParam) = throw DomainException(ErrorReason.NoNetwork)
        }
        // The top rail gets its hero rail from the failing repository, while its other two
        // dependencies come from Koin.
        val topRail = GetTopRail(koin.get(), GetHeroRail(failingTopRail), koin.get())
        // Threads and recently-added modules use the Koin-provided use cases, while the trending
        // and top rails fail.
        val feed = FeedViewModel(koin.get(), koin.get(), koin.get(), GetTrendingModules(failingRail), topRail)
        // Waits until both working sections have loaded. A failing rail does not turn the whole
        // state into Error, which is why the cast to Data is expected to succeed.
        idleUntil { (feed.state.value as? ContentState.Data)?.run { topCommunityThreads != null && recentlyAddedModules != null } == true }
        val shown = feed.state.value as ContentState.Data
        // The three threads still load, while each failed rail is left null.
        assertEquals(3, shown.topCommunityThreads!!.size)
        assertNull(shown.trendingModuleCollection)
        assertNull(shown.topRail)
    }

}
