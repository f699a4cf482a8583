package seek.base.profile.presentation.common.components.chip

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import seek.braid.compose.components.Text
import theme.ColorToken
import theme.TextStyleKey
import theme.ThemeTokens
import theme.Typographies
import theme.getColor

/**
 * How a chip is drawn: its text style and its outline's colour.
 */
data class ChipStyle(val textStyle: TextStyleKey, val outline: ColorToken)

object ChipStyles {
    fun standard() = ChipStyle(Typographies.TextStandardRegular, ThemeTokens.ContainerRoles.ContainerRoleOnInverse)
}

/**
 * A rounded, outlined label, e.g. a skill or a language.
 */
@Composable
fun Chip(style: ChipStyle, text: String) {
    Text(
        text,
        style.textStyle,
        modifier = Modifier.border(1.dp, getColor(style.outline), RoundedCornerShape(50)).padding(horizontal = 12.dp, vertical = 6.dp),
    )
}
