/*
 * Draws one community group's screen from a TabScreenState and sends every tap back as a
 * CategoryMainEvent. The outer box shows a spinner, a not-found message or the content, and lays
 * any pending toast over whichever is shown. The content is a single scrolling column: back
 * button, the group's name, follower count, optional description and follow button, then a tab row
 * whose selected index picks between the threads list and the videos list.
 */
package seek.base.seekmax.presentation.category.main.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation2.resolve
import app.seekmax.category.CategoryGroupModel
import app.tabs.ui.TabScreenState
import categorymain.CategoryMainEvent
import drm.ThreadTabState
import drm.VideoTabState
import seek.base.seekmax.presentation.R
import seek.base.seekmax.presentation.model.category.CategoryTabs
import seek.braid.compose.components.BraidToast
import seek.braid.compose.components.ToastDuration

/**
 * A community group: its name, members and description, the follow button, and its videos and
 * threads tabs.
 */
@Composable
fun CategoryMainView(state: TabScreenState, emit: (CategoryMainEvent) -> Unit) {
    Box(Modifier.fillMaxSize()) {
        when (state) {
            is TabScreenState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            is TabScreenState.NoData -> Text(stringResource(R.string.seekmax_category_not_found), Modifier.align(Alignment.Center))
            is TabScreenState.Data -> CategoryContent(state, emit)
        }
        // Drawn after the state's content so it sits on top; dismissing it emits ToastDismissed so
        // the holder of the state can clear it.
        state.toast?.let { BraidToast(it.resolve(), ToastDuration.SHORT, onDismiss = { emit(CategoryMainEvent.ToastDismissed) }) }
    }
}

@Composable
private fun CategoryContent(state: TabScreenState.Data, emit: (CategoryMainEvent) -> Unit) {
    // Data whose category is not a group draws nothing here, leaving only the toast.
    val group = (state.category as? CategoryGroupModel.CategoryGroup)?.item ?: return
    // The whole column scrolls as one, so every thread or module row below is composed at once.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        TextButton(onClick = { emit(CategoryMainEvent.BackPressed) }) { Text(stringResource(R.string.seekmax_btn_back)) }
        Text(group.name, style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.seekmax_category_group_follower_count, group.metric), style = MaterialTheme.typography.bodySmall)
        group.description?.let { Text(it, style = MaterialTheme.typography.bodyMedium) }
        Button(onClick = { emit(CategoryMainEvent.FollowPressed) }) {
            // The label follows group.followed only; it changes once the state carries the new
            // value.
            Text(stringResource(if (group.followed) R.string.seekmax_category_following else R.string.seekmax_category_follow))
        }
        // The selected index is matched against each tab's index, so CategoryTabs entries must be
        // in the same order as their index values for the highlight to line up.
        TabRow(selectedTabIndex = state.selectedTabId) {
            CategoryTabs.entries.forEach { tab ->
                Tab(
                    selected = tab.index == state.selectedTabId,
                    onClick = { emit(CategoryMainEvent.TabSelected(tab.index)) },
                    text = { Text(stringResource(tab.displayNameResource)) },
                )
            }
        }
        // Only the threads tab's index shows threads; every other value, including the route's
        // default VIDEOS, shows the videos, where each row's zero-based position goes out with
        // ModulePressed.
        when (state.selectedTabId) {
            CategoryTabs.THREADS.index -> when (val threads = state.threadTabState) {
                is ThreadTabState.Data -> threads.threads.forEach { thread ->
                    Column(Modifier.padding(vertical = 4.dp)) {
                        Text(thread.description, style = MaterialTheme.typography.bodyLarge)
                        // The plural form is picked by likeCount, while the number shown is the
                        // formatted likeCountLabel.
                        Text(pluralStringResource(R.plurals.seekmax_thread_likes, thread.likeCount, thread.likeCountLabel), style = MaterialTheme.typography.bodySmall)
                    }
                }
                is ThreadTabState.Empty -> Text(stringResource(R.string.seekmax_category_no_threads))
                is ThreadTabState.Loading -> CircularProgressIndicator()
            }
            else -> when (val videos = state.videoTabState) {
                is VideoTabState.Data -> videos.modules.forEachIndexed { position, module ->
                    Column(Modifier.clickable { emit(CategoryMainEvent.ModulePressed(module.id, position)) }.padding(vertical = 4.dp)) {
                        Text(module.title, style = MaterialTheme.typography.bodyLarge)
                        Text(module.author, style = MaterialTheme.typography.bodySmall)
                    }
                }
                is VideoTabState.Empty -> Text(stringResource(R.string.seekmax_category_no_videos))
                is VideoTabState.Error -> Text(stringResource(R.string.seekmax_action_failed))
                is VideoTabState.Loading -> CircularProgressIndicator()
            }
        }
    }
}
