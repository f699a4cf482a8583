package seek.base.apply.presentation.applylinkout.screen.types

import android.content.Intent
import androidx.navigation.NavController
import apply.linkout.screen.ApplyLinkOutScreen
import apply.linkout.screen.ApplyLinkOutSuccessScreen
import app.navigation2.finishActivity
import app.navigation2.startActivityWithOptions
import seek.base.apply.presentation.applylinkout.ApplyLinkOutSuccessRouteArgs
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.url.ChromeTabActivity
import java.net.URL

/**
 * Where the link-out screen goes: the advertiser's site, the success screen, or out of the flow.
 */
sealed class ApplyLinkOutNavigationAction : NavigationAction {

    /** The advertiser's application page, in a custom tab (or the browser / web view ChromeTabActivity falls back to). */
    data class OpenEmployerSite(val applicationUrl: String) : ApplyLinkOutNavigationAction() {
        override fun navigate(navController: NavController) {
            val intent = Intent(navController.context, ChromeTabActivity::class.java)
                .putExtras(ChromeTabActivity.createBundle(URL(applicationUrl), "apply_linkout_employer_site"))
            navController.startActivityWithOptions(intent, null)
        }
    }

    /** The success screen in place of the link-out screen. */
    data class ShowSuccess(val args: ApplyLinkOutSuccessRouteArgs) : ApplyLinkOutNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.navigate(ApplyLinkOutSuccessScreen.route.createRoute(args)) {
                popUpTo(ApplyLinkOutScreen.route.route()) { inclusive = true }
            }
        }
    }

    data object Close : ApplyLinkOutNavigationAction() {
        override fun navigate(navController: NavController) {
            navController.finishActivity()
        }
    }
}
