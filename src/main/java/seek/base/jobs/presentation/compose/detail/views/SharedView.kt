/*
 * Draws a one-dp horizontal line in the theme's divider color, inset from the start by medium
 * spacing and padded small above and below.
 */
package seek.base.jobs.presentation.compose.detail.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import seek.braid.compose.theme.ColorTokens
import theme.BraidSpacings

@Composable
internal fun Divider() {
    // End padding is zero, so the line runs flush to the trailing edge; the Box exists only to
    // apply these insets around the Spacer.
    Box(
        modifier = Modifier.padding(
            start = BraidSpacings.medium,
            top = BraidSpacings.small,
            end = 0.dp,
            bottom = BraidSpacings.small,
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The Spacer has no content, so its one-dp height and background alone make the line
        // visible, stretched across the padded width.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(ColorTokens.divider)
        )
    }
}
