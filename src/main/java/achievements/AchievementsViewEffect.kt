/*
 * Navigation effects of the achievements screen: each one, when run, makes its own move on the
 * NavController it is given, either stepping back or opening the certificate viewer.
 */
package achievements

import androidx.navigation.NavController
import app.navigation2.navigateBack
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.seekmax.presentation.screen.pdf.CertificateViewerRouteArgs
import seek.base.seekmax.presentation.screen.pdf.CertificateViewerScreen

sealed class AchievementsViewEffect : NavigationAction {

    data object Back : AchievementsViewEffect() {
        override fun navigate(navController: NavController) = navController.navigateBack()
    }

    data class OpenCertificate(val args: CertificateViewerRouteArgs) : AchievementsViewEffect() {
        override fun navigate(navController: NavController) {
            // The viewer's route is built from args, so it opens on the certificate they describe.
            navController.navigate(CertificateViewerScreen.route.createRoute(args))
        }
    }
}
