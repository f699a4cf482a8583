package seek.base.apply.presentation.apply.screen.review.types

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.startActivityWithOptions
import java.net.URL
import seek.base.apply.domain.model.priority.PriorityApplyState
import seek.base.apply.presentation.apply.screen.ApplyScreen
import seek.base.apply.presentation.apply.screen.applysuccess.ApplySuccessRouteArgs
import seek.base.apply.presentation.apply.screen.applysuccess.ApplySuccessScreen
import seek.base.apply.presentation.apply.screen.employersitevisibility.EmployerSiteVisibilityScreen
import seek.base.apply.presentation.apply.screen.employersitevisibility.types.EmployerSiteVisibilityRouteArgs
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.url.ChromeTabActivity

/**
 * Where the review step goes: the success screen once the application is sent (in place of the
 * apply screen), the employer-site visibility step, or a help page.
 */
sealed class ReviewNavigationAction : NavigationAction {

    data class OpenApplySuccess(
        val jobId: String,
        val strongInterest: PriorityApplyState,
        val trackingContext: TrackingContext,
    ) : ReviewNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                ApplySuccessScreen.route.createRoute(ApplySuccessRouteArgs(jobId, strongInterest, trackingContext))
            ) {
                popUpTo(ApplyScreen.route.route()) { inclusive = true }
            }
        }
    }

    /** The employer-site visibility step, from the review's visibility section. */
    data class OpenEmployerSiteVisibility(val trackingContext: TrackingContext) : ReviewNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigate(
                EmployerSiteVisibilityScreen.getRoute().createRoute(EmployerSiteVisibilityRouteArgs(trackingContext))
            )
        }
    }

    data class OpenUrl(val url: String) : ReviewNavigationAction() {
        override fun navigate(navController: NavController) {
            val intent = Intent(navController.context, ChromeTabActivity::class.java)
                .putExtras(ChromeTabActivity.createBundle(URL(url), "apply_review"))
            navController.startActivityWithOptions(intent, null)
        }
    }
}
