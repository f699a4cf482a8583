package seek.base.core.data

import seek.base.common.model.ErrorReason

/**
 * The outcome of loading data: the data, the data with the errors of the parts that failed, or
 * only errors.
 */
sealed class DataResult<out T> {

    data class Success<T>(val data: T) : DataResult<T>()

    data class PartialSuccess<T>(val data: T, val errorReasons: List<ErrorReason>) : DataResult<T>()

    data class Error(val errorReasons: List<ErrorReason>) : DataResult<Nothing>()
}
