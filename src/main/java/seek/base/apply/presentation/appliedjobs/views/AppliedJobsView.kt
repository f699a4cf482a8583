/*
 * Renders the applied jobs screen from its state: a spinner while loading, a retry button showing
 * the error message, a note when there are no jobs, or a header above a lazy list of job cards.
 * All input leaves through emit as an action: Retry, SortSelected or AppliedJobPressed. The
 * selected chip comes from the page state's sort, so it follows whichever sort the view model
 * holds.
 */
package seek.base.apply.presentation.appliedjobs.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import appliedjobsmodel.AppliedJobsAction
import appliedjobsmodel.AppliedJobsState
import seek.base.apply.domain.model.appliedjobs.AppliedJobSort
import seek.base.apply.presentation.R

/**
 * The applied jobs list: the count and the sort choices above one card per job (title, company,
 * location, salary, latest status and its date), each opening its application; a note when there
 * are none; a failed fetch offers a retry.
 */
@Composable
fun AppliedJobsView(state: AppliedJobsState, emit: (AppliedJobsAction) -> Unit) {
    when (state) {
        AppliedJobsState.Loading -> CircularProgressIndicator()
        is AppliedJobsState.Error -> TextButton(onClick = { emit(AppliedJobsAction.Retry) }) {
            // The message is the button's content, so tapping the message sends Retry.
            Text(SystemErrorMapper.messageFor(state.errorReason).resolve())
        }
        is AppliedJobsState.AppliedJobsPageState -> if (state.jobs.isEmpty()) {
            Column(Modifier.fillMaxSize().padding(24.dp), Arrangement.Center, Alignment.CenterHorizontally) {
                // The empty note takes the short app name as its format argument.
                Text(
                    stringResource(R.string.applied_empty_text, stringResource(seek.base.core.presentation.R.string.app_name_short)),
                    textAlign = TextAlign.Center,
                )
            }
        } else Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
            // The header reads the count from the list itself, so it always matches the cards
            // shown.
            Header(state.jobs.size, state.sortOption.sort, emit)
            LazyColumn(Modifier.fillMaxSize()) {
                // Rows are keyed by job id, so they keep their identity when a new sort reorders
                // them; the ids must be unique within the list.
                items(state.jobs, key = { it.id }) { job ->
                    Column(Modifier.fillMaxWidth().clickable { emit(AppliedJobsAction.AppliedJobPressed(job)) }.padding(vertical = 8.dp)) {
                        Text(job.title, style = MaterialTheme.typography.titleMedium)
                        Text(job.company)
                        Text(job.locations, style = MaterialTheme.typography.bodySmall)
                        // An empty salary leaves the line out instead of drawing a blank one.
                        if (job.salary.isNotEmpty()) Text(job.salary, style = MaterialTheme.typography.bodySmall)
                        // Joins the status message and its last update with a middle dot.
                        Text("${job.statusUiModel.statusMessage.resolve()} · ${job.statusUiModel.lastUpdated}", style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

/**
 * The number of jobs and a chip per sort, the current one selected.
 */
@Composable
internal fun Header(jobCount: Int, selected: AppliedJobSort, emit: (AppliedJobsAction) -> Unit) {
    // The count both picks the plural form and fills it in; for example, 1 gives the singular text
    // with 1.
    Text(pluralStringResource(R.plurals.applied_jobs_count, jobCount, jobCount), style = MaterialTheme.typography.titleSmall)
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // One chip per sort, in declaration order; pressing the chip already selected still emits
        // SortSelected.
        AppliedJobSort.entries.forEach { sort ->
            FilterChip(
                selected = sort == selected,
                onClick = { emit(AppliedJobsAction.SortSelected(sort)) },
                label = {
                    Text(
                        stringResource(
                            when (sort) {
                                // The when is exhaustive, so adding a sort will not compile until
                                // it gets a label.
                                AppliedJobSort.APPLICATION_DATE -> R.string.applied_jobs_sort_application_date
                                AppliedJobSort.COMPANY_NAME -> R.string.applied_jobs_sort_company_name
                                AppliedJobSort.JOB_TITLE -> R.string.applied_jobs_sort_job_title
                            }
                        )
                    )
                },
            )
        }
    }
}
