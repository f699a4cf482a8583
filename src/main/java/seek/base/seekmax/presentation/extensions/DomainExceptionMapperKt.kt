/*
 * Turns a DomainException into the dialog state used to report it. Five known detail types each
 * map to their own title and body string resources. Everything else falls back to a generic dialog
 * carrying the raw reason.
 */
package seek.base.seekmax.presentation.extensions

import drm.ErrorDialogState
import seek.base.common.exception.DomainException
import seek.base.common.model.ErrorReason
import seek.base.common.model.ImageRejectedError
import seek.base.common.model.SomethingWentWrongError
import seek.base.common.model.TextModerationError
import seek.base.common.model.TimeoutError
import seek.base.common.model.UploadFailedError
import seek.base.seekmax.presentation.R

/**
 * The reason is bound to a local so the smart cast to Errored can read its detail. Example:
 * Errored with TimeoutError gives the timeout title and body. Errored with any other detail, or
 * any non-Errored reason, gives Generic(errorReason).
 */
fun DomainException.toErrorUiState(): ErrorDialogState = when (val reason = errorReason) {
    is ErrorReason.Errored -> when (reason.detail) {
        is UploadFailedError -> ErrorDialogState.Custom(
            title = R.string.seekmax_thread_create_upload_failed_error_title,
            body = R.string.seekmax_thread_create_upload_failed_error_body,
        )
        is ImageRejectedError -> ErrorDialogState.Custom(
            title = R.string.seekmax_thread_create_image_rejected_error_title,
            body = R.string.seekmax_thread_create_image_rejected_error_body,
        )
        is TimeoutError -> ErrorDialogState.Custom(
            title = R.string.seekmax_thread_create_timeout_error_title,
            body = R.string.seekmax_thread_create_timeout_error_body,
        )
        is SomethingWentWrongError -> ErrorDialogState.Custom(
            title = R.string.seekmax_thread_create_something_wrong_title,
            body = R.string.seekmax_thread_create_something_wrong_body,
        )
        is TextModerationError -> ErrorDialogState.Custom(
            title = R.string.seekmax_thread_comment_reply_create_text_moderation_error_title,
            body = R.string.seekmax_thread_comment_reply_create_text_moderation_error_body,
        )
        else -> ErrorDialogState.Generic(errorReason)
    }
    else -> ErrorDialogState.Generic(errorReason)
}
