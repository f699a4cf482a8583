/*
 * Contract for a theme's typography: map each TextStyleKey to a style, plus paragraph spacing and
 * a composable strong weight.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

interface TypographySet {
    @Composable
    fun textStyle(key: TextStyleKey): TextStyle

    val paragraphSpacing: TextUnit

    val strongWeight: FontWeight
        @Composable
        get
}
