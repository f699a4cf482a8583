/*
 * Draws the report screen from ThreadReportState and sends each user action up as a
 * ThreadReportEvent instead of acting on it here. The source picks the wording: a thread gets the
 * thread strings, while a comment or a reply shares the comment strings. Until reported is true
 * the screen offers a send button, and after that a confirmation takes its place, so the button
 * does not come back. A refusal, when there is one, shows beneath either.
 */
package seek.base.seekmax.presentation.thread.report.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.navigationAction
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.model.ThreadReportMoreButtonClickSource
import seek.base.seekmax.presentation.thread.report.screen.types.ThreadReportEvent
import seek.base.seekmax.presentation.thread.report.screen.types.ThreadReportState

/**
 * What is reported, the send button, then the moderation's answer. System back and the toolbar's
 * back both close it.
 */
@Composable
fun ThreadReportView(state: ThreadReportState, emit: (ThreadReportEvent) -> Unit) {
    // System back is taken over so that it reaches the view model as ClosePressed, the same path
    // as the toolbar's back, and the view model decides where to go.
    BackHandler { emit(ThreadReportEvent.ClosePressed) }
    SeekScaffold(
        stringResource(R.string.seekmax_thread_report),
        navigationAction = navigationAction { emit(ThreadReportEvent.ClosePressed) },
    ) {
        val isThread = state.source == ThreadReportMoreButtonClickSource.Thread
        Column(Modifier.padding(16.dp)) {
            Text(stringResource(if (isThread) R.string.seekmax_thread_report_thread else R.string.seekmax_thread_report_comment))
            when {
                state.reported -> Text(
                    stringResource(if (isThread) R.string.seekmax_thread_reported else R.string.seekmax_comment_reported),
                    style = MaterialTheme.typography.bodySmall,
                )
                else -> TextButton(onClick = { emit(ThreadReportEvent.SendPressed) }) {
                    Text(stringResource(R.string.seekmax_thread_report_send))
                }
            }
            // This shows whether or not the report went through, and a successful send clears it.
            state.refusal?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
