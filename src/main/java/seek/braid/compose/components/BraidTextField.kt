/*
 * Wraps the internal text field in a Box that carries the caller's modifier, with the clear button
 * turned off and focus loss forwarded.
 */
package seek.braid.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The one-line [TextField] (no clear icon) in a [modifier], telling [onFocusLost] when the field
 * loses focus.
 */
@Composable
fun BraidTextField(
    value: String,
    label: String? = null,
    placeholder: String? = null,
    modifier: Modifier = Modifier,
    tone: FieldTone = FieldTone.Neutral,
    enabled: Boolean = true,
    onValueChange: (String) -> Unit,
    onFocusLost: () -> Unit = {},
) {
    Box(modifier) {
        // onFocusLost is passed on as onFocusExit; its default does nothing, so callers may leave
        // it out.
        InternalTextField(
            value = value,
            enabled = enabled,
            label = label,
            placeholder = placeholder,
            tone = tone,
            onFocusExit = onFocusLost,
            onValueChange = onValueChange,
            hasClear = false,
        )
    }
}
