/*
 * Walks the learning area from the Career tab into SeekMaxActivity under Robolectric, and checks
 * each action against what the server then reports. learningTab opens the Career tab and taps
 * Learning until a category shows. open taps a text, asserts the tap started SeekMaxActivity and
 * builds that activity from the started intent, so tests chain the two helpers. module and
 * memberCount block on the first response of a GraphQL query from the client returned by signIn,
 * which lets a test compare a flag or count before and after a tap. A few tests take view models,
 * use cases or the auth API from Koin's global container, and one reads requests recorded by
 * AppServer.
 */
package seek.base.seekmax

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import appserver.AppServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import com.auth0.android.result.Credentials
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.auth.presentation.common.seekauth.SeekAuthActivity
import seek.base.common.percentage.SeekPercentage
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.presentation.ui.url.ChromeTabActivity
import seek.base.graphql.data.type.SeekMaxVideoState
import seek.base.jobs.ScreenTestSupport
import seek.base.jobs.ScreenTestSupport.awaitText
import seek.base.jobs.ScreenTestSupport.click
import seek.base.jobs.ScreenTestSupport.clickTag
import seek.base.jobs.ScreenTestSupport.enterText
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.ScreenTestSupport.texts
import seek.base.seekmax.data.graphql.AldaRelGroupQuery
import seek.base.seekmax.data.graphql.SeekMaxModuleQuery
import seek.base.seekmax.domain.model.SeekMaxVideoProgressState
import seek.base.seekmax.domain.usecase.skills.module.GetRelatedSeekMaxModules
import seek.base.seekmax.presentation.screen.bottomnav.seekmax.SeekMaxActivity
import seek.base.seekmax.presentation.videoplayer.VideoPlayerEvent
import seek.base.seekmax.presentation.videoplayer.VideoPlayerParams
import seek.base.seekmax.presentation.videoplayer.VideoPlayerViewModel
import seek.base.seekmax.presentation.ui.videoplayer.exo.SubtitleManifestParser
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * The learning area as a user reaches it from the Career tab's learning tab: a module with its
 * likes, bookmark, quiz and saved progress, its bookmarks sheet (to the bookmarks) and certificate
 * banner (to the achievements and the certificate), the groups, the learning search and, signed
 * out, the sign-in that its actions ask for; a like the server refuses.
 */
@RunWith(RobolectricTestRunner::class)
class LearningTest {

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun settle() = ScreenTestSupport.settle()

