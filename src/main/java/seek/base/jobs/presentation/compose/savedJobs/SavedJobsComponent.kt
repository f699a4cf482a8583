/*
 * Renders the saved jobs screen from one of three states. Loading shows a spinner. An error shows
 * its message as a button that retries. Data shows the jobs. When there are no jobs, a centred
 * empty note appears; otherwise a lazy list shows one tappable entry per job. A tap becomes a
 * JobClicked event, which the view model turns into navigation. The view model itself is obtained
 * from Koin within the given scope.
 */
package seek.base.jobs.presentation.compose.savedJobs

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.scope.Scope
import seek.base.core.presentation.ui.mvi.component.MviComponent
import seek.base.core.presentation.ui.mvi.component.MviViewModel
import seek.base.core.presentation.ui.mvi.component.NavigationAction
import seek.base.jobs.presentation.R

/**
 * The candidate's saved jobs, one card per job (title, advertiser, location, salary), each opening
 * the job, or a note that there are none yet; a failed fetch offers a retry.
 */
object SavedJobsComponent : MviComponent<SavedJobsState, SavedJobsEvent, NavigationAction>() {

    /**
     * Exactly one branch draws per state, so switching state replaces the whole content.
     */
    @Composable
    override fun Render(state: SavedJobsState, emit: (SavedJobsEvent) -> Unit) {
        when (state) {
            SavedJobsState.Loading -> CircularProgressIndicator()
            is SavedJobsState.Error -> TextButton(onClick = { emit(SavedJobsEvent.Refresh) }) {
                // The whole error message is the retry button. Pressing it emits Refresh, which
                // puts the screen back into Loading.
                Text(SystemErrorMapper.messageFor(state.errorReason).resolve())
            }
            is SavedJobsState.Data -> if (state.jobs.isEmpty()) {
                // Fills the screen with 24 dp padding and centres the title and text both ways, 8
                // dp apart.
                Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.spacedBy(8.dp, Alignment.CenterVertically), Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.saved_jobs_empty_title), style = MaterialTheme.typography.titleMedium)
                    Text(stringResource(R.string.saved_jobs_empty_text), textAlign = TextAlign.Center)
                }
            } else LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                // Keyed on the job id so rows keep their identity as the list changes. LazyColumn
                // throws on duplicate keys, so each id in the list must be unique.
                items(state.jobs, key = { it.jobCardDomainModel.id }) { job ->
                    val card = job.jobCardDomainModel
                    // clickable comes before the padding, so the 8 dp vertical padding is part of
                    // the tap area.
                    Column(Modifier.fillMaxWidth().clickable { emit(SavedJobsEvent.JobClicked(job)) }.padding(vertical = 8.dp)) {
                        Text(card.title, style = MaterialTheme.typography.titleMedium)
                        Text(card.advertiserName)
                        card.location?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                        // Any non-null salary is shown, including an empty one; a null location or
                        // salary leaves its line out.
                        card.salary?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    }
                }
            }
        }
    }

    /**
     * Resolved with Koin in the given scope, so the view model's lifetime follows that scope.
     */
    @Composable
    override fun resolveViewModel(scope: Scope): MviViewModel<SavedJobsState, SavedJobsEvent, NavigationAction> =
        koinViewModel<SavedJobsViewModel>(scope = scope)
}
