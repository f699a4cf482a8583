/*
 * Renders a sheet body with a bold title above a regular description, both aligned by the given
 * TextBodyAlignment and separated by xSmall spacing. The title sits in a full-width box whose
 * height minHeight can raise.
 */
package seek.braid.compose.components.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

data class BodyTextContent(
    val title: String,
    val description: String,
    val alignment: TextBodyAlignment,
    override val contentDescription: String,
) : SheetBody() {
    /**
     * Declared outside the primary constructor, so equals, hashCode, copy and toString ignore it,
     * and two instances that differ only here compare equal. At 0.dp the title box just wraps its
     * text.
     */
    var minHeight: Dp = 0.dp

    @Composable
    override fun Render() {
        Column(
            verticalArrangement = Arrangement.spacedBy(BraidSpacings.xSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            // If minHeight is taller than the title, the Center contentAlignment splits the extra
            // space evenly. For example, an 80.dp box around a 24.dp title leaves 28.dp above and
            // 28.dp below.
            Box(
                modifier = Modifier
                    .defaultMinSize(minHeight = minHeight)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = title,
                    style = Typographies.TextLargeStrong,
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = alignment.value,
                )
            }

            Text(
                text = description,
                style = Typographies.TextStandardRegular,
                modifier = Modifier.fillMaxWidth(),
                textAlign = alignment.value,
            )
        }
    }

    override val shouldBleed: Boolean = false
}
