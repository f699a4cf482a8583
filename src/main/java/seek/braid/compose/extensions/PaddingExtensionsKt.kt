/*
 * Splits padding into horizontal-only or vertical-only copies, with the other axis set to zero.
 * horizontalPadding reads the current layout direction and passes it to directionalPadding, which
 * resolves start and end for that direction.
 */
package seek.braid.compose.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

@Composable
fun PaddingValues.horizontalPadding(): PaddingValues {
    return this.directionalPadding(LocalLayoutDirection.current)
}

/**
 * Non-composable form for callers that already know the direction; start 8.dp, top 4.dp, end 16.dp
 * gives 8, 0, 16, 0.
 */
fun PaddingValues.directionalPadding(layoutDirection: LayoutDirection): PaddingValues {
    return PaddingValues(
        calculateStartPadding(layoutDirection),
        0.dp,
        calculateEndPadding(layoutDirection),
        0.dp
    )
}

fun PaddingValues.verticalPadding(): PaddingValues {
    return PaddingValues(
        0.dp,
        calculateTopPadding(),
        0.dp,
        calculateBottomPadding()
    )
}
