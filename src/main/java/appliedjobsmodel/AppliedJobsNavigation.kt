/*
 * Every destination starts an Activity from the NavController's context rather than moving within
 * the navigation graph.
 */
package appliedjobsmodel

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import seek.base.apply.presentation.application.ApplicationActivity
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/**
 * Where the applied jobs list goes: an application's page, or a page on the web (in the app's
 * browser or outside it).
 */
sealed class AppliedJobsNavigation : NavigationAction {

    data class OpenApplication(val jobId: String) : AppliedJobsNavigation() {
        override fun navigate(navController: NavController) {
            val context = navController.context
            // The job id reaches the Activity through ApplicationActivity.createExtras, not
            // through a key written here.
            context.startActivity(Intent(context, ApplicationActivity::class.java).putExtras(ApplicationActivity.createExtras(jobId)))
        }
    }

    data class AppliedJobsExternalUrl(val url: String) : AppliedJobsNavigation() {
        override fun navigate(navController: NavController) {
            // Uri.parse does not check the address. The system picks which app opens it.
            navController.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    data class AppliedJobsInternalUrl(val url: String) : AppliedJobsNavigation() {
        override fun navigate(navController: NavController) {
            // Builds the same ACTION_VIEW intent as AppliedJobsExternalUrl, so here the two cases
            // open the address the same way.
            navController.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
