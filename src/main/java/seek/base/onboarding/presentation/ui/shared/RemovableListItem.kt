/*
 * Shows one text row with a circular remove button at its trailing edge that calls onRemove when
 * tapped. The row is tagged with testTag, and the icon gets the same tag plus a suffix, so tests
 * can find either one.
 */
package seek.base.onboarding.presentation.ui.shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import seek.base.onboarding.presentation.R
import seek.braid.compose.components.Icon
import seek.braid.compose.components.IconSize
import seek.braid.compose.components.Text
import seek.braid.compose.theme.Icons
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

@Composable
fun RemovableListItem(
    text: String,
    onRemove: () -> Unit,
    modifier: Modifier = Modifier,
    @Suppress("SameParameterValue")
    testTag: String = "removable_list_item",
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = BraidSpacings.xxxxSmall)
            .testTag(testTag),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the text fill the width left after the icon box is measured, so long
        // text wraps instead of pushing the icon off the row.
        Text(
            text = text,
            style = Typographies.TextStandardRegular,
            modifier = Modifier.weight(1f),
        )
        // clip comes before clickable so the press indication is drawn inside the circle, and
        // padding comes after clickable so the padded area also takes taps.
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .clickable(onClick = onRemove)
                .padding(BraidSpacings.xSmall),
            contentAlignment = Alignment.TopStart,
        ) {
            // With the default tag, the icon's tag is "removable_list_item_remove_icon".
            Icon(
                icon = Icons.Clear,
                contentDescription = stringResource(R.string.onboarding_jobtitle_chip_remove_description),
                tint = ThemeTokens.TextRoles.TextRoleSecondary,
                testTag = "${testTag}_remove_icon",
                size = IconSize.Standard,
            )
        }
    }
}
