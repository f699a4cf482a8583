/*
 * Shows a message through the snackbar host from the composition, then calls onDismiss once
 * showSnackbar returns.
 */
package seek.base.profileshared.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import seek.braid.compose.components.LocalSnackbarHostState

@Composable
fun ShowSnackBar(
    message: String,
    onDismiss: () -> Unit
) {
    val snackBarHostState = LocalSnackbarHostState.current
    // Keyed on Unit, so it runs once per entry into composition, and a changed message does not
    // relaunch it.
    LaunchedEffect(Unit) {
        snackBarHostState.showSnackbar(message)
        onDismiss()
    }
}
