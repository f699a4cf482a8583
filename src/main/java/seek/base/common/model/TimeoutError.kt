package seek.base.common.model

/**
 * The server did not answer in time.
 */
data class TimeoutError(override val message: String? = null) : ErrorDetail
