/*
 * Fixed dp values that can be read outside composition, unlike the composable spacing tokens.
 */
package dimens

import androidx.compose.ui.unit.dp

/**
 * The older feed's spacing.
 */
object Dimens {
    val listVerticalPadding = 12.dp
    val contentBottomPadding = 24.dp
    val horizontalPadding = 16.dp
    val listItemSpacing = 8.dp
}
