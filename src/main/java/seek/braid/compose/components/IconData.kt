/*
 * Pairs a BraidIcon with its content description and test tag so that Draw can render it later,
 * with only colour, size and padding chosen by the caller.
 */
package seek.braid.compose.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import seek.braid.compose.theme.BraidIcon
import theme.ButtonIconColor
import theme.ThemeTokens

data class IconData(
    val icon: BraidIcon,
    val contentDescription: String?,
    val testTag: String = "braidIcon",
) {
    /**
     * By default Draw uses the caution text colour, the standard size and no padding.
     */
    @Composable
    fun Draw(
        color: ButtonIconColor = ThemeTokens.TextRoles.TextRoleCaution,
        size: IconSize = IconSize.Standard,
        padding: PaddingValues = PaddingValues(0.dp),
    ) = icon.draw(contentDescription, color, testTag, size, padding)
}
