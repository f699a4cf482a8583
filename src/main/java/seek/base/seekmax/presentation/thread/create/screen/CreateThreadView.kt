/*
 * Renders the create-thread form from CreateThreadState: a title, a topic row, the text field, the
 * post button and any error text. It sends TopicPressed, DescriptionChanged and PostPressed to
 * emit, and the view model owns all changes.
 */
package seek.base.seekmax.presentation.thread.create.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadAction
import seek.base.seekmax.presentation.thread.create.screen.types.CreateThreadState
import seek.base.seekmax.presentation.thread.create.screen.views.`ComposableSingletons$TopicSelectorKt`

/**
 * The new thread: its topic (the row opens the choose-topic step), its text, the post button and
 * the server's reason for refusing the last post.
 */
@Composable
fun CreateThreadView(state: CreateThreadState, emit: (CreateThreadAction) -> Unit) {
    // Vertical scrolling keeps the button and error reachable when the text grows long.
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.seekmax_thread_create_title_toolbar), style = MaterialTheme.typography.titleLarge)
        Row(
            Modifier.clickable { emit(CreateThreadAction.TopicPressed) }.padding(vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no topic chosen, the row shows the choose-topic prompt, and weight pushes the
            // chevron to the end.
            Text(state.selectedTopic?.name ?: stringResource(R.string.seekmax_thread_create_choose_topic), Modifier.weight(1f))
            `ComposableSingletons$TopicSelectorKt`.chevronIcon()
        }
        OutlinedTextField(
            value = state.description,
            onValueChange = { emit(CreateThreadAction.DescriptionChanged(it)) },
            label = { Text(stringResource(R.string.seekmax_thread_create_description_label)) },
        )
        // The button is disabled while posting, which matches the view model's own guard against a
        // second post.
        TextButton(onClick = { emit(CreateThreadAction.PostPressed) }, enabled = !state.posting) {
            Text(stringResource(R.string.seekmax_thread_create_btn_post))
        }
        // Error text appears below the button only while the state holds a message; a new post
        // clears it.
        state.error?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}
