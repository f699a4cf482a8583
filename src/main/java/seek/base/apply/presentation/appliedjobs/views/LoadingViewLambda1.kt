/*
 * Supplies one shared composable, an empty full-width spacer, which LoadingViewLambda2 uses as its
 * loading card's content.
 */
package seek.base.apply.presentation.appliedjobs.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.BraidSpacings

// Full-width placeholder block shown inside the loading card.
@Suppress("detekt.MagicNumber", "detekt.TooManyFunctions")
object LoadingViewLambda1 {
    /**
     * Height is 120.dp passed through BraidSpacings.customSpacing and then toDp(); fillMaxWidth
     * stretches it across the card.
     */
    val lambda: @Composable () -> Unit = { Spacer(Modifier.height(BraidSpacings.customSpacing(120.dp).toDp()).fillMaxWidth()) }
}
