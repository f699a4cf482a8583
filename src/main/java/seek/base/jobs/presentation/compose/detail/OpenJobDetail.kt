package seek.base.jobs.presentation.compose.detail

import android.content.Intent
import androidx.navigation.NavController
import app.navigation2.startActivityWithOptions
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.component.NavigationAction

/** Opens the job detail screen of a job card (a saved job, a recommended job). */
data class OpenJobDetail(val jobId: Int, val trackingContext: TrackingContext) : NavigationAction {
    override fun navigate(navController: NavController) {
        navController.startActivityWithOptions(
            Intent(navController.context, JCJobDetailsActivity::class.java)
                .putExtras(JCJobDetailsActivity.createExtras(jobId, trackingContext)),
            null,
        )
    }
}
