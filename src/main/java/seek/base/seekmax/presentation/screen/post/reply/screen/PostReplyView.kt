/*
 * Renders the reply screen from PostReplyState and passes each user action to emit as a
 * PostReplyEvent, holding no state of its own. A scaffold titled for replies wraps either a
 * spinner while loading or the form with its dialogs. Whether a close really leaves, and which
 * dialog shows, is decided by the state that the view model sends back.
 */
package seek.base.seekmax.presentation.screen.post.reply.screen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.error.ui.SystemErrorMapper
import app.navigation2.resolve
import app.postreply.PostReplyEvent
import app.postreply.PostReplyState
import drm.ErrorDialogState
import seek.base.core.presentation.ui.toolbar.SeekScaffold
import seek.base.core.presentation.ui.toolbar.navigationAction
import seek.base.seekmax.presentation.R

/**
 * The reply being written, its post button, the discard question and the server's reason for
 * refusing it. System back and the toolbar's back both close it.
 */
@Composable
fun PostReplyView(state: PostReplyState, emit: (PostReplyEvent) -> Unit) {
    // System back raises the same ClosePressed event as the toolbar, so the view model can ask
    // about discarding written text instead of the screen simply being popped.
    BackHandler { emit(PostReplyEvent.ClosePressed) }
    SeekScaffold(
        stringResource(R.string.seekmax_comment_reply),
        navigationAction = navigationAction { emit(PostReplyEvent.ClosePressed) },
    ) {
        // Loading shows only a spinner, so the field, the post button and both dialogs are gone
        // while a post is running.
        when (state) {
            is PostReplyState.Loading -> CircularProgressIndicator()
            is PostReplyState.Data -> PostReplyData(state, emit)
        }
    }
}

@Composable
private fun PostReplyData(state: PostReplyState.Data, emit: (PostReplyEvent) -> Unit) {
    Column(Modifier.padding(16.dp)) {
        // The field shows the state's description and only reports edits, so typed text appears
        // once the view model writes it back.
        OutlinedTextField(
            value = state.content.description,
            onValueChange = { emit(PostReplyEvent.OnDescriptionChanged(it)) },
            label = { Text(stringResource(R.string.seekmax_comment_reply_label)) },
        )
        // Posting is always allowed from here; whether the text is sent is left to the view model.
        TextButton(onClick = { emit(PostReplyEvent.PostPressed) }) {
            Text(stringResource(R.string.seekmax_comment_reply_post))
        }
    }
    // Tapping outside the discard dialog counts as cancel, so the reply is kept.
    if (state.showDiscardDialog) {
        AlertDialog(
            onDismissRequest = { emit(PostReplyEvent.DialogCancelPressed) },
            title = { Text(stringResource(R.string.dialog_title_discard_changes)) },
            confirmButton = { TextButton(onClick = { emit(PostReplyEvent.DialogDiscardPressed) }) { Text(stringResource(R.string.btn_discard)) } },
            dismissButton = { TextButton(onClick = { emit(PostReplyEvent.DialogCancelPressed) }) { Text(stringResource(R.string.btn_cancel)) } },
        )
    }
    // A Custom error shows its own string resource, while a Generic one is turned into a message
    // from its reason. Both the outside tap and OK clear it through ErrorDialogClosePressed.
    state.errorDialogState?.let { error ->
        AlertDialog(
            onDismissRequest = { emit(PostReplyEvent.ErrorDialogClosePressed) },
            text = {
                Text(
                    when (error) {
                        is ErrorDialogState.Custom -> stringResource(error.body)
                        is ErrorDialogState.Generic -> SystemErrorMapper.messageFor(error.reason).resolve()
                    }
                )
            },
            confirmButton = { TextButton(onClick = { emit(PostReplyEvent.ErrorDialogClosePressed) }) { Text(stringResource(R.string.btn_ok)) } },
        )
    }
}
