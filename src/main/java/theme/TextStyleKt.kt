package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

/**
 * The text style of [key] in the current typography.
 */
@Composable
fun textStyle(key: TextStyleKey): TextStyle = key.textStyle

/**
 * The text style of this key in the current typography.
 */
@Composable
fun TextStyleKey.toTextStyle(): TextStyle = textStyle
