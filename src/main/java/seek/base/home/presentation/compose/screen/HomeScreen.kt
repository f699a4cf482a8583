package seek.base.home.presentation.compose.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.feed.items.RecsHomeFeedItem
import app.navigation2.resolve
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.core.presentation.ui.mvi.lifecycle.LocalNavController
import seek.base.home.presentation.R
import seek.base.jobs.presentation.compose.detail.OpenJobDetail

/**
 * The home tab: a greeting, the search field (it opens job search), the All / New to you filter of
 * the recommended jobs and one card per job the filter keeps (title, advertiser, location), each
 * opening its job detail.
 */
class HomeScreen(route: NavigationRoute<*>) : MviScreen<HomeRecsState, HomeScreenEvent, NavigationAction>() {

    override val routes: List<NavigationRoute<*>> = listOf(route)

    @Composable
    override fun Render(state: HomeRecsState, emit: (HomeScreenEvent) -> Unit) {
        val navController = LocalNavController.current
        when (state) {
            is HomeRecsState.LoadingState -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            is HomeRecsState.ErrorState -> Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TextButton(onClick = { emit(HomeScreenEvent.OnRefresh(shouldTrackRefreshButton = false)) }) {
                    Text(SystemErrorMapper.messageFor(state.errorReason).resolve())
                }
            }
            is HomeRecsState.HasDataState -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                item {
                    state.welcomeMessage?.let {
                        Text(it.resolve(), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(vertical = 12.dp))
                    }
                    OutlinedCard(
                        onClick = { emit(HomeScreenEvent.OnSearchClick) },
                        modifier = Modifier.fillMaxWidth().padding(bottom = 12.dp).testTag("homeSearch"),
                    ) {
                        Text(state.searchPlaceholder.resolve(), modifier = Modifier.padding(16.dp))
                    }
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        FilterChip(
                            selected = state.recsFilter == HomeRecsFilter.All,
                            onClick = { emit(HomeScreenEvent.OnRecsFilterAllClick) },
                            label = { Text(stringResource(R.string.search_all_jobs)) },
                        )
                        FilterChip(
                            selected = state.recsFilter == HomeRecsFilter.NewToYou,
                            onClick = { emit(HomeScreenEvent.OnRecsFilterNewToYouClick) },
                            label = {
                                Text(stringResource(R.string.search_jobs_new_tab) + if (state.hideCount) "" else " (${state.newRecsCount})")
                            },
                        )
                    }
                }
                items(state.listItems.filterIsInstance<RecsHomeFeedItem>(), key = { it.id }) { job ->
                    val open = { OpenJobDetail(job.jobId.toInt(), job.trackingContext).navigate(navController) }
                    Column(Modifier.fillMaxWidth().clickable(onClick = open).padding(vertical = 8.dp)) {
                        Text(job.title.orEmpty(), style = MaterialTheme.typography.titleMedium)
                        job.advertiserName?.let { Text(it) }
                        Text(job.location, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }

    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<HomeRecsState, HomeScreenEvent, NavigationAction> =
        koinViewModel<HomeViewModel>(scope = scope)
}
