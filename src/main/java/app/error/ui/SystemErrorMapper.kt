/*
 * Turns an ErrorReason into a message and a title, each a StringOrRes that is either literal text
 * or a string resource. Both functions branch first on the kind of reason and then, for Errored,
 * on the type of its detail. A SeekMaxErrorDetail supplies its own text, an
 * InputValidatorErrorDetail builds its own value, and any other detail falls back to a generic
 * resource. The functions keep no state, so callers may use either one alone or both in any order.
 */
package app.error.ui

import seek.base.common.model.ErrorReason
import seek.base.core.presentation.R
import seek.base.core.presentation.extension.SimpleString
import seek.base.core.presentation.extension.StringOrRes
import seek.base.core.presentation.extension.StringResource
import seek.base.core.presentation.validation.InputValidatorErrorDetail
import seek.base.common.model.SeekMaxErrorDetail

class SystemErrorMapper {

    companion object ErrorMapper {

        /**
         * NoNetwork always gives the no-network resource, and a UserFacingError shows its
         * errorMessage text unchanged.
         */
        fun messageFor(reason: ErrorReason): StringOrRes = when (reason) {
            is ErrorReason.Errored -> when (val detail = reason.detail) {
                is SeekMaxErrorDetail -> SimpleString(detail.message)
                is InputValidatorErrorDetail -> detail.message()
                else -> StringResource(R.string.general_failure_error)
            }

            is ErrorReason.NoNetwork -> StringResource(R.string.no_network_error)
            is ErrorReason.UserFacingError -> SimpleString(reason.errorMessage)
        }

        fun titleFor(reason: ErrorReason): StringOrRes = when (reason) {
            is ErrorReason.Errored -> when (val detail = reason.detail) {
                is SeekMaxErrorDetail -> {
                    val title = detail.title
                    // A null or empty SeekMax title falls back to the same internal-error title
                    // used for unknown details.
                    if (!title.isNullOrEmpty()) {
                        SimpleString(title)
                    } else {
                        StringResource(R.string.err_internal_title)
                    }
                }

                is InputValidatorErrorDetail -> detail.title()

                else -> StringResource(R.string.err_internal_title)
            }

            is ErrorReason.NoNetwork -> {
                StringResource(R.string.err_no_network_title)
            }

            is ErrorReason.UserFacingError -> StringResource(R.string.err_internal_title)
        }
    }
}
