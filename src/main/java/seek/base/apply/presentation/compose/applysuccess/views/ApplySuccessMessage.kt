/*
 * Lays out the success icon and message side by side in one padded row, with both vertically
 * centred.
 */
package seek.base.apply.presentation.compose.applysuccess.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import seek.braid.compose.components.Icon
import seek.braid.compose.components.Text
import seek.braid.compose.theme.BraidIcon
import theme.BraidSpacings
import theme.Typographies

/**
 * The success page's first row: its icon and the message that the application was sent.
 */
@Composable
internal fun ApplySuccessMessage(message: String, icon: BraidIcon) {
    Row(
        modifier = Modifier.padding(BraidSpacings.medium),
        horizontalArrangement = Arrangement.spacedBy(BraidSpacings.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null content description leaves the icon unannounced by accessibility services, so the
        // message text alone carries the meaning.
        Icon(icon, contentDescription = null)
        Text(message, Typographies.Heading2)
    }
}
