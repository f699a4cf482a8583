/*
 * Lays out one horizontal field row: an optional leading icon, an optional editable value, then a
 * fixed 16dp trailing gap. The value's change callback is wrapped so the field requests focus
 * before the caller's callback receives the new text.
 */
package seek.braid.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import theme.ShapeToken as IconTint
import seek.braid.compose.theme.BraidIcon

@Composable
internal fun BaseFieldOldRowContent(
    icon: BraidIcon?,
    text: String?,
    tint: IconTint,
    enabled: Boolean,
    onValueChange: ((String) -> Unit)?,
    modifier: Modifier,
    focusRequester: FocusRequester
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // Without an icon, the value starts at the row's edge with no 16dp start inset.
        if (icon != null) {
            Icon(
                icon, null,
                tint, padding = PaddingValues(start = 16.dp)
            )
        }

        if (text != null) {
            // Focus the field before forwarding the new value
            val handleValueChange: (String) -> Unit = remember(onValueChange) {
                { value: String ->
                    focusRequester.requestFocus()
                    // When onValueChange is null, focus is still requested but the value is
                    // dropped.
                    onValueChange?.invoke(value)
                }
            }
            // The modifier and enabled flag apply only to the value, not to the Row or the icon.
            BaseFieldValue(
                text = text,
                enabled = enabled,
                onValueChange = handleValueChange,
                modifier = modifier,
            )
        }

        // Added even when icon and text are both null, so the row is then just this 16dp gap.
        Spacer(modifier = Modifier.width(16.dp))
    }
}
