package seek.base.seekmax.presentation.ui.customselectioncontainer

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable

/**
 * Lets the reader select and copy the text inside.
 */
@Composable
fun CustomSelectionContainer(content: @Composable () -> Unit) = SelectionContainer(content = content)
