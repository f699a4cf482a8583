package seek.braid.compose.components

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.Typographies

/**
 * The editable text of a field row, in the standard text style.
 */
@Composable
internal fun BaseFieldValue(
    text: String,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
) {
    BasicTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = Typographies.textStandardRegular,
    )
}
