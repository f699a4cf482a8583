package seek.base.seekmax.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalSoftwareKeyboardController

/** Hides the soft keyboard when this enters the composition (a sheet opening over a text field). */
@Composable
fun Keyboard() {
    val keyboard = LocalSoftwareKeyboardController.current
    LaunchedEffect(Unit) { keyboard?.hide() }
}
