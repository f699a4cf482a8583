package appliedjobsmodel

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * Where the applied jobs list goes: a page on the web (in the app's
 * browser or outside it).
 */
sealed class AppliedJobsNavigation : NavigationAction {

    data class AppliedJobsExternalUrl(val url: String) : AppliedJobsNavigation() {
        override fun navigate(navController: NavController) {
            navController.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    data class AppliedJobsInternalUrl(val url: String) : AppliedJobsNavigation() {
        override fun navigate(navController: NavController) {
            navController.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
