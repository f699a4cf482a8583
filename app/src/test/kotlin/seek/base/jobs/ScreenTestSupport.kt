package seek.base.jobs

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.auth0.android.result.Credentials
import java.time.Duration
import java.util.Date
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity

/** Reading and tapping the texts a started activity's Compose content shows; signing the started app in. */
object ScreenTestSupport {

    private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        // A layout change that only invalidates (a lazy list's new items) waits for a draw, which
        // Robolectric does not make: lay the content out before reading it.
        is RootForTest -> {
            view.measureAndLayoutForTest()
            generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes ->
                nodes.flatMap { it.children }.ifEmpty { null }
            }.flatten().toList()
        }
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    fun texts(activity: Activity): List<String> = semanticsNodes(activity.window.decorView).flatMap { it.texts() }

    /** Runs the main looper until [done] holds or 10 s pass (fetches run off the main thread). */
    fun idleUntil(done: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    /**
     * Runs what the screens still queued on the main looper; for a test's end (@After). Robolectric
     * drops the main looper's messages between tests, and Compose's main dispatcher, whose pending
     * dispatch was dropped so, runs nothing more in the tests after.
     */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Runs the main looper until [text] shows or 10 s pass. */
    fun awaitText(activity: Activity, text: String) = idleUntil { text in texts(activity) }

    /** Opens the job detail of [jobId] as a job card does and waits until it shows [title]. */
    fun openJob(jobId: Int, title: String): JCJobDetailsActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, JCJobDetailsActivity::class.java)
            .putExtras(JCJobDetailsActivity.createExtras(jobId, TrackingContext()))
        return Robolectric.buildActivity(JCJobDetailsActivity::class.java, intent).setup().get().also { awaitText(it, title) }
    }

    /** Taps the clickable node that holds [text] and runs what the tap queued on the main thread. */
    fun click(activity: Activity, text: String) {
        semanticsNodes(activity.window.decorView).first { text in it.texts() }
            .let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [value] into the text field labelled [label] and runs what it queued on the main thread. */
    fun type(activity: Activity, label: String, value: String) {
        semanticsNodes(activity.window.decorView).filter { SemanticsActions.SetText in it.config }
            .first { field -> generateSequence(listOf(field)) { it.flatMap { node -> node.children }.ifEmpty { null } }.flatten().any { label in it.texts() } }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tagged(activity: Activity, tag: String): SemanticsNode =
        semanticsNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** The texts shown inside the node tagged [tag] (none while nothing carries the tag). */
    fun textsUnder(activity: Activity, tag: String): List<String> =
        semanticsNodes(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            ?.let { node -> generateSequence(listOf(node)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten() }
            ?.flatMap { it.texts() }?.toList().orEmpty()

    /** Taps the clickable node tagged [tag] (or its clickable parent) and runs what the tap queued. */
    fun clickTag(activity: Activity, tag: String) {
        generateSequence(tagged(activity, tag)) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [text] into the text field tagged [tag] (replacing its text) and runs what it queued. */
    fun typeInto(activity: Activity, tag: String, text: String) {
        tagged(activity, tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses the keyboard's action key (Search, Done...) of the text field tagged [tag]. */
    fun pressImeAction(activity: Activity, tag: String) {
        tagged(activity, tag).config[SemanticsActions.OnImeAction].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Scrolls the list tagged [tag] to its last item, as a user's swipe to its end. */
    fun scrollToEnd(activity: Activity, tag: String) {
        tagged(activity, tag).config[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [text] into the first text field the activity shows and runs what the change queued. */
    fun enterText(activity: Activity, text: String) {
        semanticsNodes(activity.window.decorView).first { SemanticsActions.SetText in it.config }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Signs the started app in as the stand-in's candidate: the app's credential store gets the
     * tokens the stand-in's Auth0 issues, as the sign-in screen stores them. Returns the app's own
     * GraphQL client, which now sends them.
     */
    fun signIn(): GraphqlClient {
        val form = FormBody.Builder().add("grant_type", "password").add("client_id", "app")
            .add("username", "alex.taylor@mail.example").add("password", "Passw0rd!").build()
        val tokens = OkHttpClient().newCall(Request.Builder().url("${System.getProperty("app.server.url")}/oauth/token").post(form).build())
            .execute().use { JSONObject(it.body!!.string()) }
        KoinJavaComponent.get<SeekAuth0Api>(SeekAuth0Api::class.java).saveCredentials(
            Credentials(tokens.getString("id_token"), tokens.getString("access_token"), tokens.getString("token_type"), null,
                Date(System.currentTimeMillis() + tokens.getLong("expires_in") * 1000), tokens.getString("scope")),
        )
        return KoinJavaComponent.get(GraphqlClient::class.java)
    }
}
