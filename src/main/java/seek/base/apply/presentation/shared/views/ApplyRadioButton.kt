/*
 * Draws a display-only radio button coloured with the theme's secondary text role when selected
 * and its info role otherwise.
 */
package seek.base.apply.presentation.shared.views

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import theme.ThemeTokens
import theme.getColor

@Composable
public fun ApplyRadioButton(isSelected: Boolean) {
    // With a null onClick the button takes no clicks itself, so isSelected alone decides what it
    // shows.
    RadioButton(
        selected = isSelected,
        onClick = null,
        colors = RadioButtonDefaults.colors(
            selectedColor = getColor(ThemeTokens.TextRoles.TextRoleSecondary),
            unselectedColor = getColor(ThemeTokens.TextRoles.TextRoleInfo)
        )
    )
}
