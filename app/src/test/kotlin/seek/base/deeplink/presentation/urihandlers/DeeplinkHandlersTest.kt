/*
 * Checks deeplink handling at two levels. Handlers and the router are built directly against
 * `tabs`, a MainTabNavigator fake that turns each intent request into an Intent with "tab" and
 * "arg" extras, so a test reads back which tab a link asked for, along with canHandle, destination
 * and flags. The other tests start the main activity with a browsable ACTION_VIEW link. They then
 * follow each activity it starts with startNext, or read Robolectric's next started intent, and
 * wait on screen text. One test instead polls the events endpoint at the app.server.url system
 * property for the tracking event a link produces.
 */
package seek.base.deeplink.presentation.urihandlers

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import okhttp3.Request
import app.navigation.MainTabNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import referral.ReferringParams
import seek.base.common.utils.TrackingTool
import seek.base.configuration.domain.usecase.IsFeatureToggleOn
import seek.base.core.presentation.ui.url.ChromeTabActivity
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.jobs.ScreenTestSupport.type
import seek.base.search.presentation.form.compose.SearchFormActivity
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxActivity
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab
import seekmax.TrackingEvent

@RunWith(RobolectricTestRunner::class)
class DeeplinkHandlersTest {

    /** Records which tab each intent asks for. */
    private val tabs = object : MainTabNavigator {
        // Every intent method goes through here, so "tab" says which method a handler called and
        // "arg" carries the route or job id it passed, or null when the method takes none.
        private fun tab(name: String, arg: String? = null) = Intent().putExtra("tab", name).putExtra("arg", arg)
        override fun navigateToHomeTab(navController: NavController) = Unit
        override fun getProfileTabIntent(context: Context, route: String?) = tab("profile", route)
        override fun getHelpTabIntent(context: Context) = tab("help")
        override fun getSavedJobsTabIntent(context: Context) = tab("saved")
        override fun getJobAlertsTabIntent(context: Context) = tab("alerts")
        override fun getSearchTabIntent(context: Context) = tab("search")
        override fun getMessagesTabIntent(context: Context) = tab("messages")
        override fun getAppliedJobsTabIntent(context: Context, jobId: String?) = tab("applied", jobId)
        override fun getDefaultTabIntent(context: Context) = tab("default")
        override fun navigateToSettings(navController: NavController) = Unit
        override fun getRouteIntent(context: Context, route: String?) = tab("route", route)
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun appliedJobLinkOpensTheAppliedTabOnThatJobInANewTask() {
        // The last path segment, 123, is the applied job's id; it reaches getAppliedJobsTabIntent
        // and comes back as the "arg" extra.
        val handler = AppliedJobsDeeplinkHandler(Uri.parse("https://www.jobs.example/my-activity/applied-jobs/123"), tabs)

        assertTrue(handler.canHandle())
        assertEquals(DeeplinkDestination.MyActivityAppliedJobDetailsDestination, handler.destination)
        // A null source intent means no DeepLinkSource extra, which leads to NEW_TASK with
        // MULTIPLE_TASK; the flags are compared with equals, so any further flag fails the test.
        val intent = handler.createIntent(context, null)
        assertEquals("applied", intent.getStringExtra("tab"))
        assertEquals("123", intent.getStringExtra("arg"))
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK, intent.flags)
    }

    @Test
    fun pathSegmentsSkipALanguageAndCountTheAppSchemeHost() {
        // The "th" segment is passed over as a language, leaving settings/notifications for the
        // handler to match.
        assertTrue(NotificationSettingsDeeplinkHandler(Uri.parse("https://www.jobs.example/th/settings/notifications"), tabs).canHandle())
        // With the app scheme the host, settings, counts as the first path segment, so this reads
        // as the same settings/notifications path.
        assertTrue(NotificationSettingsDeeplinkHandler(Uri.parse("ixdaro://settings/notifications"), tabs).canHandle())
        // The same link is refused by another handler, so matching depends on each handler's own
        // path and not merely on a known host.
        assertFalse(ProfileDeeplinkHandler(Uri.parse("https://www.jobs.example/th/settings/notifications"), tabs).canHandle())
        // A push-notification source keeps the link in the current task.
        val source = Intent().putExtra("DeepLinkSource", "push-notification")
        val intent = SavedJobsDeeplinkHandler(Uri.parse("https://www.jobs.example/myactivity/saved-jobs"), tabs).createIntent(context, source)
        assertEquals("saved", intent.getStringExtra("tab"))
        // Zero means the handler set no flags at all for a push-notification source, unlike the
        // two task flags of the applied-job link above.
        assertEquals(0, intent.flags)
    }

