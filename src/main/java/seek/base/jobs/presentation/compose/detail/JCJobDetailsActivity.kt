package seek.base.jobs.presentation.compose.detail

import android.os.Bundle
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import app.theme.JobsTheme
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.tracking.TrackingContext
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen
import theme.WithBraidTheme
import seek.base.jobs.presentation.analyse.screen.AnalyseScreen
import seek.base.jobs.presentation.report.ReportScreen
import seek.base.jobs.presentation.skillsmatch.screen.SkillsMatchScreen

/**
 * Shows one job; started with the extras of [createExtras]. From the job it opens the report form, the job
 * match analysis and the skills match.
 */
class JCJobDetailsActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(JobDetailScreen, ReportScreen, AnalyseScreen, SkillsMatchScreen)

    override val navigationRoute: NavigationRoute<*> = JobDetailScreen.route

    /** The screens' design-system views read the app's Braid theme. */
    @Composable
    override fun Frame(host: @Composable () -> Unit) {
        WithBraidTheme(JobsTheme(isSystemInDarkTheme())) { host() }
    }

    companion object {
        fun createExtras(jobId: Int, trackingContext: TrackingContext): Bundle = Bundle().apply {
            JobDetailScreen.route.putArgs(JobDetailRouteArgs(jobId, trackingContext), this)
        }
    }
}
