package seek.base.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import seek.base.core.data.network.client.GraphqlClient

/** Reading and tapping the texts a started activity's Compose content shows; a signed-in GraphQL client. */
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

    /** Runs the main looper until [text] shows or 10 s pass. */
    fun awaitText(activity: Activity, text: String) = idleUntil { text in texts(activity) }

    /** Taps the clickable node that holds [text] and runs what the tap queued on the main thread. */
    fun click(activity: Activity, text: String) {
        semanticsNodes(activity.window.decorView).first { text in it.texts() }
            .let { generateSequence(it) { node -> node.parent }.first { node -> SemanticsActions.OnClick in node.config } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun tagged(activity: Activity, tag: String): SemanticsNode =
        semanticsNodes(activity.window.decorView).first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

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

    /** A GraphQL client of the app's kind sending the token of a candidate signed in on the stand-in at [base]. */
    fun signedInClient(base: String): GraphqlClient {
        val form = FormBody.Builder().add("grant_type", "password").add("client_id", "app")
            .add("username", "alex.taylor@mail.example").add("password", "Passw0rd!").build()
        val body = OkHttpClient().newCall(Request.Builder().url("$base/oauth/token").post(form).build())
            .execute().use { it.body!!.string() }
        val token = Regex("\"access_token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
        val okHttp = OkHttpClient.Builder().addInterceptor {
            it.proceed(it.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build()
        return GraphqlClient(ApolloClient.Builder().serverUrl("$base/graphql").okHttpClient(okHttp).build(), okHttp)
    }
}
