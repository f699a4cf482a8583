package seek.base.core.presentation.ui.dialog

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.R
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource

/**
 * The title and message of the dialog that reports a failure: no network has its own, a failure the
 * server explains shows its text, every other one the internal error texts.
 */
object ErrorDialogMapper {

    fun titleFor(reason: ErrorReason): StringOrRes = when (reason) {
        ErrorReason.NoNetwork -> StringResource(R.string.err_no_network_title)
        else -> StringResource(R.string.err_internal_title)
    }

    fun messageFor(reason: ErrorReason): StringOrRes = when (reason) {
        ErrorReason.NoNetwork -> StringResource(R.string.err_no_network_message)
        is ErrorReason.UserFacingError -> SimpleString(reason.errorMessage)
        else -> StringResource(R.string.err_internal_message)
    }
}
