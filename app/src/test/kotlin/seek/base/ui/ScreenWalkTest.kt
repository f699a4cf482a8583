package seek.base.ui

import android.app.Activity
import android.app.Application
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import seek.base.auth.presentation.common.seekauth.SeekAuthActivity
import seek.base.jobs.ScreenTestSupport.idleUntil
import seek.base.jobs.ScreenTestSupport.settle
import seek.base.jobs.ScreenTestSupport.signIn
import seek.base.jobs.ScreenTestSupport.startNext
import seek.base.jobs.domain.model.save.SaveJobScreenDomainModel
import seek.base.jobs.domain.usecase.save.SaveJobUseCase
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity
import seek.base.search.presentation.form.compose.SearchFormActivity

/**
 * The app on a 360 x 740 dp phone, walked by touch from its start: each control is touched at its centre through its
 * window's root view (a covered or 0 px one never gets the touch); each screen's controls and texts have a size and lie
 * in the window (above the bottom bar on the main screen). */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner::class)
class ScreenWalkTest {

    private var screen = ""
    private var bar: Pair<View, Int>? = null // the main window and its bottom bar's top

    @After fun end() = settle()

    /** The window of the dialog or sheet shown over [activity], else its own. */
    private fun root(activity: Activity): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    private fun View.children() = (this as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty()

    private fun views(view: View): List<View> = if (view.isShown) listOf(view) + view.children().flatMap(::views) else emptyList()

    private fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<RootForTest>().flatMap { owner ->
        owner.measureAndLayoutForTest()
        generateSequence(listOf(owner.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten().toList()
    }

    private fun SemanticsNode.keys() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + listOfNotNull(config.getOrNull(SemanticsProperties.TestTag))

    private fun View.keys() = listOfNotNull((this as? TextView)?.text?.toString(), contentDescription?.toString(),
        id.takeIf { it ushr 24 != 0 }?.let { runCatching { resources.getResourceEntryName(it) }.getOrNull() })

    /** The window rectangle of the shown node or view named [key] (its text, description, tag or id), or null. */
    private fun find(root: View, key: String): Rect? =
        nodes(root).firstOrNull { key in it.keys() }?.boundsInWindow?.let { Rect(it.left.toInt(), it.top.toInt(), it.right.toInt(), it.bottom.toInt()) }
            ?: views(root).firstOrNull { key in it.keys() }?.let { v -> IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) } }

    /** Checks that [keys] show in the window of [root] with a size, above the bottom bar; returns the last one's rectangle. */
    private fun shows(root: View, vararg keys: String): Rect = keys.map { key ->
        val r = find(root, key) ?: throw AssertionError("$screen: $key is not shown")
        assertTrue("$screen: $key is 0 px ($r)", r.width() > 0 && r.height() > 0)
        val bottom = if (root === bar?.first && key !in TABS) bar!!.second else root.height
        assertTrue("$screen: $key lies outside the window 0,0-${root.width},$bottom ($r)", r.left >= 0 && r.top >= 0 && r.right <= root.width && r.bottom <= bottom)
        r
    }.last()

    /** Touches [key] at its centre: a DOWN and an UP sent to the window's root view, then runs what they queued. */
    private fun touch(activity: Activity, key: String) {
        val (root, time) = root(activity) to SystemClock.uptimeMillis()
        val r = shows(root, key)
        listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 80).forEach { (action, at) ->
            MotionEvent.obtain(time, at, action, r.exactCenterX(), r.exactCenterY(), 0).also { root.dispatchTouchEvent(it) }.recycle()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The screen [name] of [activity] shows [keys] (waiting for them), each with a size and in its window. */
    private fun at(name: String, activity: Activity, vararg keys: String) {
        screen = name
        idleUntil { keys.all { find(root(activity), it) != null } }
        shows(root(activity), *keys)
    }

    private fun gone(activity: Activity, key: String) = idleUntil { find(root(activity), key) == null }.also { assertEquals("$screen: $key still shows", null, find(root(activity), key)) }

    @Test
    fun walksFromTheStartByTouch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val controller = Robolectric.buildActivity(SeekMainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        val main = controller.get()
        val dp = main.resources.displayMetrics.density
        assertEquals("the window in dp", 360 to 740, main.window.decorView.let { (it.width / dp).toInt() to (it.height / dp).toInt() })
        at("Home", main, *TABS, "homeSearch", "All jobs", "New to you (1)", "Senior Android Developer", "Save", "hideJob")
        bar = main.window.decorView to nodes(main.window.decorView).first { "Home" in it.keys() }
            .let { tab -> generateSequence(tab) { it.parent }.first { SemanticsActions.OnClick in it.config } }.boundsInWindow.top.toInt()
        touch(main, "homeSearch")
        val form = startNext(main).also { assertTrue("Home: the search field opens the search form, not $it", it is SearchFormActivity) }
        at("Search form", form, "clearAll", "Enter keywords", "Where", "Any classification", "salaryFilter", "searchButton")
        touch(form, "salaryFilter")
        at("Salary filter", form, "Annually", "Hourly", "salaryFrom", "salaryTo") // its Save and Cancel below, the form scrolls
        touch(main, "hideJob")
        at("Hide job sheet", main, "Why aren't you interested?", "Hide jobs from Acme Software", "Just hide this job")
        touch(main, "Just hide this job")
        gone(main, "Why aren't you interested?")

        touch(main, "Career")
        at("Career", main, "Feed", "Learning", "Community", "Community threads")
        touch(main, "Community")
        at("Career community", main, "More threads", "Start a thread")
        touch(main, "My activity")
        at("My activity signed out", main, "Your saved jobs and applications show here once you sign in.", "Sign in", "Register")
        touch(main, "Sign in")
        assertEquals("My activity: Sign in opens the sign-in", SeekAuthActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        touch(main, "Profile")
        at("Profile signed out", main, "profile_signed_out_title", "profile_signed_out_description", "profile_sign_in", "profile_register")

        // signed in as the stand-in's sign-in page signs in (the tests' helper), back on the app
        signIn()
        runBlocking { GlobalContext.get().get<SaveJobUseCase>()("70000001", SaveJobScreenDomainModel.JobDetails) }
        controller.pause().resume()
        at("Profile", main, "profile_header_photo", "Alex Taylor", "profile_header_location", "profile_header_visibility",
            "profile_header_personal_details", "profile_header_public_profile", "profile_header_settings", "Profile insights", "See insights")
        touch(main, "profile_header_photo")
        at("Photo menu", main, "Take a photo", "Choose from library")
        touch(main, "Choose from library")
        gone(main, "Take a photo")
        touch(main, "See insights")
        assertEquals("Profile: See insights opens them", "ProfileInsightsActivity", shadowOf(main).nextStartedActivity?.component?.className?.substringAfterLast('.'))

        touch(main, "My activity")
        at("My activity", main, "Saved", "Applied", "Senior Android Developer", "Acme Software")
        touch(main, "Senior Android Developer")
        val detail = startNext(main).also { assertTrue("My activity: a saved job opens its detail, not $it", it is JCJobDetailsActivity) }
        at("Job detail", detail, "Senior Android Developer", "Acme Software", "Apply", "Saved")
        screen = "My activity"
        touch(main, "Applied")
        at("Applied jobs", main, "Date applied", "Kotlin Backend Developer")
    }

    private companion object { val TABS = arrayOf("Home", "Career", "My activity", "Profile") }
}
