/*
 * Draws one loading placeholder: a top-start column with small padding on start, top and end (none
 * at the bottom) that holds a single standard-padded card filled by the spacer.
 */
package seek.base.jobs.presentation.compose.savedJobs.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import seek.braid.compose.components.Card
import seek.braid.compose.components.CardPadding
import theme.BraidSpacings

/**
 * Stored as a composable lambda value, so it can be passed straight to any slot that takes
 * composable content.
 */
internal val loadingViewColumn: @Composable () -> Unit =
    {
    Column(
        modifier =
            Modifier.padding(
                start = BraidSpacings.small,
                top = BraidSpacings.small,
                end = BraidSpacings.small,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The card has no height of its own; it gets it from loadingViewSpacer.
        Card(padding = CardPadding.Standard, content = loadingViewSpacer)
    }
}
