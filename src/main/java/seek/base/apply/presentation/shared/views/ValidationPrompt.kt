package seek.base.apply.presentation.shared.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.res.stringResource
import seek.base.core.presentation.R
import seek.braid.compose.components.BraidDialog

@Composable
fun ValidationPrompt(
    title: String,
    message: String,
    onViewed: () -> Unit,
    onDismiss: () -> Unit,
) {
    // This runs once when the prompt enters the composition, not on each recomposition while the
    // prompt is shown.
    LaunchedEffect(Unit) {
        onViewed()
    }
    BraidDialog(
        title = title,
        positiveActionText = stringResource(R.string.btn_ok),
        onDismiss = onDismiss,
        message = message
    )
}
