/*
 * Draws a Material 3 radio button that only displays a document's selection state, with colours
 * resolved from theme tokens.
 */
package seek.base.apply.presentation.sharedview

import theme.SelectedColorToken
import theme.UnselectedColorToken
import theme.resolveColor

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable

@Composable
fun DocumentRadioButton(isSelected: Boolean) {
    // With onClick null the button handles no clicks itself, so its look follows isSelected alone.
    RadioButton(
        selected = isSelected,
        onClick = null,
        colors = RadioButtonDefaults.colors(
            selectedColor = resolveColor(SelectedColorToken),
            unselectedColor = resolveColor(UnselectedColorToken)
        )
    )
}
