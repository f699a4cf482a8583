package seek.base.core.presentation.ui.error

import app.error.ui.getMessageString
import app.error.ui.getTitleString

import app.navigation2.resolve

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.R
import seek.base.core.presentation.extension.StringOrRes
import seek.braid.compose.components.BraidDialog

/**
 * Displays an error dialog.
 * [error] is used to derive the dialog title and message.
 * [customMessage] if supplied, used instead of the default error message derived from the [error] code.
 */
@Composable
fun ErrorDialog(
    error: ErrorReason,
    customMessage: StringOrRes? = null,
    onDismiss: () -> Unit
) {
    // The title always comes from the error, even when customMessage replaces the message. The
    // dialog offers only one button, labelled OK, and customMessage resolves against the current
    // Context.
    BraidDialog(
        title = error.getTitleString(),
        message = customMessage?.resolve(LocalContext.current) ?: error.getMessageString(),
        positiveActionText = stringResource(R.string.btn_ok),
        onDismiss = onDismiss
    )
}
