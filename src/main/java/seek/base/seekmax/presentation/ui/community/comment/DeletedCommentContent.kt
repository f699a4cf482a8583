/*
 * Renders a deleted comment as a column: the placeholder, then a small spacer, then a full-width
 * row with one engagement action at its end edge. Tapping that action is reported to the
 * DeletedCommentListener.
 */
package seek.base.seekmax.presentation.ui.community.comment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import seek.base.seekmax.domain.model.CalreMex
import seek.base.seekmax.presentation.ui.DeletedCommentPlaceholder
import seek.base.seekmax.presentation.ui.engagement.SocialEngagementAction
import theme.BraidSpacings

@Composable
fun DeletedCommentContent(
    callback: DeletedCommentListener
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        DeletedCommentPlaceholder()

        Spacer(Modifier.height(BraidSpacings.xxxSmall))

        // fillMaxWidth makes the row span its parent, so spacedBy with Alignment.End both spaces
        // the children and packs them against the far edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(BraidSpacings.itemSpacing, Alignment.End),
            verticalAlignment = Alignment.Top
        ) {
            SocialEngagementAction(
                calreMex = CalreMex(0, "0")
            ) {
                // This tap is the only event the deleted view sends to its listener.
                callback.onEngagementClick()
            }
        }
    }
}
