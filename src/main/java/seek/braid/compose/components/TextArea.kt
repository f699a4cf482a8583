package seek.braid.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import seek.braid.compose.components.fields.internal.BaseField

/**
 * A text field of several lines in a [modifier], telling [onFocusLost] when it loses focus; with
 * [showCounter] and a [maxLength], the characters used out of maxLength show under it.
 */
@Composable
fun TextArea(
    value: String,
    label: String? = null,
    placeholder: String? = null,
    modifier: Modifier = Modifier,
    tone: FieldTone = FieldTone.Neutral,
    onValueChange: (String) -> Unit,
    onFocusLost: () -> Unit = {},
    showCounter: Boolean = false,
    maxLength: Int? = null,
) {
    Box(modifier) {
        BaseField(
            value = value,
            label = label,
            placeholder = placeholder,
            supportingText = if (showCounter && maxLength != null) "${value.length}/$maxLength" else null,
            tone = tone,
            onBlur = onFocusLost,
            onValueChange = onValueChange,
            testTagName = "braidTextArea",
        )
    }
}