    @Test
    fun aThreadLinkOpensTheThreadInTheLearningHost() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://au.jobboard-a.example/seekmax/thread/th-1"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Two hops: the link first leads to an activity on the Career tab, and that one then
        // starts the learning host for the thread.
        val career = startNext(Robolectric.buildActivity(SeekMainActivity::class.java, link).setup().get())
        val thread = startNext(career)
        assertEquals(SeekMaxActivity::class.java, thread.javaClass)
        awaitText(thread, "How do you ask for a pay rise after a year?")
    }

    @Test
    fun aLearningCategoryLinkOpensTheCareerTab() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://au.jobboard-a.example/seekmax/category/interviews/tab/videos"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val career = startNext(Robolectric.buildActivity(SeekMainActivity::class.java, link).setup().get())
        // A category link stops at the first hop: the started activity's EXTRA_TAB names the
        // Career tab, and the content is awaited there rather than in a second activity.
        assertEquals(SeekBottomNavTab.Career.name, career.intent.getStringExtra(SeekMainActivity.EXTRA_TAB))
        awaitText(career, "Learning")
    }

    @Test
    fun aLinksMetricReachesTheStandInsEventsEndpoint() {
        // The tracking value t-7 marks this link so its event can be picked out among the others
        // the server holds.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://au.jobboard-a.example/seekmax/category/salary/tab/videos?tracking=t-7"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val main = Robolectric.buildActivity(SeekMainActivity::class.java, link).setup()
        // the metric made the sender (with the first event it takes): a moment for it to start; the
        // app leaving the foreground sends what it holds
        repeat(10) { idleUntil { true }; Thread.sleep(100) }
        main.pause().stop()

        // The response is an array of batches, each with a "body" array whose items carry a "data"
        // object; the first item whose segmentEvent is deeplink_handle_succeeded and whose payload
        // text contains t-7 is returned, or null while none has arrived.
        fun metric() = OkHttpClient().newCall(Request.Builder().url("${System.getProperty("app.server.url")}/v1/events").build()).execute()
            .use { Json.parseToJsonElement(it.body!!.string()).jsonArray }
            .flatMap { it.jsonObject["body"]!!.jsonArray }.mapNotNull { it.jsonObject["data"]?.jsonObject }
            .firstOrNull { it["segmentEvent"]?.jsonPrimitive?.content == "deeplink_handle_succeeded" && "t-7" in it["payload"]!!.jsonPrimitive.content }
        idleUntil { metric() != null }
        // The payload is a JSON document stored as a string, so it is parsed a second time to read
        // its fields.
        val payload = Json.parseToJsonElement(metric()!!["payload"]!!.jsonPrimitive.content).jsonObject
        // An https category link is recorded with destination seekmax_category and type APP_LINK.
        assertEquals("seekmax_category", payload["destination"]!!.jsonPrimitive.content)
        assertEquals("APP_LINK", payload["deepLinkType"]!!.jsonPrimitive.content)
    }

    @Test
    fun aModuleLinkOpensTheModuleInTheLearningHost() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://au.jobboard-a.example/seekmax/module/mod-1"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val career = startNext(Robolectric.buildActivity(SeekMainActivity::class.java, link).setup().get())
        val module = startNext(career)
        assertEquals(SeekMaxActivity::class.java, module.javaClass)
        awaitText(module, "Priya Shah")
    }

    @Test
    fun aCommentLinkOpensTheCommentsPageWithItsRepliesInTheLearningHost_whereAReplyIsPosted() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://au.jobboard-a.example/seekmax/thread/th-1/comments/cm-2"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val career = startNext(Robolectric.buildActivity(SeekMainActivity::class.java, link).setup().get())
        val comment = startNext(career)
        assertEquals(SeekMaxActivity::class.java, comment.javaClass)
        awaitText(comment, "Ask for the review meeting first, then the number.")
        assertTrue(texts(comment).any { it.startsWith("Alex · Android Developer") })
        // its replies, from the stand-in's store
        awaitText(comment, "Worked for me: the meeting made the number easy.")
        // The list of texts is passed as the failure message, so a miss shows what the screen
        // held.
        assertTrue(texts(comment).toString(), "1 reply" in texts(comment) && texts(comment).any { it.startsWith("Priya · ") })
        // signed in, its reply button opens the reply screen; the posted reply shows on the comment's page
        signIn()
        click(comment, "Reply")
        type(comment, "Your reply", "Agreed, the meeting first.")
        click(comment, "Post reply")
        awaitText(comment, "Agreed, the meeting first.")
        // The count goes from 1 reply to 2 replies once the post has gone through.
        assertTrue(texts(comment).toString(), "2 replies" in texts(comment))
        // the toolbar's back leaves the comment's page
        clickTag(comment, "braidTopNavigationAction")
        idleUntil { "Agreed, the meeting first." !in texts(comment) }
    }

    @Test
    fun learningCategoryLinksNameAKnownCategoryByTheirPathOrReferringSlug() {
        fun uri(path: String) = Uri.parse("https://www.jobs.example$path")
        // The router takes real TrackingTool and IsFeatureToggleOn instances from Koin's global
        // context, which must already be started for these lookups to succeed.
        val router = DeeplinkRouter(
            uri("/id/seekmax/category/interviews/tab/videos"),
            trackingTool = KoinJavaComponent.get(TrackingTool::class.java),
            mainDestinations = tabs,
            isFeatureToggleOn = KoinJavaComponent.get(IsFeatureToggleOn::class.java),
        )
        // The id segment is passed over as a language, so the path names the interviews category
        // and the destination carries that slug.
        assertEquals(DeeplinkDestination.AldaRel("interviews"), router.destination)
        // an unknown category or another tab is not a learning category link
        assertFalse(AldaRelModuleDeeplinkHandler(uri("/seekmax/category/cooking/tab/videos"), null, tabs).canHandle())
        assertFalse(AldaRelModuleDeeplinkHandler(uri("/seekmax/category/interviews/tab/threads"), null, tabs).canHandle())
        // a referring link's slug names the category whatever its path; an unknown slug names none
        val referred = AldaRelModuleDeeplinkHandler(uri("/seekmax"), ReferringParams("Career-Growth"), tabs)
        assertEquals(DeeplinkDestination.AldaRel("career-growth"), referred.destination)
        assertEquals(TrackingEvent.AldaRel("CAREER_GROWTH"), referred.buildTrackingEvent())
        // Here the referring slug is unknown, and canHandle is false even though the path is the
        // same as in the accepted case above.
        assertFalse(AldaRelModuleDeeplinkHandler(uri("/seekmax"), ReferringParams("unknown"), tabs).canHandle())
    }

    @Test
    fun aTransitionLinksRelativeRedirectOpensThatPageOfTheLinksSite() {
        // The relative redirectTo, /career-advice, is expected to resolve against the link's own
        // scheme and host.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://au.jobboard-a.example/transition?redirectTo=/career-advice"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        val main = Robolectric.buildActivity(SeekMainActivity::class.java, link).setup()
        // The next started intent is read first, and only then is the activity paused, stopped and
        // destroyed, so its lifecycle ends within the test.
        val opened = shadowOf(main.get()).nextStartedActivity.also { main.pause().stop().destroy() }
        assertEquals(ChromeTabActivity::class.java.name, opened.component?.className)
        assertEquals("https://au.jobboard-a.example/career-advice", opened.getStringExtra("chrome-tab-url-key"))
    }

    @Test
    fun theRoutersLinksOpenTheirScreens_andAnUnknownLinkLeavesTheAppOnItsTabs() {
        // what the started app opens for a device link, as the manifest's link filter hands it on
        fun opened(path: String): Intent? {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://au.jobboard-a.example$path")).addCategory(Intent.CATEGORY_BROWSABLE)
            val main = Robolectric.buildActivity(SeekMainActivity::class.java, link).setup()
            return shadowOf(main.get()).nextStartedActivity.also { main.pause().stop().destroy() }
        }
        fun tab(path: String) = opened(path)!!.getStringExtra(SeekMainActivity.EXTRA_TAB)

        // A job search path and the saved searches path both lead to the search form activity
        // rather than to a tab.
        assertEquals(SearchFormActivity::class.java.name, opened("/kotlin-jobs")!!.component?.className)
        assertEquals(SearchFormActivity::class.java.name, opened("/my-activity/saved-searches")!!.component?.className)
        assertEquals(ChromeTabActivity::class.java.name, opened("/transition?redirectTo=https://help.jobboard-a.example/faq")!!.component?.className)
        assertEquals(SeekBottomNavTab.Profile.name, tab("/profile"))
        assertEquals(listOf(SeekBottomNavTab.Home.name, SeekBottomNavTab.Home.name), listOf(tab("/recommended"), tab("/")))
        assertEquals(SeekBottomNavTab.MyActivity.name, tab("/my-activity/saved-jobs"))
        // nextStartedActivity is null when the link started nothing, so an unknown path leaves the
        // app on the tab it already shows.
        assertNull(opened("/no-such-page"))
    }
}
