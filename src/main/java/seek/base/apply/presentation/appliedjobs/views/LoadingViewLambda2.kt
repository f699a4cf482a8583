/*
 * Builds the loading placeholder: a column padded by the small spacing on start, top and end,
 * holding one card with standard padding whose body is the spacer from LoadingViewLambda1.
 */
package seek.base.apply.presentation.appliedjobs.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import seek.braid.compose.components.Card
import seek.braid.compose.components.CardPadding
import theme.BraidSpacings

// Padded column holding a single placeholder card.
@Suppress("detekt.MagicNumber", "detekt.TooManyFunctions")
object LoadingViewLambda2 {
    /**
     * Bottom padding is omitted, so it stays zero; the card reuses the shared
     * LoadingViewLambda1.lambda instance rather than a new lambda.
     */
    val lambda: @Composable () -> Unit = { Column(modifier = Modifier.padding(start = BraidSpacings.small, top = BraidSpacings.small, end = BraidSpacings.small), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) { Card(padding = CardPadding.Standard, content = LoadingViewLambda1.lambda) } }
}
