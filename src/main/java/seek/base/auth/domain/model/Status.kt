package seek.base.auth.domain.model

import seek.base.common.exception.DomainException

/**
 * How a sign-in or register request ended.
 */
sealed class Status {
    data object Success : Status()

    data object Cancel : Status()

    data class Error(val error: DomainException, val message: String) : Status()
}
