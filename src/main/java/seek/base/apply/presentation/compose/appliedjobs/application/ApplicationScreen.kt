/*
 * Declares the application screen's single route and draws ApplicationPageState, with its view
 * model resolved from the given Koin scope. Loading that carries a previous Loaded state redraws
 * that state instead of a spinner. Loading without one shows a centred progress indicator. The
 * loaded page has a tab row over a scrolling column: a shared job header, then, per tab, either
 * the application's entries with share and delete buttons or the ad's classification, work type
 * and content. Deletion is confirmed in a dialog whose open flag lives only in composition.
 */
package seek.base.apply.presentation.compose.appliedjobs.application

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import applicationui.ApplicationEffect
import applicationui.ApplicationEvent
import applicationui.ApplicationPageState
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.apply.presentation.R
import seek.base.apply.presentation.application.ApplicationTabs
import seek.base.core.presentation.compose.navigation.NavigationRoute
import seek.base.core.presentation.compose.navigation.transition.NoneNavigationTransitionSet
import seek.base.core.presentation.ui.mvi.MviScreen
import seek.base.core.presentation.ui.mvi.component.MviViewModel

/**
 * An application's page: the Application tab (the job, the statuses the application went through,
 * its deletion) and the Job details tab (the ad); while a deletion runs it keeps showing the page;
 * a failed load says why.
 */
object ApplicationScreen : MviScreen<ApplicationPageState, ApplicationEvent, ApplicationEffect>() {

    /**
     * The single route is named "application", takes ApplicationRouteArgs, and navigates with no
     * transition.
     */
    val route: NavigationRoute<ApplicationRouteArgs> = NavigationRoute(
        "application",
        ApplicationRouteArgs::class,
        NoneNavigationTransitionSet(),
    )

    override val routes: List<NavigationRoute<*>> = listOf(route)

    override val hasBottomBar: Boolean = false

    @Composable
    override fun Render(state: ApplicationPageState, emit: (ApplicationEvent) -> Unit) {
        // While a reload runs with a previous page, that page is drawn and still takes presses,
        // since Loaded gets the real emit.
        when (state) {
            is ApplicationPageState.Loading -> state.previous?.let { Loaded(it, emit) }
                ?: Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) { CircularProgressIndicator() }
            is ApplicationPageState.Error -> Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
                Text(SystemErrorMapper.messageFor(state.errorReason).resolve())
            }
            is ApplicationPageState.Loaded -> Loaded(state, emit)
        }
    }

    @Composable
    private fun Loaded(state: ApplicationPageState.Loaded, emit: (ApplicationEvent) -> Unit) {
        // The flag is held with plain remember, not in the view model's state. It is dropped when
        // the page leaves composition or the activity is recreated, so an open dialog does not
        // come back.
        var askDelete by remember { mutableStateOf(false) }
        // Sends TabSelected on first composition and each time the shown tab changes, separately
        // from the TabChanged sent by a press.
        LaunchedEffect(state.tabs) { emit(ApplicationEvent.TabSelected(state.tabs)) }
        Column(Modifier.fillMaxSize()) {
            // The indicator sits at state.tabs.index while tabs are laid out in entries order, so
            // each tab's index has to equal its position among the entries.
            TabRow(selectedTabIndex = state.tabs.index) {
                ApplicationTabs.entries.forEach { tab ->
                    Tab(
                        selected = tab == state.tabs,
                        onClick = { emit(ApplicationEvent.TabChanged(tab)) },
                        text = { Text(stringResource(tab.displayNameResource)) },
                    )
                }
            }
            Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                val detail = state.detail
                Text(detail.title, style = MaterialTheme.typography.titleLarge)
                Text(detail.advertiser)
                Text(detail.location, style = MaterialTheme.typography.bodySmall)
                detail.salary?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                // An expired job only adds this notice; both tabs and the delete button stay
                // available.
                if (detail.expired) Text(stringResource(R.string.application_job_expired_message))
                when (state.tabs) {
                    ApplicationTabs.APPLICATION -> {
                        state.jobs.forEach { Text(it.label) }
                        Row {
                            // The share button appears only when the job has a share link, and it
                            // emits ViewJob.
                            detail.shareLink?.let { TextButton(onClick = { emit(ApplicationEvent.ViewJob) }) { Text(stringResource(R.string.application_share_job)) } }
                            // Pressing delete only opens the dialog locally; no event is sent
                            // until the user confirms or dismisses it.
                            TextButton(onClick = { askDelete = true }) { Text(stringResource(R.string.application_delete)) }
                        }
                    }
                    ApplicationTabs.JOB_DETAILS -> {
                        // listOfNotNull drops a missing classification or work type, so no empty
                        // line is drawn for either.
                        listOfNotNull(detail.classification, detail.workType).forEach { Text(it, style = MaterialTheme.typography.bodySmall) }
                        detail.content?.let { Text(it) }
                    }
                }
            }
        }
        // Every way out of the dialog clears askDelete before emitting. The dialog closes whatever
        // the view model does, and a tap outside counts as DeleteDismissed.
        if (askDelete) {
            AlertDialog(
                onDismissRequest = { askDelete = false; emit(ApplicationEvent.DeleteDismissed) },
                text = { Text(stringResource(R.string.application_delete_confirmation)) },
                confirmButton = {
                    TextButton(onClick = { askDelete = false; emit(ApplicationEvent.DeleteApplication) }) { Text(stringResource(R.string.application_delete)) }
                },
                dismissButton = {
                    TextButton(onClick = { askDelete = false; emit(ApplicationEvent.DeleteDismissed) }) { Text(stringResource(android.R.string.cancel)) }
                },
            )
        }
    }

    /**
     * The view model comes from the Koin scope passed in, so each scope gets its own
     * ApplicationViewModel.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<ApplicationPageState, ApplicationEvent, ApplicationEffect> =
        koinViewModel<ApplicationViewModel>(scope = scope)
}
