package seek.base.common.domain

import seek.base.common.model.ErrorReason

/**
 * The outcome of a domain call: its value, or the reason it failed.
 */
sealed class DomainResult<out T> {
    data class Success<out T>(val value: T) : DomainResult<T>()

    data class Failure(val errorReason: ErrorReason) : DomainResult<Nothing>()
}
