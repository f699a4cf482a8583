/*
 * Shows the advertiser name in disabled-role text, capped at two lines with an ellipsis, and omits
 * the text entirely when the name is blank.
 */
package seek.base.jobs.presentation.compose.jobItem.view.items

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import seek.braid.compose.components.Text
import theme.ThemeTokens
import theme.Typographies

@Composable
internal fun AdvertiserName(
    advertiserName: String
) {
    // Empty and whitespace-only names emit no Text, so nothing takes their place.
    if (advertiserName.isBlank().not()) {
        Text(
            text = advertiserName,
            style = Typographies.TextStandardRegular,
            color = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
