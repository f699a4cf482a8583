/*
 * Shows a dialog with the profile module's generic avatar error title and description, plus an OK
 * action labelled from the core module's strings, and reports dismissal through the given
 * callback.
 */
package seek.base.profile.presentation.views

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.core.presentation.R as CoreR
import seek.base.profile.presentation.R
import seek.braid.compose.components.BraidDialog

@Composable
fun GenericAvatarErrorDialog(onDismiss: () -> Unit) {
    BraidDialog(
        title = stringResource(R.string.profile_avatar_generic_error_title),
        positiveActionText = stringResource(CoreR.string.btn_ok),
        onDismiss = { onDismiss() },
        message = stringResource(R.string.profile_avatar_generic_error_description),
    )
}
