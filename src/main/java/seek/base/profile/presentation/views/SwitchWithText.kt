/*
 * Lays out a text label beside a switch in one padded row; the caller owns the checked state and
 * receives each toggle through the callback.
 */
package seek.base.profile.presentation.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import seek.base.core.presentation.ui.compose.switch_.SeekSwitch
import seek.braid.compose.components.Text
import theme.Typographies

@Composable
fun SwitchWithText(
    paddingValues: PaddingValues = PaddingValues(),
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    text: String
) {
    Row(
        modifier = Modifier.padding(paddingValues),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the label all the width the switch leaves, which pushes the switch to
        // the row end, and the label is centred vertically although the row aligns its children to
        // the top.
        Text(
            text = text,
            style = Typographies.TextStandardRegular,
            modifier = Modifier.weight(1f)
                .align(Alignment.CenterVertically),
        )
        SeekSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}
