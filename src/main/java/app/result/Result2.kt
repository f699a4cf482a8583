package app.result

import seek.base.common.model.ErrorReason

/**
 * A sealed Result type.
 */
sealed class Result2<out T> {

    /** A result with data. */
    class Success<out T>(val data: T) : Result2<T>()

    /** An empty result. */
    object Empty : Result2<Nothing>()

    /** An error result. */
    class Error(val error: ErrorReason) : Result2<Nothing>()

    /** Returns `data` when result is [Success]; `null` otherwise. */
    val value: T? get() = (this as? Success<T>)?.data

    /** Returns true if `other` is a [Result2] whose `data` equals this result's `data`. */
    override fun equals(other: Any?) =
        other is Result2<*> && value == other.value

    /** Returns hash code based on this result's `data`. */
    override fun hashCode() = value.hashCode()

    /**
     * A null input gives Empty, so of never produces Error. Equality compares only value, so
     * Empty, every Error and a Success holding null all compare equal.
     */
    companion object Factory {

        /** Returns [Empty] when `data` is `null`; [Success] otherwise. */
        fun <T> of(data: T?) = if (data == null) Empty else Success(data)
    }
}
