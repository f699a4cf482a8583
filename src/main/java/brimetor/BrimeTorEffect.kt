/*
 * Navigation effects for the role requirements flow, each carrying the data it needs and acting on
 * a NavController when navigate is called. OpenAnswerQuestion builds a route to the
 * answer-question screen from the job id, question id and tracking context. OpenLink opens its URL
 * in ChromeTabActivity through an explicit intent, started with the NavController's own helper.
 */
package brimetor

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.startActivityWithOptions
import java.net.URL
import seek.base.apply.presentation.compose.screen.rolerequirements.AnswerQuestionRouteArgs
import seek.base.apply.presentation.compose.screen.rolerequirements.AnswerQuestionScreen
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.url.ChromeTabActivity

sealed class BrimeTorEffect : NavigationAction {
    data class OpenAnswerQuestion(
        val jobId: String,
        val questionId: String,
        val trackingContext: TrackingContext,
    ) : BrimeTorEffect() {
        override fun navigate(navController: NavController) {
            val startDestination = AnswerQuestionScreen.route
            // The route is built from the screen's own route object, so the argument encoding
            // stays with AnswerQuestionScreen.
            navController.navigate(
                startDestination.createRoute(
                    AnswerQuestionRouteArgs(
                        jobId = jobId,
                        questionId = questionId,
                        trackingContext = trackingContext,
                    ),
                ),
            )
        }
    }

    data class OpenLink(
        val link: URL,
    ) : BrimeTorEffect() {
        override fun navigate(navController: NavController) {
            val chromeTabArgs = ChromeTabActivity.createBundle(
                link,
                "role_requirement_link",
            )
            // The intent targets ChromeTabActivity explicitly and is built from the
            // NavController's context.
            val intent = Intent(navController.context, ChromeTabActivity::class.java)

            // createBundle may return null; the activity is then still started, just without
            // extras.
            if (chromeTabArgs != null) {
                intent.putExtras(chromeTabArgs)
            }
            navController.startActivityWithOptions(intent, null)
        }
    }
}
