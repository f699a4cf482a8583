/*
 * Lays out the choose-topic step as a scrolling column: a title, one tappable row per topic in the
 * order the state holds them, and the load error beneath them if there is one. A tap only emits
 * TopicSelected; the view model decides what happens next.
 */
package seek.base.seekmax.presentation.thread.createchoosetopic.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.types.ThreadCreateChooseTopicEvent
import seek.base.seekmax.presentation.thread.createchoosetopic.screen.types.ThreadCreateChooseTopicState

/**
 * The topics a new thread can be posted in, one a row.
 */
@Composable
fun ThreadCreateChooseTopicView(state: ThreadCreateChooseTopicState, emit: (ThreadCreateChooseTopicEvent) -> Unit) {
    // Padding is applied before verticalScroll, so the 16 dp margin stays fixed while the content
    // scrolls inside it.
    Column(Modifier.padding(16.dp).verticalScroll(rememberScrollState())) {
        Text(stringResource(R.string.seekmax_thread_create_choose_topic), style = MaterialTheme.typography.titleLarge)
        // While topics are loading, or after a failed load, the list is empty and only the title
        // (and any error) shows.
        state.topics.forEach { topic ->
            Text(topic.name, Modifier.clickable { emit(ThreadCreateChooseTopicEvent.TopicSelected(topic)) }.padding(vertical = 8.dp))
        }
        // A null error, the default, shows nothing.
        state.error?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
    }
}
