package seek.base.apply.presentation.application

import android.os.Bundle
import seek.base.apply.presentation.compose.appliedjobs.application.ApplicationRouteArgs
import seek.base.apply.presentation.compose.appliedjobs.application.ApplicationScreen
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviActivity
import seek.base.core.presentation.ui.mvi.MviScreen

/**
 * Shows one of the candidate's applications (ApplicationScreen), opened from My activity's
 * applied jobs with the extras of [createExtras].
 */
class ApplicationActivity : MviActivity() {

    override val screens: Set<MviScreen<*, *, *>> = setOf(ApplicationScreen)

    override val navigationRoute: NavigationRoute<ApplicationRouteArgs> = ApplicationScreen.route

    companion object {
        /** The extras that open the application for the job of [jobId]. */
        fun createExtras(jobId: String): Bundle =
            Bundle().apply { ApplicationScreen.route.putArgs(ApplicationRouteArgs(jobId), this) }
    }
}
