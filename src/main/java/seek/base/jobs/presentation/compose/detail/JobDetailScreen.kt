package seek.base.jobs.presentation.compose.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.presentation.R

/**
 * One job: title, advertiser and location, with a button that saves or unsaves it (signed out, it
 * opens the sign-in).
 */
object JobDetailScreen : MviScreen<JobDetailState, JobDetailEvent, NavigationAction>() {

    val route: NavigationRoute<JobDetailRouteArgs> =
        NavigationRoute("job_details", JobDetailRouteArgs::class, NoneNavigationTransitionSet())

    override val routes: List<NavigationRoute<*>> = listOf(route)

    @Composable
    override fun Render(state: JobDetailState, emit: (JobDetailEvent) -> Unit) {
        when (state) {
            JobDetailState.Loading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is JobDetailState.Error -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                TextButton(onClick = { emit(JobDetailEvent.Retry) }) {
                    Text(SystemErrorMapper.messageFor(state.errorReason).resolve())
                }
            }
            is JobDetailState.Data -> Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                Text(state.job.title, style = MaterialTheme.typography.headlineSmall)
                Text(state.job.advertiserName, style = MaterialTheme.typography.titleMedium)
                state.job.location?.let { Text(it) }
                Button(onClick = { emit(JobDetailEvent.SaveToggled) }) {
                    Text(stringResource(if (state.saved) R.string.job_detail_unsave else R.string.job_detail_save))
                }
                state.saveError?.let { Text(SystemErrorMapper.messageFor(it).resolve(), color = MaterialTheme.colorScheme.error) }
            }
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<JobDetailState, JobDetailEvent, NavigationAction> =
        koinViewModel<JobDetailViewModel>(scope = scope)
}
