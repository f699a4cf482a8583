package seek.base.profile.presentation.common.components.chip

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
data class ChipState(val textStyle: TextStyleKey, val outline: ColorToken)

object ChipStyles {
    val defaultState = ChipState(Typographies.TextStandardRegular, ThemeTokens.ContainerRoles.ContainerRoleOnInverse)
}

/**
 * A rounded, outlined label, e.g. a skill or a chosen filter; with [onClearClicked] it ends with
 * a clear mark that calls it.
 */
@Composable
fun Chip(state: ChipState, label: String, onClearClicked: (() -> Unit)? = null) {
    Row(
        modifier = Modifier.border(1.dp, getColor(state.outline), RoundedCornerShape(50)).padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, state.textStyle)
        onClearClicked?.let { Text("\u2715", state.textStyle, modifier = Modifier.clickable(onClick = it)) }
    }
}
