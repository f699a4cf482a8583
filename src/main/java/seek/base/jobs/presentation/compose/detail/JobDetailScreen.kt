/*
 * Draws the job detail route from the state its view model keeps. Null and Dismiss both show a
 * centred progress indicator. An Error state shows the mapped error message as a text button that
 * emits RetryPressed. GetJobDetails hands the whole state and the emit callback to JobDetailView.
 * The screen registers one route, and its view model is resolved from Koin in the scope the host
 * passes.
 */
package seek.base.jobs.presentation.compose.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import jobdetail.action.JobDetailAction
import jobdetail.action.JobDetailAction2
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.presentation.compose.detail.views.JobDetailView
import seek.braid.compose.components.Text
import theme.Typographies

/**
 * One job ad: the whole ad (JobDetailView) once loaded, a progress indicator before, and on a failed
 * load the reason with a retry.
 */
object JobDetailScreen : MviScreen<JobDetailAction2?, JobDetailAction, NavigationAction>() {

    /**
     * The route key is job_details with no transition; createExtras writes its JobDetailRouteArgs
     * into the start bundle and JobDetailViewModel reads them back from the saved state.
     */
    val route: NavigationRoute<JobDetailRouteArgs> =
        NavigationRoute("job_details", JobDetailRouteArgs::class, NoneNavigationTransitionSet())

    override val routes: List<NavigationRoute<*>> = listOf(route)

    @Composable
    override fun Render(state: JobDetailAction2?, emit: (JobDetailAction) -> Unit) {
        when (state) {
            // Dismiss draws the same as loading, so the spinner stays until the view model moves
            // to another state.
            null, JobDetailAction2.Dismiss -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is JobDetailAction2.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The whole message is the retry target; RetryPressed makes the view model reset
                // to null and fetch again.
                TextButton(onClick = { emit(JobDetailAction.RetryPressed) }) {
                    Text(SystemErrorMapper.messageFor(state.error).resolve(), Typographies.TextStandardRegular)
                }
            }
            is JobDetailAction2.GetJobDetails -> JobDetailView(jobDetail = state, onAction = emit)
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<JobDetailAction2?, JobDetailAction, NavigationAction> =
        koinViewModel<JobDetailViewModel>(scope = scope)
}
