package seek.braid.compose.components.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import seek.braid.compose.components.BraidButton
import seek.braid.compose.components.ButtonData
import seek.braid.compose.components.ButtonSize
import theme.BraidSpacings as Spacing

/**
 * A footer for the bottom sheet intended to be used for the primary and secondary action buttons.
 * @param primaryButton represents the primary action button
 * @param onPrimaryButtonClick called when the primary action button is clicked
 * @param secondaryButton represents the optional secondary action button
 * @param onSecondaryButtonClick called when the optional secondary action button is clicked
 */
@Composable
fun Footer(
    primaryButton: ButtonData,
    onPrimaryButtonClick: () -> Unit,
    secondaryButton: ButtonData? = null,
    onSecondaryButtonClick: (() -> Unit)? = null
) {
    // Primary button is placed above the secondary, with Spacing.medium between them.
    Column(
        verticalArrangement = Arrangement.spacedBy(Spacing.medium)
    ) {
        // Footer buttons are always rendered at the standard size
        BraidButton(primaryButton.copy(size = ButtonSize.Standard), onPrimaryButtonClick)
        // Only secondaryButton decides whether a second button is shown; a null
        // onSecondaryButtonClick still shows it, and tapping it then does nothing.
        if (secondaryButton != null) {
            BraidButton(
                secondaryButton.copy(size = ButtonSize.Standard),
                { onSecondaryButtonClick?.invoke() }
            )
        }
    }
}
