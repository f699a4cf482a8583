package seek.base.apply.presentation.sharedview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import theme.BraidSpacings

/**
 * A row of the apply pages: its [leading] icon, its [title] taking the room left, and its
 * [trailing] control.
 */
@Composable
fun applyListItem(
    leading: @Composable () -> Unit,
    title: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(BraidSpacings.medium),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        Box(Modifier.weight(1f)) { title() }
        trailing()
    }
}
