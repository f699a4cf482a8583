/*
 * Picks a title and description for an error reason and shows them in a single-button dialog. Only
 * an errored reason whose detail is image too small or unsupported format gets the upload-specific
 * text; everything else gets the generic messages.
 */
package seek.base.profile.presentation.views

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import seek.base.common.model.ErrorReason
import seek.base.profile.domain.model.profilephoto.ProfilePhotoError
import seek.base.profile.presentation.R
import seek.braid.compose.components.BraidDialog
import seek.base.core.presentation.R as CoreR

@Composable
internal fun ProfileErrorDialog(
    error: ErrorReason,
    onDismiss: () -> Unit,
    onPositiveAction: () -> Unit,
) {
    // The `to` pairs destructure into resource ids; for example, Errored with UNSUPPORTED_FORMAT
    // yields the unable-to-upload title and description.
    val (@StringRes title, @StringRes description) = when (error) {
        is ErrorReason.Errored -> when (error.detail) {
            ProfilePhotoError.IMAGE_TOO_SMALL,
            ProfilePhotoError.UNSUPPORTED_FORMAT -> R.string.profile_avatar_unable_to_upload_photo to R.string.profile_avatar_unable_to_upload_photo_description
            else -> R.string.error_something_went_wrong to R.string.error_description_try_again
        }
        else -> R.string.error_something_went_wrong to R.string.error_description_try_again
    }

    // Dismissal and the OK button only forward to the callbacks; the test tag lets UI tests find
    // the dialog.
    BraidDialog(
        title = stringResource(title),
        message = stringResource(description),
        positiveActionText = stringResource(CoreR.string.btn_ok),
        onDismiss = { onDismiss() },
        onPositiveAction = { onPositiveAction() },
        testTag = "tag_avatar_error_dialog",
    )
}
