package outcome

import seek.base.common.model.ErrorReason

/**
 * The result of a call that may fail: its value, or the reason it failed.
 */
sealed class Outcome<out T> {
    data class Success<T>(val data: T) : Outcome<T>()

    data class Failure(val reason: ErrorReason) : Outcome<Nothing>()
}
