/*
 * Gives the loading placeholder card a fixed-height, full-width body.
 */
package seek.base.jobs.presentation.compose.savedJobs.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.BraidSpacings

/**
 * The height is a 120 dp custom spacing converted with toDp(), and fillMaxWidth stretches it
 * across the whole card.
 */
internal val loadingViewSpacer: @Composable () -> Unit =
    {
    Spacer(
        Modifier
            .height(BraidSpacings.customSpacing(120.dp).toDp())
            .fillMaxWidth(),
    )
}
