/*
 * Renders a title string centred in a box with a minimum height and width, as small strong text
 * with padding on every side.
 */
package seek.base.jobs.presentation.analyse.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import seek.braid.compose.components.Text
import theme.BraidSpacings
import theme.ThemeTokens
import theme.Typographies

@Composable
internal fun AnalyseFilterButtonContent(title: String) {
    // The minimum sizes pass through BraidSpacings.customSpacing, so short titles still get at least a 38
    // by 67 dp base box, and longer titles grow past it.
    Box(
        modifier = Modifier
            .heightIn(min = BraidSpacings.customSpacing(38.dp).toDp())
            .widthIn(min = BraidSpacings.customSpacing(67.dp).toDp()),
        contentAlignment = Alignment.Center,
    ) {
        // The padding sits inside the box, so a long title widens it by the text width plus both
        // horizontal paddings, and the text stays centred both ways.
        Text(
            text = title,
            style = Typographies.TextSmallStrong,
            color = ThemeTokens.ContainerRoles.ContainerRoleDisabled,
            modifier = Modifier.padding(vertical = BraidSpacings.xSmall, horizontal = BraidSpacings.small),
            textAlign = TextAlign.Center,
        )
    }
}
