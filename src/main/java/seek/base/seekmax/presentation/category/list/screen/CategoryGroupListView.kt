/*
 * Draws the community group list from a CategoryState and reports every tap as a CategoryEvent
 * through emit, leaving all decisions to the caller. The back button and title stay on screen
 * whatever the state, and below them a spinner, an empty message or a lazy list of rows follows
 * the state's case. Each row passes back the group's id, name, list position and current follow
 * state, so the receiver can flip the follow without reading the list itself.
 */
package seek.base.seekmax.presentation.category.list.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.category.mvi.CategoryEvent
import app.category.mvi.CategoryState
import seek.base.seekmax.presentation.R

/**
 * The community groups to discover: each with its members and a follow button; a group opens its
 * own screen.
 */
@Composable
fun CategoryGroupListView(state: CategoryState, emit: (CategoryEvent) -> Unit) {
    // Keyed on Unit, so ScreenDisplayed goes out once when the view enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) { emit(CategoryEvent.ScreenDisplayed) }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        TextButton(onClick = { emit(CategoryEvent.BackButtonPressed) }) { Text(stringResource(R.string.seekmax_btn_back)) }
        Text(stringResource(R.string.seekmax_category_groups_title), style = MaterialTheme.typography.titleLarge)
        when (state) {
            is CategoryState.Loading -> Box(Modifier.fillMaxSize()) { CircularProgressIndicator(Modifier.align(Alignment.Center)) }
            is CategoryState.NoData -> Text(stringResource(R.string.seekmax_category_groups_none))
            is CategoryState.Data -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Keying rows by group id keeps each row's state with its group when the list
                // changes; position is the zero-based index sent with a follow.
                itemsIndexed(state.collection.groups, key = { _, group -> group.id }) { position, group ->
                    Row(
                        Modifier.fillMaxWidth().clickable { emit(CategoryEvent.CategoryGroupPressed(group.id)) },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // Weight 1 gives the texts the width left over, which keeps the follow
                        // button at the row's end.
                        Column(Modifier.weight(1f)) {
                            Text(group.name, style = MaterialTheme.typography.bodyLarge)
                            Text(stringResource(R.string.seekmax_category_group_follower_count, group.metric), style = MaterialTheme.typography.bodySmall)
                        }
                        // Sends the follow state as it is now; the receiver inverts it, so
                        // pressing on a followed group asks to unfollow.
                        Button(onClick = { emit(CategoryEvent.FollowPressed(group.id, group.name, position, group.followed)) }) {
                            Text(stringResource(if (group.followed) R.string.seekmax_category_following else R.string.seekmax_category_follow))
                        }
                    }
                }
            }
        }
    }
}
