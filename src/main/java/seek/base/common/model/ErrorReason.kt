package seek.base.common.model

/**
 * Why an operation failed, as shown to the user: no network, a message the user may read, or
 * any other failure with an optional [ErrorDetail]. [name] tags the case in stored JSON.
 */
sealed class ErrorReason(val name: String) {

    data object NoNetwork : ErrorReason("NoNetwork")

    data class UserFacingError(val errorMessage: String) : ErrorReason("UserFacingError")

    data class Errored(val detail: ErrorDetail? = null) : ErrorReason("Errored")
}
