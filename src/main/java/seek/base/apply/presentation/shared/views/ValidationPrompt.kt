package seek.base.apply.presentation.shared.views

import androidx.compose.runtime.Composable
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
    // This runs in the composable body, so it fires again on every recomposition while the prompt
    // is shown.
    onViewed()
    BraidDialog(
        title = title,
        positiveActionText = stringResource(R.string.btn_ok),
        onDismiss = onDismiss,
        message = message
    )
}
