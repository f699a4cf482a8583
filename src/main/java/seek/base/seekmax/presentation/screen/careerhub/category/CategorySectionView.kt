/*
 * Draws the groups to follow from the category state: a heading, one row per group and a trailing
 * discover link. The view keeps no state of its own. Every tap becomes a CategoryAction passed to
 * emit for the view model to handle, and nothing is drawn until the state holds data.
 */
package seek.base.seekmax.presentation.screen.careerhub.category

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.seekmax.category2.CategoryAction
import app.seekmax.category2.CategorySectionListState
import categorysection.RadiusOptionSelection
import seek.base.seekmax.presentation.R

/**
 * The community groups to follow: each with its members and a follow button, and a link to discover
 * more.
 */
@Composable
fun CategorySectionView(
    state: RadiusOptionSelection,
    listState: CategorySectionListState,
    paddingValues: PaddingValues,
    emit: (CategoryAction) -> Unit,
) {
    // Loading and Empty return here before the Column is built, so the heading and the discover
    // link disappear along with the list.
    val groups = (state as? RadiusOptionSelection.Data)?.groups ?: return
    Column(Modifier.padding(paddingValues)) {
        Text(stringResource(R.string.seekmax_groups_to_follow), style = MaterialTheme.typography.titleMedium)
        groups.forEachIndexed { position, group ->
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                // weight(1f) gives the name column whatever width the follow button leaves;
                // tapping this column opens the group rather than following it.
                Column(Modifier.weight(1f).clickable { emit(CategoryAction.CategoryGroupPressed(group.id)) }) {
                    Text(group.name, style = MaterialTheme.typography.bodyLarge)
                    Text(stringResource(R.string.seekmax_category_group_follower_count, group.metric), style = MaterialTheme.typography.bodySmall)
                }
                // The row's current followed flag and its position go with the action. The view
                // model sends the opposite flag, so each tap flips what this row last showed.
                TextButton(onClick = { emit(CategoryAction.FollowAction(group.id, group.name, group.followed, position)) }) {
                    Text(stringResource(if (group.followed) R.string.seekmax_category_following else R.string.seekmax_category_follow))
                }
            }
        }
        TextButton(onClick = { emit(CategoryAction.DiscoverGroupsPressed) }) { Text(stringResource(R.string.seekmax_discover_groups)) }
    }
}
