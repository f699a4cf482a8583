/*
 * Draws a 20 dp tappable button showing the author-expert icon and sends each tap to the caller's
 * onClick. The caller's test tag is attached so UI tests can find the button.
 */
package seek.base.seekmax.presentation.ui.author

import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import seek.braid.compose.components.Icon
import seek.braid.compose.theme.Icons

@Composable
fun ExpertIcon(
    testTag: String,
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = Modifier
            .size(20.dp)
            .testTag(testTag)
    ) {
        // With a null content description, screen readers get no label for this icon.
        Icon(
            icon = Icons.AuthorExpert,
            contentDescription = null
        )
    }
}
