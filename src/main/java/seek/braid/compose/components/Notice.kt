/*
 * Lays out a notice as a full-width row, with a tone-specific icon on the left and the caller's
 * content on the right, spaced xSmall apart.
 */
package seek.braid.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import seek.braid.compose.extensions.icon
import seek.braid.compose.extensions.iconColor
import theme.BraidSpacings

@Composable
fun Notice(
    tone: AlertNoticeTone,
    testTag: String = "braidNotice",
    content: @Composable AlertNoticeTone.() -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag(testTag),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
        verticalAlignment = Alignment.Top,
    ) {
        // With a null content description, accessibility services treat the icon as decorative.
        Icon(
            icon = tone.icon(),
            contentDescription = null,
            tint = tone.iconColor(),
        )

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // The content runs with the tone as receiver, so it can read the same tone that chose
            // the icon.
            tone.content()
        }
    }
}
