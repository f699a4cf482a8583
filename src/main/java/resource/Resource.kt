package resource

import seek.base.common.model.ErrorReason

/**
 * A value a repository holds for its readers: being loaded, loaded ([data]), or failed with the
 * [reason] (with the last loaded data, if any).
 */
sealed class Resource<out T> {
    abstract val data: T?

    data class Loading<T>(override val data: T? = null) : Resource<T>()

    data class Success<T>(override val data: T) : Resource<T>()

    data class Failure<T>(val reason: ErrorReason, override val data: T? = null) : Resource<T>()
}
