/*
 * Renders remote-work choices as tappable checkbox rows. It keeps no state of its own: the ticks
 * follow only the selected flags of the list the caller passes. A tap only reports the option id,
 * and the caller must toggle it.
 */
package seek.base.search.presentation.form.compose.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.search.model.RemoteOption
import seek.base.search.presentation.R
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.Typographies

/**
 * The remote options to tick, shown only while [expanded]; the "0" option, whose label is empty,
 * reads as all options. A tap sends the option's id.
 */
@Composable
fun RemoteOptionsView(remoteOptions: List<RemoteOption>, expanded: Boolean, onSelect: (String) -> Unit) {
    // While collapsed the composable emits nothing, so it takes no space.
    if (!expanded) return
    Column {
        remoteOptions.forEach { option ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onSelect(option.id) }
                    .padding(vertical = BraidSpacings.xxSmall),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no change handler the checkbox ignores taps itself. The row's clickable
                // reports them instead, and because it comes before the padding, taps on the
                // padded area count too.
                Checkbox(checked = option.selected, onCheckedChange = null)
                // Any option with an empty label gets the all-options text, whatever its id.
                Text(option.label.ifEmpty { stringResource(R.string.search_all_remote_options) }, Typographies.TextStandardRegular)
            }
        }
    }
}
