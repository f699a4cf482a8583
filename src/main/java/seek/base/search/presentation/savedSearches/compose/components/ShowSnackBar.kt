/*
 * Shows the message once in the shared snackbar host and calls onDismiss only after that snackbar
 * closes.
 */
package seek.base.search.presentation.savedSearches.compose.components

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import seek.braid.compose.components.LocalSnackbarHostState

@Composable
fun ShowSnackBar(
    message: String,
    onDismiss: () -> Unit
) {
    val snackBarHostState: SnackbarHostState = LocalSnackbarHostState.current
    // The Unit key means a changed message does not relaunch it, and leaving composition cancels
    // it before onDismiss.
    LaunchedEffect(Unit) {
        snackBarHostState.showSnackbar(message)
        onDismiss()
    }
}