    private fun learningTab(): SeekMainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.Career, null))
        // also hands back the same activity after the waits, so callers get it with the learning
        // tab already showing.
        return Robolectric.buildActivity(SeekMainActivity::class.java, launch).setup().get().also {
            awaitText(it, "Learning")
            // the hub takes a tab only once its content is in: tap until the learning tab's categories show
            idleUntil { click(it, "Learning"); "Salary" in texts(it) }
        }
    }

    /** Taps [text] and starts the learning activity the tap asks for, awaiting [shown] there. */
    private fun open(from: Activity, text: String, shown: String): SeekMaxActivity {
        // Waits for the text first, so the click finds its node once the content has loaded.
        awaitText(from, text)
        click(from, text)
        // Robolectric records the started intent without launching it, so it is read from the
        // shadow here. A null fails the test at the component check.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(SeekMaxActivity::class.java.name, intent.component!!.className)
        // Builds the learning activity from the recorded intent and returns it once the expected
        // text is shown there.
        return Robolectric.buildActivity(SeekMaxActivity::class.java, intent).setup().get().also { awaitText(it, shown) }
    }

    /**
     * Queries one module with a fixed country, language and zone, and blocks on the first
     * response. The !! fail the test if there is no data or no module with that id.
     */
    private fun module(client: GraphqlClient, id: String) = runBlocking {
        client.query(SeekMaxModuleQuery(countryCode = "AU", hasLearningProfile = true, id = id, languageCode = "en", zone = "anz-1"))
            .first().data!!.seekMaxModule!!
    }

    /**
     * Reads a group's member count through its topic variant. The !! on onAldaRelGroupTopic fails
     * if the group comes back as another kind.
     */
    private fun memberCount(client: GraphqlClient, groupId: String) = runBlocking {
        client.query(AldaRelGroupQuery(groupId = groupId, locale = "en-AU", zone = "anz-1")).first()
            .data!!.aldaRelGroup!!.onAldaRelGroupTopic!!.seekMaxCategoryGroupDetailTopicFragment.memberCount.count
    }

    @Test
    fun aModuleShowsItsVideosAndQuiz_andItsLikeAndBookmarkAreStored() {
        val client = signIn()
        // A snapshot taken before any tap, used later for the like label and the count comparison.
        val before = module(client, "mod-1")
        val activity = open(learningTab(), "Negotiating your salary", "Priya Shah")
        val shown = listOf("2 episodes", "Negotiating your salary, part 1", "Negotiating your salary, part 2", "Play",
            "Certificate progress 0/2", "Take the quiz")
        idleUntil { texts(activity).containsAll(shown) }
        assertTrue(texts(activity).toString(), texts(activity).containsAll(shown))
        click(activity, "Take the quiz")
        var quiz: Intent? = null
        // The quiz may start after the click returns, so polling stores the first started intent
        // in quiz.
        idleUntil { shadowOf(activity).nextStartedActivity?.also { quiz = it } != null }
        assertEquals(ChromeTabActivity::class.java.name, quiz!!.component!!.className)
        // The URL must end with the module's quiz path plus the signed-in profile id as a
        // URL-encoded query value.
        assertTrue(quiz!!.getStringExtra("chrome-tab-url-key")!!.endsWith("/learning/quiz/mod-1?profileid=auth0%7Ccandidate-2001"))

        // The like button's text carries the count label from the snapshot, so this matches only
        // while the shown count is unchanged.
        click(activity, "Like · ${before.exactSocialData.likeCount.label}")
        // Polls the server until the like is stored, then checks the count rose by exactly one.
        idleUntil { module(client, "mod-1").personalisedDetails!!.likedV3 == true }
        assertEquals(before.exactSocialData.likeCount.count + 1, module(client, "mod-1").exactSocialData.likeCount.count)
        // The bookmark control toggles between Not saved and Saved. The server's bookmark is
        // expected to be non-null after saving and null after unsaving.
        click(activity, "Not saved")
        awaitText(activity, "Saved")
        assertTrue(module(client, "mod-1").personalisedDetails!!.bookmark != null)
        click(activity, "Saved")
        awaitText(activity, "Not saved")
        assertNull(module(client, "mod-1").personalisedDetails!!.bookmark)
    }

    @Test
    fun thePlayersPauseAndEndAreSavedAsTheVideosProgress() {
        val client = signIn()
        open(learningTab(), "Interviews that go well", "Tom Nguyen")
        // Builds the player view model from Koin with parameters for mod-2's only video. The
        // duration 1_080_000 is in milliseconds, which is 18 minutes.
        val player = GlobalContext.get().get<VideoPlayerViewModel> {
            parametersOf(VideoPlayerParams("mod-2", "Interviews that go well", "vid-201", 1_080_000, 0,
                SeekMaxVideoProgressState.COMPLETED, SeekPercentage.of(100), "mod-2", "INTERVIEWS", "test", 0))
        }
        // A lambda, so every call queries again and sees the server's latest progress. single()
        // fails unless the module has exactly one video.
        val progress = { module(client, "mod-2").videos!!.single().personalisedDetails!!.progress }

        // A pause at 600_000 ms should be stored as in progress with a resume point of 600.0
        // seconds, that is, the position divided by 1000.
        player.handleEvent(VideoPlayerEvent.Paused(600_000))
        idleUntil { progress().state == SeekMaxVideoState.IN_PROGRESS }
        assertEquals(600.0, progress().resumeFromSeconds, 0.0)
        // Completing at the full duration should move the stored state to COMPLETED.
        player.handleEvent(VideoPlayerEvent.Completed(1_080_000))
        idleUntil { progress().state == SeekMaxVideoState.COMPLETED }
        assertEquals(SeekMaxVideoState.COMPLETED, progress().state)
    }

    @Test
    fun theVideosManifestKeepsItsPicturesAndOnlyTheCaptionsOffered() {
        // A minimal static DASH manifest with one video set and two caption sets, English and
        // French.
        val mpd = """<MPD xmlns="urn:mpeg:dash:schema:mpd:2011" type="static" mediaPresentationDuration="PT10S"><Period>
            <AdaptationSet mimeType="video/mp4"><Representation id="video" bandwidth="1000" width="640" height="360"/></AdaptationSet>
            <AdaptationSet mimeType="text/vtt" lang="en"><Representation id="en" bandwidth="1"/></AdaptationSet>
            <AdaptationSet mimeType="text/vtt" lang="fr"><Representation id="fr" bandwidth="1"/></AdaptationSet>
            </Period></MPD>"""
        // The parser is given en as the only offered language, and the URI serves as the
        // manifest's base.
        val manifest = SubtitleManifestParser(listOf("en")).parse(Uri.parse("https://cdn.example/video.mpd"), mpd.byteInputStream())
        // Each set has a single representation, so its format id names it. The result shows the
        // video set and the English captions kept in order, and the French ones dropped.
        assertEquals(listOf("video", "en"), manifest.getPeriod(0).adaptationSets.map { it.representations.single().format.id })
    }

    @Test
    fun aLikeTheServerRefusesShowsWhy_andIsNotStored() {
        signIn()
        val activity = open(learningTab(), "Interviews that go well", "Tom Nguyen")
        val api = GlobalContext.get().get<SeekAuth0Api>()
        // Blocks until the stored credentials are available, then keeps their id token, type,
        // expiry and scope.
        val stored = runBlocking { api.credentialsStore.awaitCredentials() }
        // Saves a copy with a different access token and no refresh token, so the next like is
        // sent with credentials the server refuses.
        api.saveCredentials(Credentials(stored.idToken, "revoked", stored.type, null, stored.expiresAt, stored.scope))

        // Found by prefix because the button text includes the like count.
        click(activity, texts(activity).first { it.startsWith("Like · ") })
        awaitText(activity, "That didn't work. Try again.")
        assertTrue(texts(activity).toString(), "That didn't work. Try again." in texts(activity))
        // Reads the stored state through the client returned by a new signIn call, after the
        // credentials were replaced above.
        assertEquals(false, module(signIn(), "mod-2").personalisedDetails!!.likedV3)
    }

    @Test
    fun aGroupIsFollowedAndUnfollowed_andTheGroupsOpenWithTheirModules() {
        val client = signIn()
        val tab = learningTab()
        awaitText(tab, "Data careers")
        // Member count before following, as the base for the +1 and back-to-base checks.
        val members = memberCount(client, "g-1")
        click(tab, "Follow") // the first group's: Pay and salary
        awaitText(tab, "Following")
        assertEquals(members + 1, memberCount(client, "g-1"))
        click(tab, "Following")
        // Follow stays on other groups, so the test waits for Following to disappear rather than
        // for Follow to appear.
        idleUntil { "Following" !in texts(tab) }
        assertEquals(members, memberCount(client, "g-1"))

        // Both open calls start from the same tab, and each reads the next intent recorded there.
        val list = open(tab, "Discover groups", "Data careers")
        assertTrue(texts(list).containsAll(listOf("Pay and salary", "Melbourne tech", "Data careers", "812 members")))
        // Tapping a group's name opens the group with its modules.
        val group = open(tab, "Pay and salary", "Negotiating your salary")
        assertTrue(texts(group).containsAll(listOf("Pay and salary", "Priya Shah", "Videos", "Threads")))
    }

    @Test
    fun searchShowsTheModulesMatchingTheWords() {
        // clickTag taps the search control by its test tag, and startNext builds the activity that
        // tap started.
        val landing = learningTab().let { clickTag(it, "TEST_TAG_CAREER_HUB_SEARCH"); startNext(it) }.also { awaitText(it, "Search learning") }
        enterText(landing, "salary")
        click(landing, "Search")
        // The result heading must match exactly, including the count and the curly quotes.
        awaitText(landing, "1 result for “salary”")
        assertTrue(texts(landing).toString(), texts(landing).containsAll(listOf("1 result for “salary”", "Negotiating your salary", "Priya Shah · 12 min")))
        // The module that does not match the words must not appear.
        assertTrue("Interviews that go well" !in texts(landing))
    }

    @Test
    fun aModulesBookmarksSheetOpensTheBookmarks_andItsCertificateBannerTheAchievementsAndCertificate() {
        val client = signIn()
        val module = open(learningTab(), "Interviews that go well", "Tom Nguyen")
        // This module starts bookmarked, so it is unsaved first. Saving it again shows the sheet
        // with its link to the bookmarks.
        awaitText(module, "Saved")
        click(module, "Saved")
        awaitText(module, "Not saved")
        click(module, "Not saved")
        awaitText(module, "Saved to your bookmarks")
        assertTrue(module(client, "mod-2").personalisedDetails!!.bookmark != null)
        click(module, "See your bookmarks")
        awaitText(module, "Tom Nguyen · 18 min")
        assertTrue(texts(module).toString(), texts(module).containsAll(listOf("Bookmarks", "Interviews that go well", "Remove")))
        // Back leaves the bookmarks for the module screen, where the certificate banner is shown.
        click(module, "Back")
        awaitText(module, "Certificate earned")
        click(module, "Certificate earned")
        // Opening the banner shows the achievements with the certificate's issue line.
        awaitText(module, "Issued 25 November 2026")
        // Tapping the module's entry in the achievements opens its certificate with the download
        // and credentials actions.
        click(module, "Interviews that go well")
        awaitText(module, "Certificate of completion")
        assertTrue(texts(module).toString(), texts(module).containsAll(listOf("Interviews that go well.pdf", "Download", "Add to my credentials")))
    }

    @Test
    fun signedOutTheLearningActionsAskForSignIn() {
        // No signIn, so the user is signed out.
        val activity = open(learningTab(), "Interviews that go well", "Tom Nguyen")
        click(activity, texts(activity).first { it.startsWith("Like · ") })
        // Signed out, the like starts the sign-in activity instead of liking.
        assertEquals(SeekAuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedOutAModulesRelatedModulesLoad() {
        // withTimeout fails after 10 seconds instead of hanging if the flow never emits.
        val related = runBlocking {
            withTimeout(10_000) { GlobalContext.get().get<GetRelatedSeekMaxModules>().execute("mod-1").first() }
        }
        // Signed out, mod-1 is expected to have no related modules.
        assertEquals(emptyList<String>(), related.map { it.id })
    }

    @Test
    fun aModuleOpenedFromTheFeedIsSentAsClicked() {
        signIn()
        // Clicks already recorded by AppServer are counted first, so only the click from this test
        // is checked.
        val before = AppServer.moduleClicks().size
        open(learningTab(), "Interviews that go well", "Tom Nguyen")
        idleUntil { AppServer.moduleClicks().size > before }
        // The last recorded click must carry mod-2, the zone and a non-blank session.
        val sent = AppServer.moduleClicks().last()
        assertEquals(listOf("mod-2", "anz-1"), listOf(sent["moduleId"], sent["zone"]))
        assertTrue(sent.toString(), (sent["session"] as String).isNotBlank())
    }
}
