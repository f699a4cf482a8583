package seek.base.common.model

import java.io.Serializable

/**
 * Why an operation failed, as shown to the user: no network, a message the user may read, or
 * any other failure with an optional [ErrorDetail]. [name] tags the case in stored JSON.
 * Serializable, so that screen states holding it can be saved.
 */
sealed class ErrorReason(val name: String) : Serializable {

    data object NoNetwork : ErrorReason("NoNetwork")

    data class UserFacingError(val errorMessage: String) : ErrorReason("UserFacingError")

    data class Errored(val detail: ErrorDetail? = null) : ErrorReason("Errored")
}
