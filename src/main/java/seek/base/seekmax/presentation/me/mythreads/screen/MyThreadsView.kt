/*
 * Renders My threads from a ThreadsViewState and sends taps back as ThreadsViewAction values.
 * Back, the heading and the ask-a-question button show in every state, so a new thread can be
 * started while loading, on error, or with no threads. Below them the state picks a spinner, an
 * empty message, a mapped error, or a lazy list of the viewer's threads, each showing its
 * description and short creation date.
 */
package seek.base.seekmax.presentation.me.mythreads.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import mythreads.ThreadsViewAction
import mythreads.ThreadsViewState
import seek.base.seekmax.presentation.R

/**
 * The viewer's own threads, each with when it was posted, and a button to ask a new question.
 */
@Composable
fun MyThreadsView(state: ThreadsViewState, emit: (ThreadsViewAction) -> Unit) {
    Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { emit(ThreadsViewAction.BackButtonPressed) }) { Text(stringResource(R.string.seekmax_btn_back)) }
        Text(stringResource(R.string.seekmax_my_threads), style = MaterialTheme.typography.titleLarge)
        TextButton(onClick = { emit(ThreadsViewAction.CreateThreadPressed) }) { Text(stringResource(R.string.seekmax_my_threads_ask_a_question)) }
        when (state) {
            is ThreadsViewState.Loading -> CircularProgressIndicator()
            is ThreadsViewState.NoData -> Text(stringResource(R.string.seekmax_my_threads_none))
            is ThreadsViewState.Error -> Text(SystemErrorMapper.messageFor(state.reason).resolve())
            is ThreadsViewState.Data -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Rows are keyed by thread id and have no tap action; only the threads already in
                // the collection are listed.
                items(state.threadsCollection.threads, key = { it.id }) { thread ->
                    Column {
                        Text(thread.description, style = MaterialTheme.typography.bodyLarge)
                        Text(thread.creationDateShortLabel, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}
