package seek.base.jobs

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.WindowManagerGlobal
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.koin.core.context.GlobalContext
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import seek.base.apply.data.graphql.DeleteAppliedJobMutation
import seek.base.common.tracking.Event
import seek.base.common.tracking.Screen
import seek.base.common.utils.EventSubscriber
import seek.base.common.utils.TrackingTool
import seek.base.auth.data.auth0.SeekAuth0Api
import seek.base.core.data.network.client.GraphqlClient
import seek.base.core.data.network.client.dataOf
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.jobs.presentation.compose.detail.JCJobDetailsActivity

/** Reading and tapping the texts a started activity shows (its Compose content and its views); signing the started app in. */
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

    /** The shown TextViews of a view tree (the XML screens' texts, also inside Compose's Android views). */
    private fun textViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The dialog shown over the activity, then its window and the windows it shows above it (bottom sheets, menus). */
    private fun roots(activity: Activity): List<View> = WindowManagerGlobal.getInstance().let { windows ->
        (listOfNotNull(ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView) + activity.window.decorView +
            windows.viewRootNames.map { windows.getRootView(it) }.filter { it.context.activity() === activity }).distinct()
    }

    private fun Context.activity(): Activity? =
        generateSequence(this) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<Activity>().firstOrNull()

    private fun nodes(activity: Activity) = roots(activity).flatMap { semanticsNodes(it) }

    private fun shownTextViews(activity: Activity) = roots(activity).flatMap { textViews(it) }

    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { it.texts() } + shownTextViews(activity).map { it.text.toString() }

    /** The Compose content descriptions shown (where a component sets its own semantics, as the alert notices do). */
    fun descriptions(activity: Activity): List<String> = nodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Runs the main looper until [done] holds or 20 s pass (fetches run off the main thread). */
    fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(100)
        }
    }

    /** The events the app tracks from now on, as they come. */
    fun trackedEvents(): List<Event> {
        val tracked = mutableListOf<Event>()
        GlobalContext.get().get<TrackingTool>().addSubscriber(object : EventSubscriber {
            override fun subscribe(eventsStream: Flow<Event>, screensStream: Flow<Screen>) {
                CoroutineScope(Dispatchers.Unconfined).launch { eventsStream.collect { tracked += it } }
            }
        })
        return tracked
    }

    /**
     * Runs what the screens still queued on the main looper; for a test's end (@After). Robolectric
     * drops the main looper's messages between tests, and Compose's main dispatcher, whose pending
     * dispatch was dropped so, runs nothing more in the tests after.
     */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** Runs the main looper until [text] shows or 20 s pass. */
    fun awaitText(activity: Activity, text: String) = idleUntil { text in texts(activity) }

    /** Opens the job detail of [jobId] as a job card does and waits until it shows [title]. */
    fun openJob(jobId: Int, title: String): JCJobDetailsActivity = startJob(jobId).get().also { awaitText(it, title) }

    /** Starts the job detail of [jobId] as a job card does; its controller takes it through pause and resume. */
    fun startJob(jobId: Int): ActivityController<JCJobDetailsActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent(app, JCJobDetailsActivity::class.java)
            .putExtras(JCJobDetailsActivity.createExtras(jobId, TrackingContext()))
        return Robolectric.buildActivity(JCJobDetailsActivity::class.java, intent).setup()
    }

    /** Taps the clickable node that holds [text] and runs what the tap queued on the main thread. */
    fun click(activity: Activity, text: String) {
        val node = nodes(activity).filter { text in it.texts() }
            .firstNotNullOfOrNull { generateSequence(it) { node -> node.parent }.firstOrNull { node -> SemanticsActions.OnClick in node.config } }
        if (node != null) {
            node.config[SemanticsActions.OnClick].action!!.invoke()
        } else {
            shownTextViews(activity).filter { it.text.toString() == text }
                .firstNotNullOf { generateSequence<View>(it) { view -> view.parent as? View }.firstOrNull { view -> view.hasOnClickListeners() } }
                .performClick()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the clickable node described as [description] (an icon button) and runs what the tap queued. */
    fun clickDescription(activity: Activity, description: String) {
        generateSequence(nodes(activity).first { description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tagged(activity: Activity, tag: String): SemanticsNode =
        nodes(activity).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Taps the clickable node tagged [tag] (or its clickable parent) and, unless [idle] is false, runs what the tap queued. */
    fun clickTag(activity: Activity, tag: String, idle: Boolean = true) {
        generateSequence(tagged(activity, tag)) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
        if (idle) shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types [text] into the text field labelled [label] (replacing what it held) and runs what that queued. */
    fun type(activity: Activity, label: String, text: String) {
        val nodes = nodes(activity)
        fun SemanticsNode.allTexts(): List<String> = texts() + children.flatMap { it.allTexts() }
        nodes.first { node -> SemanticsActions.SetText in node.config && label in node.allTexts() }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts shown inside the node tagged [tag] (none while nothing carries the tag). */
    fun textsUnder(activity: Activity, tag: String): List<String> =
        semanticsNodes(activity.window.decorView).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
            ?.let { node -> generateSequence(listOf(node)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten() }
            ?.flatMap { it.texts() }?.toList().orEmpty()

    /** Types [text] into the text field tagged [tag] (replacing its text) and runs what it queued. */
    fun typeInto(activity: Activity, tag: String, text: String) {
        tagged(activity, tag).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Presses the keyboard's action key (done, search...) on the text field tagged [tag]. */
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

    /** Starts the activity [from] asked to start last (as the system would) and returns it. */
    fun startNext(from: Activity): Activity {
        val intent = shadowOf(from).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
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

    /** Withdraws the candidate's application for [jobId] (the stand-in keeps it for the class's later tests). */
    fun withdraw(jobId: Int) {
        runBlocking { signIn().dataOf(DeleteAppliedJobMutation(jobId.toString(), "en-AU")) }
    }
}
