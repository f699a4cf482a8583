package seek.base.myactivity

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import seek.base.core.data.network.client.GraphqlClient
import seek.base.jobs.domain.model.save.SaveJobScreenDomainModel
import seek.base.jobs.domain.usecase.save.SaveJobUseCase
import seek.base.myactivity.presentation.compose.MyActivityRouteArgs
import seek.base.myactivity.presentation.compose.MyActivityScreen
import seek.base.myactivity.presentation.compose.MyActivityTab
import seek.base.myactivity.presentation.myActivityModule
import seek.base.ui.SeekMainActivity
import seek.base.ui.bottomnav.SeekBottomNavTab

/**
 * The started app's My activity tab, opened on Saved as the app's tab intents ask, lists the jobs the
 * signed-in candidate saved (on the stand-in server).
 */
@RunWith(RobolectricTestRunner::class)
class MyActivityTabTest {

    private fun semanticsNodes(view: View): List<SemanticsNode> = when (view) {
        is RootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { nodes ->
            nodes.flatMap { it.children }.ifEmpty { null }
        }.flatten().toList()
        is ViewGroup -> (0 until view.childCount).flatMap { semanticsNodes(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun texts(activity: SeekMainActivity): List<String> = semanticsNodes(activity.window.decorView)
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

    /** A GraphQL client of the app's kind that sends the token of a candidate signed in on the stand-in. */
    private fun signedInClient(base: String): GraphqlClient {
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

    @Test
    fun savedTabListsTheJobsTheCandidateSaved() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val client = signedInClient(System.getProperty("app.server.url"))
        loadKoinModules(listOf(module { single { client } }, myActivityModule()))
        runBlocking { GlobalContext.get().get<SaveJobUseCase>()("70000001", SaveJobScreenDomainModel.JobDetails) }

        val extras = Bundle().apply { MyActivityScreen.route.putArgs(MyActivityRouteArgs(MyActivityTab.SAVED), this) }
        val intent = Intent(app, SeekMainActivity::class.java)
            .putExtras(SeekMainActivity.createTabExtras(SeekBottomNavTab.MyActivity, extras))
        val activity = Robolectric.buildActivity(SeekMainActivity::class.java, intent).setup().get()

        for (i in 1..100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if ("Senior Android Developer" in texts(activity)) break
            Thread.sleep(100)
        }
        val shown = texts(activity)
        assertTrue(shown.toString(), "Senior Android Developer" in shown && "Acme Software" in shown && "Saved" in shown)
    }
}
