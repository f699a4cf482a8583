package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * Supplies a style per key; composable so implementations may read composition locals.
 */
interface TypographySet {
    @Composable
    fun textStyle(key: TextStyleKey): TextStyle

    val color: Long
}
